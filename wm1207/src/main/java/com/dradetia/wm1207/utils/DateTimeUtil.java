/*
 * Formats timestamps with SimpleDateFormat patterns and turns a count of minutes into an
 * hours-and-minutes label. Each format call builds a new SimpleDateFormat, so calls share no
 * formatter state. The patterns use the device's default locale and time zone.
 */
package com.dradetia.wm1207.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

    //格式化时间(yyyy/MM/dd HH:mm)的格式
    public static final String YYYY_MM_DD_HH_MM = "yyyy/MM/dd HH:mm";

    /**
     * 日期时间格式定义
     */
    public static final String DF_HH_MM = "HH:mm";                              //只有小时分钟

    public static final String DF_HH_MM_SS = "HH:mm:ss";                        //只有时分秒

    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";                    //只有年月日

    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";        //年月日时分

    public static final String DF_MM_DD_HH_MM = "MM-dd HH:mm";        //月日时分

    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"; //年月日时分秒

    static SimpleDateFormat format;

    private static final long minute = 60 * 1000;// 1分钟

    private static final long hour = 60 * minute;// 1小时

    private static final long day = 24 * hour;// 1天

    private static final long month = 31 * day;// 月

    private static final long year = 12 * month;// 年

    /**
     * 输入time为秒级的时间戳
     * @param time
     * @param formatStr
     * @return
     */
    public static String formatDateTime(long time, String formatStr) {
        // Seconds become milliseconds through a long multiply before the Date is built.
        return new SimpleDateFormat(formatStr).format(new Date(time * 1000L));
    }

    /**
     * 输入time为毫秒级的时间戳
     * @param time
     * @param formatStr
     * @return
     */
    public static String formatDateTime2(long time, String formatStr){
        // Same as formatDateTime, but the input is already in milliseconds.
        return new SimpleDateFormat(formatStr).format(new Date(time));
    }

    /**
     * 获取测评下单时间
     * @param time
     * @return
     */
    public static String getOrderTime(String time){
        // time is a count of minutes. Empty input or a value above 1440 (one day) returns the
        // fixed label, and non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(time) || Integer.valueOf(time) > 1440){
            return "有效时间";
        }
        StringBuffer stringBuffer = new StringBuffer();
        Integer timeInt = Integer.valueOf(time);
        // 90 gives one hour with 30 left over, "1小时30分钟". 120 gives "2小时" because a zero remainder
        // is skipped, and 45 gives "45分钟".
        int hour = timeInt / 60;
        if (hour == 0){
            stringBuffer.append(timeInt);
            stringBuffer.append("分钟");
        }else {
            stringBuffer.append(hour);
            stringBuffer.append("小时");

            int minute = timeInt % 60;
            if (minute > 0){
                stringBuffer.append(minute);
                stringBuffer.append("分钟");

            }
        }
        return stringBuffer.toString();
    }

}
