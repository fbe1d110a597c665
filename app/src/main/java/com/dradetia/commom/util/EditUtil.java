/*
 * Turns an image view into a show/hide switch for the password in an edit text, swapping the icon
 * to match each state.
 */
package com.dradetia.commom.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.dradetia.commom.R;

/**
 * 密码显示隐藏
 */
public class EditUtil {
    public static void togglePs(final EditText editText, final ImageView togglePs) {
        // Uses the common open-eye and hidden-eye icons.
        togglePs(editText, togglePs, R.mipmap.common_icon_eye_open, R.mipmap.common_icon_eye_hide);
    }

    public static void togglePs(final EditText editText, final ImageView togglePs,
                                @DrawableRes int showRid, @DrawableRes int hideRid) {
        //显示隐藏密码
        togglePs.setOnClickListener(v -> {
            // The field's own transformation method is the state: a masked field gets revealed,
            // and the other way round. No extra flag is stored, and the icon changes only on
            // click.
            if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                //显示文本
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                //光标放到最后
                editText.setSelection(editText.getText().length());
                togglePs.setImageResource(showRid);
            } else {
                //隐藏文本
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Moves the cursor back to the end, as in the reveal branch.
                editText.setSelection(editText.getText().length());
                togglePs.setImageResource(hideRid);
            }
        });
    }

}
