/*
 * Reads screen values from the context's resources: it converts dp to pixels, returns the
 * display's pixel width and height, and tests for a tablet by the screen size class.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class WindowsUtils {

    private WindowsUtils() {
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values. Example: 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int getPhoneWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getPhoneHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * A tablet: the screen size class is large or above.
     */
    public static boolean isPad(Context context) {
        // The mask isolates the size bits of screenLayout, and large or xlarge compare at or above
        // SCREENLAYOUT_SIZE_LARGE.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
