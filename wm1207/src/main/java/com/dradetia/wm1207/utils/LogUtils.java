/*
 * Wraps android.util.Log so that each level is silenced when API.IS_RELEASE is true and passed
 * through unchanged otherwise.
 */
package com.dradetia.wm1207.utils;

import com.dradetia.wm1207.http.API;

public class LogUtils {

    private LogUtils() {
    }

    /**
     * The flag is read on every call, so callers need no release checks of their own.
     */
    public static void v(String tag, String msg) {
        if (API.IS_RELEASE)
            return;
        android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (API.IS_RELEASE)
            return;

        android.util.Log.d(tag, msg);

    }

    public static void i(String tag, String msg) {
        if (API.IS_RELEASE)
            return;

        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (API.IS_RELEASE)
            return;
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (API.IS_RELEASE)
            return;
        android.util.Log.e(tag, msg);
    }
}
