/*
 * Draws a circular progress ring: a grey full circle as the track, then a blue arc that starts at
 * the top and sweeps clockwise. setProgress turns a percentage into that sweep angle and triggers
 * onDraw, which paints both arcs.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.WindowsUtils;

public class ProgressBarView extends View {

    private Paint mPaint;
    private Paint mPaintBack;
    private float process;
    /**
     * Set in a field initializer, which runs after the View super constructor, so getContext() is
     * already available here.
     */
    private int strokeWidth = WindowsUtils.dp2px(getContext(), 2);

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBarView(Context context) {
        super(context);
        init();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mPaintBack = new Paint();
        mPaintBack.setColor(getResources().getColor(R.color.color_999999));
        mPaintBack.setStyle(Paint.Style.STROKE);
        mPaintBack.setAntiAlias(true);
        mPaintBack.setStrokeCap(Paint.Cap.ROUND);
        mPaintBack.setStrokeWidth(strokeWidth);

        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.color_3E7EFF));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by the stroke width so the centred stroke stays inside the view instead of being
        // clipped at the edges.
        RectF rect = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);//圆弧
        canvas.drawArc(rect, 0, 360, false, mPaintBack);
        canvas.drawArc(rect, -90, process, false, mPaint);
    }

    public void setProgress(int progress) {
        // Percent to degrees: 25 gives a 90 degree sweep and 100 a full circle; postInvalidate
        // also works when called off the UI thread.
        this.process = progress * 3.6f;
        postInvalidate();
    }
}
