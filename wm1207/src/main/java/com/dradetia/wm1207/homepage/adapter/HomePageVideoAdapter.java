/*
 * Renders each audition course as one item_sudition_video_3 row with title, category name and a
 * cover loaded through GlideUtils; HomePageAdapter creates it for its audition section and handles
 * taps itself.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class HomePageVideoAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    public HomePageVideoAdapter(List<CourseListBean> list) {
        super(R.layout.item_sudition_video_3, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean s) {
        holder.setText(R.id.video_title, s.getName());
        holder.setText(R.id.video_type, s.getCategory_name());

        ImageView image = holder.getView(R.id.video_image);
        // Cover corners use radius 10, versus 8 for the home page shop image.
        GlideUtils.initRoundedImage(getContext(), s.getCourse_cover(), image, 10);
    }
}
