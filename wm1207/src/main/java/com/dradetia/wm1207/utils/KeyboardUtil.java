/*
 * Hides or toggles the soft keyboard through InputMethodManager. Each method gets a window token
 * from one of three places: the focused view, a list of views, or a single view. It then asks the
 * input method to hide the keyboard for that window.
 */
package com.dradetia.wm1207.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class KeyboardUtil {

    /**
     * 显示隐藏软键盘  正常状态显示,按下消失
     *
     * @param context
     */
    public static void hideShowKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // Toggles the keyboard: it is shown if hidden and hidden if shown, so two calls
            // restore the starting state.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param context
     */
    public static void hideSoftKeyboard(final Activity context) {
        // With nothing focused there is no window token to pass, so nothing is hidden.
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘(可用于Activity，Fragment)
     */
    public static void hideSoftKeyboard(final Context context, List<View> editTextList) {
        // 隐藏软件盘
        if (editTextList == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View editText : editTextList) {
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param v
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Any view in the focused window will do, since the token belongs to the window, not
            // the view.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }


}
