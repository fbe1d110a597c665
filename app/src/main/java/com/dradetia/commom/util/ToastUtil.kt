/*
 * Shows short toasts on the application context and skips any message that is null or empty.
 */
package com.dradetia.commom.util

import android.text.TextUtils
import android.widget.Toast
import com.dradetia.commom.base.App

object ToastUtil {
    @JvmStatic
    fun showShort(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        Toast.makeText(App.INSTANCE, msg, Toast.LENGTH_SHORT).show()
    }
}
