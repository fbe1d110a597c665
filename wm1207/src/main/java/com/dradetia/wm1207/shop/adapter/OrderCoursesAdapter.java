/*
 * Binds one course inside an order row. It shows the course name and the price with ¥ in front,
 * and loads the cover through GlideUtils.initRoundedImage with a corner value of 20, where
 * SubmitOrderAdapter's rows use 10.
 */
package com.dradetia.wm1207.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.shop.bean.CourseItemBean2;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * 我的-我的订单-课程（item adapter）
 */
public class OrderCoursesAdapter extends BaseQuickAdapter<CourseItemBean2, BaseViewHolder> {

    public OrderCoursesAdapter(@Nullable List<CourseItemBean2> data) {
        super(R.layout.item_order_courses, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseItemBean2 data) {
        baseViewHolder.setText(R.id.item_order_courses_title, data.getCourse_name());
        baseViewHolder.setText(R.id.item_order_courses_price, "¥" + data.getMoney());
        ImageView itemOrderCourseImage = baseViewHolder.getView(R.id.item_order_courses_image);
        GlideUtils.initRoundedImage(getContext(), data.getCourse_cover(), itemOrderCourseImage, 20);
    }
}
