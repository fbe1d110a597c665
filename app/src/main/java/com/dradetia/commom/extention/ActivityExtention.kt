/*
 * Extension helpers resolve colors and drawables through ContextCompat and convert dp to pixels
 * with ScreenUtils. The Activity and Fragment versions ignore their receiver and use App.INSTANCE,
 * while the top-level versions use the passed context. sendCode runs a countdown on a TextView by
 * collecting a flow in a main-thread scope, and cancels that scope if the view leaves its window.
 */
package com.dradetia.commom.extention

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dradetia.commom.base.App
import com.yalantis.ucrop.util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

fun Activity.color(color: Int): Int {
    return ContextCompat.getColor(App.INSTANCE, color)
}

fun Activity.drawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(App.INSTANCE, id)
}

fun Fragment.color(color: Int): Int {
    return ContextCompat.getColor(App.INSTANCE, color)
}

fun Activity.dpToPx(dp: Float): Int {
    return ScreenUtils.dip2px(App.INSTANCE, dp)
}

fun color(context: Context, color: Int): Int {
    return ContextCompat.getColor(context, color)
}

fun dpToPx(context: Context, dp: Float): Int {
    return ScreenUtils.dip2px(context, dp)
}

// Disables the button and counts down 60 seconds before it can be used again
fun Activity.sendCode(tvGetCode: TextView) {
    // Each call gets its own MainScope, so collect and onCompletion update the view on the main
    // thread; the detach listener cancels this scope alone.
    val scope = MainScope()
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            scope.cancel()
        }
    }
    tvGetCode.addOnAttachStateChangeListener(listener)
    scope.launch {
        tvGetCode.isEnabled = false
        flow {
            // Emits 60, 59, …, 1 with a one-second pause after each, so the label reads "60s"
            // first and the flow ends about 60 seconds later.
            for (i in 60 downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.IO).onCompletion {
            // onCompletion runs on normal end and on cancellation, so the listener is removed and
            // the button re-enabled either way.
            tvGetCode.removeOnAttachStateChangeListener(listener)
            tvGetCode.text = "获取验证码"
            tvGetCode.isEnabled = true
        }.collect {
            tvGetCode.text = "${it}s"
        }
    }

}
