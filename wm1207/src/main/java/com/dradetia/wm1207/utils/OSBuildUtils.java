/*
 * Reads the device brand, model and Android version from android.os.Build fields, which are fixed
 * for the running device.
 */
package com.dradetia.wm1207.utils;

import android.os.Build;

public class OSBuildUtils {

    /**
     * 获取设备品牌
     * @return
     */
    public static String getBrand(){
        return Build.BRAND;
    }

    /**
     * 获取设备型号（机型）名称
     * @return
     */
    public static String getModelName(){
        return Build.MODEL;
    }

    /**
     * 获取系统版本号
     * @return
     */
    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取SDK版本号
     * @return
     */
    public static int getSDKVersion(){
        // An integer API level, which is easier to compare than the release string above.
        return Build.VERSION.SDK_INT;
    }

}
