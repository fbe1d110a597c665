/*
 * Clips the drawn picture to a rounded rectangle the size of the view. The path is rebuilt on
 * every draw, so it follows size changes.
 */
package com.dradetia.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture is clipped to rounded corners.
 */
class ImageViewPlus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * An 8 dp corner radius converted to pixels; for example, a density of 3.0 gives 24 px.
     */
    private val radius = 8 * resources.displayMetrics.density
    /**
     * The path and the rect are reused across draws, so onDraw allocates nothing.
     */
    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // save and restore bracket the clip, so it applies only to what super.onDraw draws.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
