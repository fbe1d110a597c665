/*
 * The layout is chosen once in the constructor and kept for the adapter's lifetime, so both item
 * layouts must contain views with ids title, type and image for convert to bind.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Audition video cards showing name, category and a cover with rounded corners.
 */
public class AuditionVideoAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    public  static  final int TYPE_FIND = 1;
    public  static  final int TYPE_LIST = 2;

    public AuditionVideoAdapter(List<CourseListBean> data, int type) {
        // Only 1 (TYPE_FIND) selects item_sudition_video. Every other value uses
        // item_sudition_video2.
        super((type == TYPE_FIND) ? R.layout.item_sudition_video : R.layout.item_sudition_video2, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseListBean item) {
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.type,item.getCategory_name());
        ImageView img = helper.getView(R.id.image);
        // The cover is loaded from the item's course_cover each time a row is bound, so a recycled
        // row shows the new item's image; 10 is handed to GlideUtils as the rounding value.
        GlideUtils.initRoundedImage(getContext(), item.getCourse_cover(), img, 10);
    }
}
