/*
 * Adds spacing, given in dp, around RecyclerView items. Between neighbouring items the top and
 * bottom gaps are halved, so the two halves together make one full gap. The first item's top and
 * the last item's bottom get the full value.
 */
package com.dradetia.wm1207.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.utils.WindowsUtils;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Each value is in dp. A zero value leaves that side of outRect exactly as it was passed in.
     */
    private int top, bottom, left, right;

    public LinearSpacingItemDecoration(int top, int bottom, int left, int right) {
        super();
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (0 != top) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = WindowsUtils.dp2px(view.getContext(), top);
            } else {
                // With top = 10 and bottom = 10, each gap between items is 5 + 5 dp. An odd value
                // such as 5 becomes 2 through integer division.
                outRect.top = WindowsUtils.dp2px(view.getContext(), top / 2);
            }
        }

        if (0 != left) {
            outRect.left = WindowsUtils.dp2px(view.getContext(), left);
        }

        if (0 != right) {
            outRect.right = WindowsUtils.dp2px(view.getContext(), right);
        }

        if (0 != bottom) {
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = WindowsUtils.dp2px(view.getContext(), bottom);
            } else {
                // When top is 0, the next item adds no top half, so this item keeps the full
                // bottom value as its gap.
                outRect.bottom = WindowsUtils.dp2px(view.getContext(), 0 != top ? bottom / 2 : bottom);
            }
        }
    }

}
