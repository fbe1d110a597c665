/*
 * Binds each CourseListBean's name into the title of an item_video row. The owner attaches the
 * click handling, as VideoGroupAdapter does.
 */
package com.dradetia.wm1207.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.CourseListBean;

import java.util.List;

public class VideoItemAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    public VideoItemAdapter(List<CourseListBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {
        helper.setText(R.id.item_video_title, item.getName());
    }

}
