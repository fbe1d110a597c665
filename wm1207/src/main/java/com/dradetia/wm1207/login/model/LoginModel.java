/*
 * Runs the account flows as static calls: login, requesting an SMS code, resetting a password,
 * registering and loading the subject list. Each call except index checks its arguments in a fixed
 * order and returns at the first failure, sending no request. Every request is a POST built with
 * OkGo and tagged with the passed context. On success, login and register store the returned user
 * and any subject with MMKVUtils and post a LoginEvent on LiveEventBus. Reset and register then
 * cast context to their own activity and finish it.
 */
package com.dradetia.wm1207.login.model;

import android.content.Context;
import android.text.TextUtils;

import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.ForgetPasswordActivity;
import com.dradetia.wm1207.login.RegisterActivity;
import com.dradetia.wm1207.login.bean.IndexSubjectBean;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.utils.CheckUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.TimeCountUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class LoginModel {


    /**
     * 登录请求
     */
    public static void login(Context context, String phone, String password, boolean isCon, int errorCount){

        // The agreement check runs before any field check, so an unticked box is reported even
        // when the phone and password are also wrong.
        if (!isCon) {
            ToastUtils.show(context, "请勾选同意《用户协议》和《隐私政策》");
            return;
        }

        if (!CheckUtils.checkPhone(context, phone, "手机号输入有误！")) return;

        // The password is checked through CheckUtils.smsCode with the PASSWORD_LENGTH rule. A
        // false result ends the call without a request.
        if (!CheckUtils.smsCode(context, CheckUtils.PASSWORD_LENGTH, password, "密码输入有误！"))
            return;

        // Tagging with context lets pending requests for that screen be cancelled through OkGo by
        // the same tag.
        PostRequest<ResponseBean<UserBean>> params = OkGo
                .<ResponseBean<UserBean>>post(API.LOGIN)
                .tag(context)
                .params("account", phone)
                .params("password", password);

        params.execute(new JsonCallback<ResponseBean<UserBean>>(context, true) {
            @Override
            public void onSuccess(Response<ResponseBean<UserBean>> response) {
                ResponseBean<UserBean> body = response.body();
                // If data is null the call is treated as a failure: it only shows a toast, and
                // nothing is stored or posted.
                UserBean bean = body.data;
                if (bean != null) {
                    // 储存用户基本信息；
                    MMKVUtils.saveLoginData(bean);

                    // 判断后台是否返回了用户选中的学科分类
                    if(-1 !=  bean.getChapter_category() && !TextUtils.isEmpty(bean.getCourse_category_name()) && !TextUtils.isEmpty(bean.getCourse_category_id()) ){
                        //登录用户考题选中学科分类保存 直接成功;
                        SubjectItemBean subjectItemBean = new SubjectItemBean();
                        // Reached only when chapter_category is not -1 and both course category
                        // name and id are non-empty. For example, chapter_category -1 skips
                        // saveSubjectData entirely.
                        subjectItemBean.setChapter_category(bean.getChapter_category());
                        subjectItemBean.setName(bean.getCourse_category_name());
                        subjectItemBean.setId(bean.getCourse_category_id());
                        // Both stores are written before LoginEvent(1) is posted below, so
                        // observers reacting to the event run after the data is saved.
                        MMKVUtils.saveSubjectData(subjectItemBean);
                    }

                    // 通知更新UI
                    LiveEventBus.get(LoginEvent.class).post(new LoginEvent(1));

                } else ToastUtils.show(context, "用户信息获取失败!");
            }
        });
    }


    /**
     * 发送验证码请求;
     */
    public static void sendCode(Context context, String mobile, String event, String vCode, String nonceStr, TimeCountUtils mAwaitTimeCount) {
        // The phone is checked before the image code. vCode must pass SMS_CODE_RULE, while event
        // and nonceStr are sent without any check.
        if (!CheckUtils.checkPhone(context, mobile, "手机号输入有误！")) return;

        if (!CheckUtils.smsCode(context, CheckUtils.SMS_CODE_RULE, vCode, "图形验证码输入有误！"))
            return;


        PostRequest<ResponseBean> params = OkGo
                .<ResponseBean>post(API.SMS_CODE)
                .tag(context)
                .params("mobile", mobile)
                .params("event", event)
                .params("verification_code", vCode)
                .params("nonce_str", nonceStr);
        params.execute(new JsonCallback<ResponseBean>(context, false) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // mAwaitTimeCount is started only from this success callback, so a failed request
                // never starts it.
                mAwaitTimeCount.start();
            }
        });
    }


    /**
     * 忘记密码-重设密码接口
     */
    public static void forgetPassword(Context context, String phone, String captcha, String password, String confirmPassword) {

        if (!CheckUtils.checkPhone(context, phone, "手机号输入有误！")) return;

        if (!CheckUtils.smsCode(context, CheckUtils.SMS_CODE_RULE, captcha, "验证码输入有误！"))
            return;

        if (!CheckUtils.smsCode(context, CheckUtils.PASSWORD_LENGTH, password, "密码输入有误！"))
            return;

        if (!CheckUtils.smsCode(context, CheckUtils.PASSWORD_LENGTH, confirmPassword, "确认密码输入有误！"))
            return;

        // Both passwords pass the format check first and must then match exactly. Only password is
        // sent, as newpassword; confirmPassword is never part of the request.
        if (!password.equals(confirmPassword)) {
            ToastUtils.show(context, "新密码与确认密码输入不一致！");
            return;
        }

        OkGo.<ResponseBean>post(API.RESET_PWD)
                .tag(context)
                .params("mobile", phone)
                .params("captcha", captcha)
                .params("newpassword", password)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        // The event carries phone and password and is posted before the toast and
                        // finish. The cast that follows requires context to be a
                        // ForgetPasswordActivity and throws ClassCastException otherwise.
                        LiveEventBus.get(LoginEvent.class).post(new LoginEvent(2, phone, password));
                        ToastUtils.show(context, "密码重置完成，请登录！");
                        ((ForgetPasswordActivity) context).finish();
                    }
                });
    }




    /**
     * 注册用户
     */
    public static void register(Context context,String mobile, String code, String password, IndexSubjectBean subjectBean, boolean agreeSubject) {
        // Fields are checked in the same order as login, with the subject check last. With a null
        // subjectBean and a bad code, only the code error is reported.
        if (!agreeSubject) {
            ToastUtils.show(context, "请勾选同意《用户协议》和《隐私政策》");
            return;
        }


        if (!CheckUtils.checkPhone(context, mobile, "手机号输入有误！")) return;

        if (!CheckUtils.smsCode(context, CheckUtils.SMS_CODE_RULE, code, "验证码输入有误！"))
            return;

        if (!CheckUtils.smsCode(context, CheckUtils.PASSWORD_LENGTH, password, "密码输入有误！"))
            return;

        if (null == subjectBean) {
            ToastUtils.show(context, "请选择学习科目");
            return;
        }

        // subject_id is taken from the chosen IndexSubjectBean, which is why the null check above
        // must come first.
        PostRequest<ResponseBean<UserBean>> params = OkGo
                .<ResponseBean<UserBean>>post(API.REGISTER)
                .tag(context)
                .params("mobile", mobile)
                .params("password", password)
                .params("subject_id", subjectBean.getSubject_id())
                .params("code", code);

        params.execute(new JsonCallback<ResponseBean<UserBean>>(context, true) {
            @Override
            public void onSuccess(Response<ResponseBean<UserBean>> response) {
                ResponseBean<UserBean> body = response.body();
                UserBean bean = body.data;
                // Uses the same storage and event steps as login. After posting, context is cast
                // to RegisterActivity and finished, so it must be that activity.
                if (bean != null) {
                    // 储存用户基本信息；
                    MMKVUtils.saveLoginData(bean);

                    // 判断后台是否返回了用户选中的学科分类
                    if(-1 !=  bean.getChapter_category() && !TextUtils.isEmpty(bean.getCourse_category_name()) && !TextUtils.isEmpty(bean.getCourse_category_id()) ){
                        //登录用户考题选中学科分类保存 直接成功;
                        SubjectItemBean subjectItemBean = new SubjectItemBean();
                        subjectItemBean.setChapter_category(bean.getChapter_category());
                        subjectItemBean.setName(bean.getCourse_category_name());
                        subjectItemBean.setId(bean.getCourse_category_id());
                        MMKVUtils.saveSubjectData(subjectItemBean);
                    }

                    // 通知更新UI+页面结束
                    LiveEventBus.get(LoginEvent.class).post(new LoginEvent(1));
                    ((RegisterActivity) context).finish();

                } else ToastUtils.show(context, "用户信息获取失败!");
            }
        });
    }


    /**
     * 加载当前考试适用学科科目;
     */
    public static void index(Context context, JsonCallback<ResponseBean<List<IndexSubjectBean>>> callback) {

        // Does no validation and has no handler of its own: the caller's callback receives the
        // subject list response. The request is tagged with context like the others.
        PostRequest<ResponseBean<List<IndexSubjectBean>>> params = OkGo
                .<ResponseBean<List<IndexSubjectBean>>>post(API.SELECT_INDEX)
                .tag(context);
        params.execute(callback);
    }

}
