/*
 * Single-layout list adapter that inflates R.layout.item_study for each CourseItemBean; its
 * convert writes nothing into the row.
 */
package com.dradetia.wm1207.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.study.bean.CourseItemBean;

import java.util.List;

public class StudyPageAdapter extends BaseQuickAdapter<CourseItemBean, BaseViewHolder> {


    /**
     * The given list is used as the adapter's data.
     */
    public StudyPageAdapter(List<CourseItemBean> data) {
        super(R.layout.item_study, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, CourseItemBean data) {

    }
}
