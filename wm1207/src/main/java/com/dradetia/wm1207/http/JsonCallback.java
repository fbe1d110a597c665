/*
 * Extends OkGo's callback to parse each JSON reply with Gson into T and to treat any reply whose
 * code is not 1 as a failure. onStart shows the optional loading dialog and adds the login token
 * header plus the appver and ostype parameters. convertResponse parses the body and throws a non-1
 * reply as an IllegalStateException holding the bean as JSON. onError reads that JSON back, logs
 * out on code 401 and otherwise may toast the server message; network, timeout and HTTP errors get
 * their own toasts. onFinish closes the dialog after success or failure.
 */
package com.dradetia.wm1207.http;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * The Type and Class constructors each set one of these fields, while the Context constructors
     * leave both null, so convertResponse then reads T from the subclass's generic superclass.
     */
    private Type type;
    private Class<T> clazz;

    private Context context;
    private boolean isShowLoading = false;//默认不展示加载框
    private boolean isShowToast = true;//默认展示toast
    private AlertDialog loadingDialog;

    /**
     * Unlike the two-argument form, this constructor always creates the loading dialog, so the
     * dialog shows even though isShowLoading stays false.
     */
    public JsonCallback(Context con) {
        this.context = con;
        loadingDialog = DialogUtils.loadingDialog(context);
    }

    public JsonCallback(Context con, boolean isShowLoading) {
        this.context = con;
        this.isShowLoading = isShowLoading;
        if (isShowLoading) {
            loadingDialog = DialogUtils.loadingDialog(context);
        }
    }

    public JsonCallback(Context con, boolean isShowLoading, boolean isShowToast) {
        this.context = con;
        this.isShowLoading = isShowLoading;
        if (isShowLoading) {
            loadingDialog = DialogUtils.loadingDialog(context);
        }
        this.isShowToast = isShowToast;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // This works only for a subclass that fixes T, such as an anonymous new
                // JsonCallback<ResponseBean<IndexBean>>(ctx){...}; in that case type becomes
                // ResponseBean<IndexBean>.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }
        ResponseBody body = response.body();

        if (body == null) {
            return null;
        }

        T data = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (type != null) {
            data = gson.fromJson(jsonReader, type);
        }
        if (clazz != null) {
            data = gson.fromJson(jsonReader, clazz);
        }
        // The cast relies on T being a ResponseBean, as it is in every HomePageModel call.
        ResponseBean bean = (ResponseBean) data;
        //网络请求正常并没有错误
        if (bean.code != 1) {
            //抛出异常交给 UI 层处理
            throw new IllegalStateException(new Gson().toJson(bean));
        }
        return data; //当访问正常并没有错误的情况返回数据给UI层
    }

    //结束后关闭加载弹窗
    @Override
    public void onFinish() {
        super.onFinish();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    //展示加载弹窗
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        LogUtils.d("TAG", "网络请求：" + request.getBaseUrl());
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The token is attached only while the user is logged in, so calls made before login go
        // out without the header.
        if (MMKVUtils.isLogin()) {
            request.headers("token", MMKVUtils.getLoginData().getToken());
        }
        request.params("appver", "3.2.2");
        request.params("ostype", Config.OS_TYPE);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        LogUtils.e("TAG", "HTTP 请求返回的code 码：" + response.code());
        Throwable exception = response.getException();
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            LogUtils.e("TAG", response.code() + ":网络连接失败:" + exception.getMessage());
            ToastUtils.show(context, "网络连接失败，请检查网络连接并重试-" + response.code());
        } else if (exception instanceof SocketTimeoutException) {
            LogUtils.e("TAG", response.code() + ":网络请求超时:" + exception.getMessage());
            ToastUtils.show(context, "网络请求超时，请检查网络连接并重试-" + response.code());
        } else if (exception instanceof HttpException) {
            LogUtils.e("TAG", response.code() + ":服务端响应404或500:" + exception.getMessage());
            ToastUtils.show(context, "服务端响应" + response.code() + "！");
        } else if (exception instanceof IllegalStateException) {
            // The message is the JSON written by convertResponse, so it parses back into the
            // ResponseBean that failed.
            String jsonData = exception.getMessage();
            //开始解析
            ResponseBean responseBean = new Gson().fromJson(jsonData, ResponseBean.class);
            LogUtils.e("TAG", "具体的异常信息：" + responseBean.toString());
            //异常接口code码
            switch (responseBean.code) {
                case 401:
                    //登录超时，删除登录信息缓存
                    MMKVUtils.logOut(context, 1);
                    break;
                default:
                    // With isShowToast false, server errors other than 401 are only logged.
                    if (isShowToast) {
                        ToastUtils.show(context, responseBean.msg);
                    }
                    break;
            }
        } else {
            LogUtils.e("TAG", "未知错误信息" + exception.getMessage());
        }
    }
}
