/*
 * Binds each locally cached course to a row of the item_study layout, showing its name, brief,
 * creation time and a cover image loaded through GlideUtils. The layout's live badge is hidden on
 * every row, since none of these rows is a live course.
 */
package com.dradetia.wm1207.video.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VideoCachingAdapter extends BaseQuickAdapter<LocalCourseItemBean, BaseViewHolder> {


    public VideoCachingAdapter(List<LocalCourseItemBean> newData) {
        super(R.layout.item_study, newData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LocalCourseItemBean itemBean) {
        helper.setText(R.id.item_study_title, itemBean.getName());
        helper.setText(R.id.item_study_info, itemBean.getCourse_brief());
        helper.setText(R.id.item_study_time, itemBean.getCreatetime());

        ImageView view = helper.getView(R.id.item_study_image);
        GlideUtils.intoImageView(getContext(), itemBean.getCourse_cover(), view);


        helper.getView(R.id.item_study_live).setVisibility(View.GONE);
    }
}
