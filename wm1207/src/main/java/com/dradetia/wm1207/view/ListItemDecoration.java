/*
 * Adds spacing in dp around RecyclerView items. The top and bottom gaps between neighbours are
 * halved, so two adjacent items together make the full value, while the list's outer edges get it
 * whole.
 */
package com.dradetia.wm1207.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.utils.WindowsUtils;

/**
 * 设置RecyclerView的子项之间的间距
 * 使用方式：
 * recyclerView.addItemDecoration(new ListItemDecoration(int top, int bottom, int left, int right));
 * 不设置的参数都为0
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private int top;
    private int bottom;
    private int left;
    private int right;

    public ListItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    /**
     * Values are converted from dp on each call, and a zero field leaves that side of outRect
     * untouched. Example with top 10 and bottom 10: the first item gets 10 on top, and inner items
     * get 5 top and 5 bottom, so each gap totals 10. The last item gets 10 at the bottom. Halving
     * uses integer division, so 5 becomes 2.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (top != 0) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = WindowsUtils.dp2px(view.getContext(), top);
            } else {
                outRect.top = WindowsUtils.dp2px(view.getContext(), top / 2);
            }
        }
        if (left != 0) {
            outRect.left = WindowsUtils.dp2px(view.getContext(), left);
        }
        if (right != 0) {
            outRect.right = WindowsUtils.dp2px(view.getContext(), right);
        }
        if (bottom != 0) {
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = WindowsUtils.dp2px(view.getContext(), bottom);
            } else {
                // With no top spacing the bottom alone forms the gap between items, so it is not
                // halved.
                outRect.bottom = WindowsUtils.dp2px(view.getContext(), top != 0 ? bottom / 2 : bottom);
            }
        }
    }
}
