/*
 * Draws thin divider lines in a vertical RecyclerView. getItemOffsets reserves paintWidth pixels
 * above each item, and onDraw paints a filled rectangle into that gap. The same firstDraw flag
 * decides, in both methods, whether the item at adapter position 0 gets a gap and a line. The
 * setters return this, so they chain after the constructor, and the default colour is a light
 * grey.
 */
package com.dradetia.commom.box.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the rows of a vertical list (and above the first one when first-draw is on).
 */
public class DividerLineItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean firstDraw = true;
    /**
     * Height of each line in pixels.
     */
    private int paintWidth;

    public DividerLineItemDecoration(Context context) {
        // Density is truncated, with a floor of one pixel: density 2.75 gives 2, and 0.75 gives 1.
        paintWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
    }

    public DividerLineItemDecoration setFirstDraw(boolean firstDraw) {
        this.firstDraw = firstDraw;
        return this;
    }

    public DividerLineItemDecoration setPaintWidth(int paintWidth) {
        this.paintWidth = paintWidth;
        return this;
    }

    public DividerLineItemDecoration setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only a top offset is set. Position 0 gets 0 when firstDraw is false and paintWidth
        // otherwise.
        outRect.set(0, position == 0 && !firstDraw ? 0 : paintWidth, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Keeps the same rule as getItemOffsets, so no line is drawn where no gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) == 0 && !firstDraw) {
                continue;
            }
            int bottom = child.getTop();
            // Fills the reserved gap directly above the child: a child top of 100 with paintWidth
            // 2 paints rows 98 to 100.
            canvas.drawRect(left, bottom - paintWidth, right, bottom, paint);
        }
    }
}
