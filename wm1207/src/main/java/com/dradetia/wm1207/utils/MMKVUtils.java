/*
 * Stores login state, the chosen subject, the text size and a guide flag in the default MMKV
 * instance under fixed string keys. Login is tracked only by whether a UserBean is stored under
 * LOGIN. logOut clears that entry, posts a LoginEvent on LiveEventBus and opens LoginActivity.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;

import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    public static final String ADD_ERROR_EXAM = "ADD_ERROR_EXAM";

    public static final String REMOVE_ERROR_EXAM = "REMOVE_ERROR_EXAM";

    public static final String IS_FIRST = "IS_FIRST";

    public static final String SUBJECT = "SUBJECT";  //科目

    public static final String TEXT_SIZE = "TEXT_SIZE";    //大小

    public static final String GUIDE = "GUIDE";    //导航


    //登录
    public static final String LOGIN = "LOGIN";

    //判断是否登录
    public static boolean isLogin(){
        // True whenever a UserBean can be decoded under LOGIN; removeLoginData makes it false.
        return getLoginData() != null;
    }

    //获取登录用户信息
    public static UserBean getLoginData(){
        return MMKV.defaultMMKV().decodeParcelable(LOGIN, UserBean.class);
    }

    //保存登录用户信息
    public static void saveLoginData(UserBean userBean){
        // Stored as a Parcelable, so reading it back needs the same UserBean class passed to
        // decodeParcelable.
        MMKV.defaultMMKV().encode(LOGIN, userBean);
    }

    //清除用户信息
    public static void removeLoginData(){
        MMKV.defaultMMKV().remove(LOGIN);
    }

    /**
     * 退出登录
     * @param context
     */
    public static void logOut(Context context, int intentSource){
        //清除用户信息
        removeLoginData();
        //发布退出登录通知
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent(4));
        //退出登录之后跳转登录界面
        LoginActivity.actionStart(context, intentSource);
    }

    // 保存课程类型
    public static void saveSubjectData(SubjectItemBean subjectItemBean){
        MMKV.defaultMMKV().encode(SUBJECT, subjectItemBean);
    }

    // 获取课程类型
    public static SubjectItemBean getSubjectData(){
      return MMKV.defaultMMKV().decodeParcelable(SUBJECT, SubjectItemBean.class);
    }


    // 存储字体大小
    public static void setTextSize(Float textSize) {
        // Values below 1.0 are stored as 1.0, so 0.8 is saved as 1.0. A null argument throws when
        // it is unboxed.
        MMKV.defaultMMKV().encode(TEXT_SIZE, textSize < 1.0f ? 1.0f : textSize);
    }

    // 获取字体大小
    public static Float getTextSize() {
        // Returns 1.0 when nothing has been saved.
        return MMKV.defaultMMKV().getFloat(TEXT_SIZE, 1.0f);
    }


    // 存储状态
    public static void saveGuide(boolean guide) {
        MMKV.defaultMMKV().encode(GUIDE, guide);
    }

    // 获取状态
    public static boolean getGuide() {
        // Stays false until saveGuide stores a value.
        return MMKV.defaultMMKV().getBoolean(GUIDE, false);
    }

}
