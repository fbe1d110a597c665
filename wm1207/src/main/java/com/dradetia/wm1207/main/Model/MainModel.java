/*
 * Static helpers for the main screen that chain several network calls. On start-up,
 * checkPermission asks for storage read and write access only below Android Q, and then calls
 * checkVersion, which may queue an update dialog through InstanceDialogUtils. agreeOn sends the
 * accepted agreement ids, and on success dismisses the current dialog and can finish the activity.
 * initPolyvPlayer fetches encrypted video credentials, stores them in LocalDataBase, then
 * configures PolyvSDKClient from whatever is stored. Each request is tagged with the passed
 * context, and context is cast to AppCompatActivity for the permission request and for finishing.
 */
package com.dradetia.wm1207.main.Model;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.dradetia.wm1207.homepage.bean.AgreementListBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.main.bean.CheckVersionBean;
import com.dradetia.wm1207.utils.AESUtils;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.InstanceDialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.PolyvInfoAuth;
import com.dradetia.wm1207.video.datautils.bean.PolyvInfoBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class MainModel {



    /**
     * On API 29 (Q) and above the version check runs at once with no permission prompt; below it,
     * the check runs only after the prompt returns.
     */
    public static void checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkVersion(context);
        } else {
            PermissionX.init((AppCompatActivity) context)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // If either storage permission is denied, allGranted is false and the
                            // update check is skipped for this call.
                            if (allGranted) {
                                checkVersion(context);
                            }
                        }
                    });
        }

    }

    //检测版本升级
    public static void checkVersion(Context context) {
        // Only onSuccess is overridden, so failures are left entirely to JsonCallback and no
        // dialog appears.
        OkGo.<ResponseBean<CheckVersionBean>>get(API.CHECK_VERSION)
                .tag(context)
                .execute(new JsonCallback<ResponseBean<CheckVersionBean>>(context, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CheckVersionBean>> response) {
                        CheckVersionBean dataInfoBean = response.body().data;
                        int need_update = dataInfoBean.getNeed_update();
                        int force_update = dataInfoBean.getForce_update();
                        // A dialog is queued only when need_update is exactly 1. The second
                        // argument of appVersionUp is the inverse of force_update == 1:
                        // force_update 1 passes false, and 0 or any other value passes true.
                        if (need_update == 1) {
                            InstanceDialogUtils.getInstance().addDialog(context, DialogUtils.appVersionUp(context, force_update == 1 ? false : true, dataInfoBean));
                        }
                    }
                });
    }

    //服务协议
    public static void agreeOn(Context context, ArrayList<AgreementListBean> list, boolean isFinish) {
        // An empty list returns before any request, so no toast, no dialog dismissal and no finish
        // happen.
        if (list.size() == 0) {
            return;
        }
        ArrayList<String> idList = new ArrayList<>();
        for (AgreementListBean bean : list) {
            idList.add(bean.getId());
        }
        // Ids keep list order and duplicates are not removed; for example, ids 3, 7 and 3 give
        // "3,7,3".
        String idStr = TextUtils.join(",", idList);//多个用,分割
        LogUtils.e("TAG", idStr);
        OkGo.<ResponseBean>get(API.AGREE_ON)
                .tag(context)
                .params("id", idStr)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ResponseBean responseBean = response.body();
                        // Only code 1 counts as accepted; any other code leaves the dialog open
                        // and the activity running.
                        if (responseBean.code == 1) {
                            ToastUtils.show(context, responseBean.msg);
                            InstanceDialogUtils.getInstance().dismissDialog();
                            // Finishing requires context to be an AppCompatActivity, because it is
                            // cast here.
                            if (isFinish) {
                                ((AppCompatActivity) context).finish();
                            }
                        }
                    }
                });
    }

    //初始化保利威player 获取保利威的授权信息
    public static void initPolyvPlayer(Context context, I_initPolyvPlayer i_initPolyvPlayer) {
        // The response carries an encrypted auth string. onSuccess decrypts it with a fixed key
        // into JSON, parses that into PolyvInfoAuth and saves it. Setup happens in onFinish
        // instead, so it also runs after a failed request, using credentials saved by an earlier
        // successful run.
        OkGo.<ResponseBean<PolyvInfoBean.PolyvInfoAESBean>>get(API.GET_POLYV)
                .tag(context)
                .execute(new JsonCallback<ResponseBean<PolyvInfoBean.PolyvInfoAESBean>>(context, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<PolyvInfoBean.PolyvInfoAESBean>> response) {
                        //解密数据
                        LogUtils.e("TAG", "onError: 保利威视频信息获取完成");
                        // The decrypted text must be JSON matching PolyvInfoAuth for the Gson
                        // parse on the next line to work.
                        String auth = AESUtils.decrypt("YOUR_AES_KEY_16B", response.body().data.getAuth());//解密原始字符串
                        LocalDataBase.savePolyvInfo(new Gson().fromJson(auth, PolyvInfoAuth.class));
                    }

                    @Override
                    public void onError(Response<ResponseBean<PolyvInfoBean.PolyvInfoAESBean>> response) {
                        super.onError(response);
                        LogUtils.e("TAG", "onError: 保利威视频信息获取失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LogUtils.e("TAG", "onError: 保利威视频信息获取结束 开始初始化");
                        // The value is read back from storage rather than taken from the response,
                        // which lets the error path reuse earlier data.
                        PolyvInfoAuth infoAuth = LocalDataBase.getPolyvInfo();
                        // When nothing has ever been stored, the SDK stays unconfigured and the
                        // caller's callback is never invoked.
                        if (infoAuth != null) {
                            PolyvSDKClient client = PolyvSDKClient.getInstance();
                            // The user id and keys are set before initSetting, so initialisation
                            // uses these credentials.
                            client.settingsWithUserid(
                                    infoAuth.getUserid(),
                                    infoAuth.getSecretkey(),
                                    infoAuth.getReadtoken(),
                                    infoAuth.getWritetoken()
                            );
                            client.initSetting(context);

                            // Downloads go to an app-specific external directory named "Video2".
                            client.setDownloadDir(context.getExternalFilesDir("Video2"));

                            //设置视频下载队列数
                            PolyvDownloaderManager.setDownloadQueueCount(1);

                            // A null callback is allowed; the caller is notified only after the
                            // SDK settings and the download queue size are applied.
                            if (i_initPolyvPlayer != null) {
                                i_initPolyvPlayer.onFinish();
                            }
                        }
                    }
                });
    }

    /**
     * Callback for initPolyvPlayer, invoked once after the SDK is configured, and only when stored
     * credentials exist.
     */
    public interface I_initPolyvPlayer {
        void onFinish();
    }
}
