/*
 * Binds EntranceItemBean2 rows of item_entrance_2. Each row holds a nested list of
 * EntranceCoursesItemBean drawn by EntranceCourseAdapter. It also shows a status line, a label
 * with a coloured value taken from the server, an optional action image and an optional discount
 * text. Colours arrive as strings and are parsed at bind time.
 */
package com.dradetia.wm1207.entrance.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.entrance.bean.EntranceCoursesItemBean;
import com.dradetia.wm1207.entrance.bean.EntranceItemBean2;
import com.dradetia.wm1207.entrance.bean.EntranceItemButtonBean2;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class EntranceAdapter2 extends BaseQuickAdapter<EntranceItemBean2, BaseViewHolder> {

    private int mOrderStatus;

    public EntranceAdapter2(List<EntranceItemBean2> data, int mOrderStatus) {
        super(R.layout.item_entrance_2, data);
        this.mOrderStatus = mOrderStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EntranceItemBean2 item) {
        RecyclerView recyclerView = holder.getView(R.id.item_order_recyclerview);
        // Scrolling is disabled in both directions, so the inner list never scrolls on its own
        // inside the row and gestures pass to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {//禁止滑动
                return false;
            }
        });
        List<EntranceCoursesItemBean> courseListBeans = item.getList();
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // shows the previous item's courses.
        recyclerView.setAdapter(new EntranceCourseAdapter(courseListBeans));

        holder.setText(R.id.item_entrance_state, item.getTop_black_font());
        // A full-width colon is appended to the label text.
        holder.setText(R.id.item_order_show, item.getDesc_black_font() + "：");
        holder.setText(R.id.item_entrance_price, item.getDesc_red_font());
        // Color.parseColor throws IllegalArgumentException when the server colour is not in a form
        // it accepts, such as #RRGGBB.
        holder.setTextColor(R.id.item_entrance_price, Color.parseColor(item.getDesc_red_font_colour()));
        EntranceItemButtonBean2 button = item.getButton();
        ImageView imageViewRight = holder.getView(R.id.item_order_action);
        // Rows without a button hide the action image; visibility is set in both branches
        // because rows are recycled.
        if (button == null) {
            imageViewRight.setVisibility(View.GONE);
        } else {
            imageViewRight.setVisibility(View.VISIBLE);
            GlideUtils.intoImageView(getContext(), button.getBtn_image(), imageViewRight);
        }

        // Empty or null discount text hides the view. Both branches set visibility so that
        // recycled rows stay correct.
        if (TextUtils.isEmpty(item.getN_red_font())) {
            holder.getView(R.id.item_entrance_discount).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.item_entrance_discount).setVisibility(View.VISIBLE);
            holder.setText(R.id.item_entrance_discount, item.getN_red_font());
        }

    }
}
