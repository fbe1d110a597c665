/*
 * Binds a teacher row, loading the photo from the bean's app image through GlideUtils and showing
 * the detail description as text beneath.
 */
package com.dradetia.wm1207.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.shop.bean.TeacherItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * 商城-商品-商品详情
 */
public class TeacherAdapter extends BaseQuickAdapter<TeacherItemBean, BaseViewHolder> {

    public TeacherAdapter(@Nullable List<TeacherItemBean> data) {
        super(R.layout.item_teacher, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TeacherItemBean data) {
        ImageView teacherImage = baseViewHolder.getView(R.id.item_teacher_image);
        // The image is loaded by GlideUtils.intoImageView with no corner value, unlike the course
        // covers, which use initRoundedImage.
        GlideUtils.intoImageView(getContext(), data.getApp_image(), teacherImage);
        baseViewHolder.setText(R.id.item_teacher_info, data.getDetail_desc());
    }
}
