/*
 * Binds one course per item_entrance_course row inside an EntranceAdapter2 row: the title, the
 * description in the price slot coloured by a server-supplied colour string, and a cover with
 * rounded corners.
 */
package com.dradetia.wm1207.entrance.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.entrance.bean.EntranceCoursesItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class EntranceCourseAdapter extends BaseQuickAdapter<EntranceCoursesItemBean, BaseViewHolder> {

    public EntranceCourseAdapter(List<EntranceCoursesItemBean> data) {
        super(R.layout.item_entrance_course, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EntranceCoursesItemBean item) {
        holder.setText(R.id.item_order_courses_title, item.getTitle());
        holder.setText(R.id.item_order_courses_price, item.getDesc());
        // As in EntranceAdapter2, an unparseable desc_colour makes Color.parseColor throw
        // IllegalArgumentException during binding.
        holder.setTextColor(R.id.item_order_courses_price, Color.parseColor(item.getDesc_colour()));
        ImageView view = holder.getView(R.id.item_order_courses_image);
        // The corner radius is 20 here, against 10 for the EntranceAdapter1 cover.
        GlideUtils.initRoundedImage(getContext(), item.getCover(), view, 20);
    }
}
