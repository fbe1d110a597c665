/*
 * Binds course items into list cells that show only the course name, and the style passed to the
 * constructor picks the cell layout once for the whole adapter.
 */
package com.dradetia.wm1207.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.CourseListBean;

import java.util.List;

public class AuditionVideoAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public AuditionVideoAdapter(List<CourseListBean> objectList, int style) {
        // Only TYPE_1 selects item_sudition_video; TYPE_2 and any other value select
        // item_sudition_video2.
        super(style == TYPE_1 ? R.layout.item_sudition_video : R.layout.item_sudition_video2, objectList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {

        helper.setText(R.id.title, item.getName());
    }
}
