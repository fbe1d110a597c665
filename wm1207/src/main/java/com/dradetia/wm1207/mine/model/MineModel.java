/*
 * Static helpers for the user's own screens, such as feedback, password, profile, agreement
 * details and restudy requests. Most helpers that take user input first check it, show a toast and
 * return on the first failure, and only then send an OkGo request tagged with the context. Some
 * helpers hand the caller's JsonCallback straight to OkGo. Others handle success themselves by
 * showing a toast, saving the edited login bean through MMKVUtils and closing the screen, so their
 * context must be an Activity. The restudy flow runs stressing, then optionally upLoadImage, then
 * upLoadStressing with the uploaded image URL.
 */
package com.dradetia.wm1207.mine.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.bean.IndexSubjectBean;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.mine.bean.FeedbackData;
import com.dradetia.wm1207.mine.bean.StressCourseDataBean;
import com.dradetia.wm1207.mine.bean.StressDataBean;
import com.dradetia.wm1207.mine.bean.TeacherInfoBean;
import com.dradetia.wm1207.mine.bean.UpLoadImageBean;
import com.dradetia.wm1207.utils.CheckUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

public class MineModel {
    /**
     * Runs three checks in order: problem is empty, problem is longer than 300 characters, contact
     * is empty. The first one that fails shows a toast and no request is sent. On success the
     * context is cast to Activity and finished.
     */
    public static void addFeedback(Context context, String problem, String telephone) {
        if (TextUtils.isEmpty(problem)) {
            ToastUtils.show(context, "请输入问题内容");
            return;
        }
        // A 300-character problem passes, while a 301-character one is rejected.
        if (problem.length() > 300) {
            ToastUtils.show(context, "最多输入300内容");
            return;
        }
        if (TextUtils.isEmpty(telephone)) {
            ToastUtils.show(context, "联系方式不能为空");
            return;
        }
        // Tagging with the context lets all of this screen's requests be cancelled together
        // through OkGo's tag-based cancel.
        OkGo.<ResponseBean>get(API.ADD_FEEDBACK)
                .tag(context)
                .params("content", problem)
                .params("contact", telephone)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ToastUtils.show(context, "问题反馈成功！");
                        ((Activity) context).finish();
                    }
                });
    }

    /**
     * The page size always comes from Config.PAGE_SIZE, and the page index is sent as given. The
     * caller's callback receives the FeedbackData page.
     */
    public static void getMyFeedback(Context context, int currentPageCount, JsonCallback<ResponseBean<FeedbackData>> jsonCallback) {
        OkGo.<ResponseBean<FeedbackData>>get(API.MY_FEEDBACK)
                .tag(context)
                .params("page_size", Config.PAGE_SIZE)
                .params("page", currentPageCount)
                .execute(jsonCallback);
    }

    /**
     * Both new passwords must pass CheckUtils.smsCode with PASSWORD_LENGTH, each with its own
     * error message, and then must be equal. The mobile number is read from the stored login data,
     * and the code is sent as given.
     */
    public static void editPassword(Context context, String code, String newPassWord, String newRepeatPassWord, JsonCallback<ResponseBean> jsonCallback) {
        if (!CheckUtils.smsCode(context, CheckUtils.PASSWORD_LENGTH, newPassWord, "新密码输入有误！")) {
            return;
        }
        if (!CheckUtils.smsCode(context, CheckUtils.PASSWORD_LENGTH, newRepeatPassWord, "确认密码输入有误！")) {
            return;
        }
        // This runs only after both fields have passed their checks, so a mismatch is the only
        // reason left to reject.
        if (!newPassWord.equals(newRepeatPassWord)) {
            ToastUtils.show(context, "新密码与确认密码输入不一致！");
            return;
        }
        OkGo.<ResponseBean>post(API.RESET_PWD)
                .tag(context)
                .params("mobile", MMKVUtils.getLoginData().getMobile())
                .params("captcha", code)
                .params("newpassword", newPassWord)
                .execute(jsonCallback);

    }

    /**
     * Sends a plain GET with no parameters, and the caller's callback handles the result.
     */
    public static void getMyTeacherInfo(Context context, JsonCallback<ResponseBean<TeacherInfoBean>> jsonCallback) {
        OkGo.<ResponseBean<TeacherInfoBean>>get(API.MY_TEACHER)
                .tag(context)
                .execute(jsonCallback);
    }

    public static void getMyOrder(Context context, JsonCallback<ResponseBean> jsonCallback) {
        OkGo.<ResponseBean>get(API.MY_ORDER)
                .tag(context)
                .execute(jsonCallback);
    }

    public static void getUserCenter(Context context, JsonCallback<ResponseBean<UserBean>> jsonCallback) {
        OkGo.<ResponseBean<UserBean>>get(API.USER_CENTER)
                .tag(context)
                .execute(jsonCallback);
    }

    /**
     * On success calls MMKVUtils.logOut(context, 1) before finishing the Activity.
     */
    public static void cancellation(Context context) {
        OkGo.<ResponseBean>get(API.CANCELLATION)
                .tag(context)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        MMKVUtils.logOut(context, 1);
                        ((Activity) context).finish();
                    }
                });
    }

    /**
     * Each field that passes its check is copied into the login bean right away. That bean is
     * saved only when the server answers with code 1, so a failed check or a failed request never
     * persists it.
     */
    public static void editUserData(Context context, String et_real_name, String certificate, String certificateNumber, String telephone) {
        UserBean loginData = MMKVUtils.getLoginData();
        if (TextUtils.isEmpty(et_real_name)) {
            ToastUtils.show(context, "请输入姓名！");
            return;
        } else {
            loginData.setAgreement_fullname(et_real_name);
        }
        // The certificate text is only compared with the placeholder label, so it must not be
        // null. The request always sends certificate type 1.
        if (certificate.equals("选择证件类型")) {
            ToastUtils.show(context, "请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(certificateNumber)) {
            ToastUtils.show(context, "请输入证件号！");
            return;
        } else {
            loginData.setAgreement_cert_number(certificateNumber);
        }
        if (TextUtils.isEmpty(telephone)) {
            ToastUtils.show(context, "请输入联系方式！");
            return;
        } else {
            loginData.setAgreement_contact(telephone);
        }
        OkGo.<ResponseBean>post(API.SAVE_AGREEMENT_INFO)
                .tag(context)
                .params("agreement_fullname", et_real_name)
                .params("agreement_cert_type", 1)
                .params("agreement_cert_number", certificateNumber)
                .params("agreement_contact", telephone)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ResponseBean body = response.body();
                        // Only code 1 shows the message, saves the bean and finishes. Any other
                        // code leaves the screen open without a toast from here.
                        if (body.code == 1) {
                            ToastUtils.show(context, body.msg);
                            MMKVUtils.saveLoginData(loginData);
                            ((AppCompatActivity) context).finish();
                        }
                    }
                });
    }

    /**
     * Matches on the String form of the Float, so 1.0f gives "1.0", which maps to the standard
     * label. A value such as 1.1f, or a null argument (which String.valueOf turns into "null"),
     * falls through to the unknown-size label.
     */
    public static String getTextSizeInfo(Float flags) {
        String s = String.valueOf(flags);
        String size = "未知大小";
        if (s.equals("1.0")) {
            size = "标准字体";
        } else if (s.equals("1.2")) {
            size = "大号字体";
        } else if (s.equals("1.5")) {
            size = "特大号字体";
        }
        return size;
    }

    /**
     * Maps the keys head_one through head_nine to avatar drawables 1 to 9. An empty key, a null
     * key or an unknown key all give drawable 1.
     */
    public static Integer getUserImage(String image) {
        Integer localImage = R.drawable.icon_user_image_1;
        // TextUtils.isEmpty treats null as empty, which keeps a null key away from the switch,
        // where switching on a null String would throw.
        if (TextUtils.isEmpty(image)) {
            localImage = R.drawable.icon_user_image_1;
        } else {
            switch (image) {
                case "head_one":
                    localImage = R.drawable.icon_user_image_1;
                    break;
                case "head_two":
                    localImage = R.drawable.icon_user_image_2;
                    break;
                case "head_three":
                    localImage = R.drawable.icon_user_image_3;
                    break;
                case "head_four":
                    localImage = R.drawable.icon_user_image_4;
                    break;
                case "head_five":
                    localImage = R.drawable.icon_user_image_5;
                    break;
                case "head_six":
                    localImage = R.drawable.icon_user_image_6;
                    break;
                case "head_seven":
                    localImage = R.drawable.icon_user_image_7;
                    break;
                case "head_eight":
                    localImage = R.drawable.icon_user_image_8;
                    break;
                case "head_nine":
                    localImage = R.drawable.icon_user_image_9;
                    break;
            }
        }
        return localImage;
    }

    /**
     * Only non-empty values are sent and copied into the login bean, so omitted fields keep their
     * old values on both sides. A null courseCategory sends no subject_id. The request is sent
     * even when every argument is empty.
     */
    public static void editUserInfo(Context context, String imagePath, String nickName, IndexSubjectBean courseCategory, boolean isFlags) {
        UserBean loginData = MMKVUtils.getLoginData();
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(imagePath)) {
            params.put("avatar", imagePath);
            loginData.setAvatar(imagePath);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickname", nickName);
            loginData.setNickname(nickName);
        }
        if (null != courseCategory) {
            params.put("subject_id", courseCategory.getSubject_id());
            loginData.setSubject_id(courseCategory.getSubject_id());
            loginData.setCourse_category_name(courseCategory.getName());
        }
        OkGo.<ResponseBean>post(API.POST_EDIT_USER_INFO)
                .tag(context)
                .params(params)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ResponseBean body = response.body();
                        // On code 1 the bean is saved and LoginEvent(6) is posted through
                        // LiveEventBus, so observers can refresh. The screen finishes only when
                        // isFlags is true.
                        if (1 == body.code) {
                            ToastUtils.show(context, body.msg);
                            MMKVUtils.saveLoginData(loginData);
                            LiveEventBus.get(LoginEvent.class).post(new LoginEvent(6));
                            if (isFlags) {
                                ((AppCompatActivity) context).finish();
                            }

                        }
                    }
                });
    }

    public static void getStressList(Context context, JsonCallback<ResponseBean<StressDataBean>> stressListDataBean) {
        OkGo.<ResponseBean<StressDataBean>>get(API.GET_STRESS_LIST)
                .tag(context)
                .execute(stressListDataBean);
    }

    /**
     * Sends the category id as a query parameter, and the caller's callback receives the course
     * list.
     */
    public static void getStressCourse(Context context, String course_category_id, JsonCallback<ResponseBean<StressCourseDataBean>> stressListDataBean) {
        OkGo.<ResponseBean<StressCourseDataBean>>get(API.GET_STRESS_COURSE_LIST)
                .tag(context)
                .params("course_category_id", course_category_id)
                .execute(stressListDataBean);
    }


    /**
     * Sends imagePath as a File, which OkGo posts as a multipart upload. A code other than 1 shows
     * the server message and stops. Code 1 passes the returned URL, not the local path, on to
     * upLoadStressing.
     */
    public static void upLoadImage(Context context, String course_category_id,String imagePath,String reason) {
        OkGo.<ResponseBean<UpLoadImageBean>>post(API.POST_UPLOAD)
                .tag(context)
                .params("file", new File(imagePath))
                .execute(new JsonCallback<ResponseBean<UpLoadImageBean>>(context, true) {

                    @Override
                    public void onSuccess(Response<ResponseBean<UpLoadImageBean>> response) {
                        if (response.body().code != 1) {
                            ToastUtils.show(context, response.body().msg);
                            return;
                        }
                        String url = response.body().data.getUrl();
                        upLoadStressing(context, course_category_id,url,reason);
                    }
                });
    }


    /**
     * score_image is added only when an image URL is present, while course_category_id and reason
     * are always sent. The server message is shown for every response, and the Activity finishes
     * only on code 1.
     */
    public static void upLoadStressing(Context context, String course_category_id,String imagePath,String reason) {
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(imagePath)){
            httpParams.put("score_image",imagePath);
        }
        httpParams.put("course_category_id",course_category_id);
        httpParams.put("reason",reason);
        OkGo.<ResponseBean>post(API.POST_STRESS_ADD)
                .tag(context)
                .params(httpParams)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ToastUtils.show(context,response.body().msg);
                        if (response.body().code == 1){
                            ((Activity)context).finish();
                        }
                    }
                });
    }

    /**
     * Rejects an empty reason and any reason shorter than 10 characters, so 9 characters fail and
     * 10 pass. A valid request without an image is submitted directly. With an image, the file is
     * uploaded first and submission follows from the upload callback.
     */
    public static void stressing(Context context, String course_category_id,String imagePath,String reason) {
        if (TextUtils.isEmpty(reason)){
            ToastUtils.show(context,"请填写申请重读理由");
        }else if (reason.length()<10){
            ToastUtils.show(context,"申请理由字数输入有误，应不少于10个字！");

        }else {
            if (TextUtils.isEmpty(imagePath)){
                upLoadStressing(context, course_category_id,imagePath,reason);
            }else {
                upLoadImage(context, course_category_id,imagePath,reason);

            }
        }
    }

}
