/*
 * Draws a 270-degree arc and turns it 10 degrees each frame. It requests another frame only while
 * the view is shown, so the spin stops when hidden and resumes on the next draw.
 */
package com.dradetia.commom.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A turning arc: the spinner of common_loading_dialog.
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Six density-independent pixels wide.
        strokeWidth = 6f * resources.displayMetrics.density
        color = Color.parseColor("#3E7EFF")
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()
    private var angle = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Prefers 48dp: at density 3 that is 144 px, and resolveSize still obeys exact or at-most
        // specs.
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // Insets by the full stroke width so the stroke, centred on the path, stays inside the
        // view.
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(rect, angle, 270f, false, paint)
        // 36 frames make one full turn.
        angle = (angle + 10f) % 360f
        if (isShown) postInvalidateOnAnimation()
    }
}
