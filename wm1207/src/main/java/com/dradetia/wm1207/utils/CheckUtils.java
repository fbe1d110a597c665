/*
 * Checks user input against regular expressions and masks phone numbers. Each check compiles its
 * pattern, logs the result, shows the alarm message as a toast on failure and returns the verdict,
 * so callers can stop at the first failure without a message of their own. isEmpty reverses the
 * sense: it returns true when the check fails.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CheckUtils {

    /**
     * Eleven digits starting with 1, matched against the whole string.
     */
    public static String PHONE_RULE = "^1[0-9]{10}$";
    public static String PHONE_HIDE_RULE = "(\\d{3})\\d{4}(\\d{4})";
    public static String SMS_CODE_RULE = "(.{4})";
    public static String PASSWORD_LENGTH = "(.{6,24})";
    /**
     * Six to 24 characters with at least one digit and one ASCII letter; "abc123" passes and
     * "abcdef" fails.
     */
    public static String PASSWORD_RULE = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{6,24})$";

    /**
     * 判断是否为手机号码
     *
     * @param mobile            要检测的手机号码
     * @param alarmMessage 不符合规则时的提示消息
     * @return
     */
    public static boolean checkPhone(Context context, String mobile, String alarmMessage) throws PatternSyntaxException {
        Pattern regex = Pattern.compile(PHONE_RULE);
        // A null mobile throws here, because the method does not check for it.
        Matcher matcher = regex.matcher(mobile);
        LogUtils.e(CheckUtils.class.getName(), "isPhone: " + matcher.matches());
        if (!matcher.matches()){
            ToastUtils.show(context, alarmMessage);
            return false;
        }else
            return true;
    }

    /**
     * 验证密码
     * @param password 要检测的密码
     * @param alarmMessage 不符合规则时的提示消息
     * @return
     */
    public static boolean checkPassword(Context context, String password, String alarmMessage){
        Pattern regex = Pattern.compile(PASSWORD_RULE);
        Matcher matcher = regex.matcher(password);
        LogUtils.e(CheckUtils.class.getName(), "isPassword: " + matcher.matches());
        if (!matcher.matches()){
            ToastUtils.show(context, alarmMessage);
            return false;
        }else
            return true;
    }

    /**
     * 获取隐藏中间四位的手机号码
     * @param mobile
     * @return
     */
    public static String hidePhone(String mobile){
        if (TextUtils.isEmpty(mobile)){
            // Empty or null input yields only the mask.
            return "****";
        }
        // Any run of eleven digits keeps its first three and last four, so "13812345678" becomes
        // "138****5678". Strings without such a run come back unchanged.
        return mobile.replaceAll(PHONE_HIDE_RULE, "$1****$2");
    }

    /**
     * 验证验证码
     * @param rule 规则
     * @param sms_code 验证码
     * @param alarmMessage 不符合规则时的提示消息
     * @return
     */
    public static boolean smsCode(Context context, String rule, String sms_code, String alarmMessage){
        // rule is the caller's pattern, such as SMS_CODE_RULE for exactly four characters. An
        // invalid pattern throws PatternSyntaxException.
        Pattern regex = Pattern.compile(rule);
        Matcher matcher = regex.matcher(sms_code);
        LogUtils.e(CheckUtils.class.getName(), "isCode: " + matcher.matches());
        if (!matcher.matches()){
            ToastUtils.show(context, alarmMessage);
            return false;
        }else
            return true;
    }

    /**
     * 是否为空
     * @return
     */
    public static boolean isEmpty(Context context, String content, String alarmMessage){
        if (TextUtils.isEmpty(content)){
            ToastUtils.show(context, alarmMessage);
            return true;
        }else {
            return false;
        }
    }
}
