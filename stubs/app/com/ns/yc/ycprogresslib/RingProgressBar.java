// Stand-in for YCProgress (com.ns.yc.ycprogresslib), which the registry does not serve: a ring that
// fills with the progress (0..100) and shows it as a percentage.
package com.ns.yc.ycprogresslib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a light-grey ring with a blue arc from the top, clockwise over progress/100 of the circle,
 * and the percentage centred. For example, 25 sweeps 90 degrees, and setProgress(150) stores 100.
 */
public class RingProgressBar extends View {
  private static final int PROGRESS_MAX = 100;

  private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private int progress;

  public RingProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(3 * density);
    ringPaint.setColor(Color.LTGRAY);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(3 * density);
    progressPaint.setColor(Color.rgb(0x3E, 0x7E, 0xFF));
    textPaint.setColor(Color.rgb(0x3E, 0x7E, 0xFF));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(10 * density);
  }

  public synchronized int getProgress() {
    return progress;
  }

  /** Clamped to 0..100. */
  public synchronized void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(PROGRESS_MAX, progress));
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float stroke = ringPaint.getStrokeWidth();
    float size = Math.min(getWidth(), getHeight()) - stroke;
    float left = (getWidth() - size) / 2;
    float top = (getHeight() - size) / 2;
    oval.set(left, top, left + size, top + size);
    canvas.drawArc(oval, 0, 360, false, ringPaint);
    canvas.drawArc(oval, -90, 360f * progress / PROGRESS_MAX, false, progressPaint);
    float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
    canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
  }
}
