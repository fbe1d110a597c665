/*
 * Binds subject rows for the live hall's left list, setting each row's title and highlighting the
 * single row whose id matches the stored subjectData.
 */
package com.dradetia.wm1207.live.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;

import java.util.List;

/**
 * 直播大厅 - 科目
 */
public class LeftAdapter extends BaseQuickAdapter<SubjectItemBean, BaseViewHolder> {

    /**
     * Currently selected subject; null means no row is highlighted. Setting it does not redraw
     * rows, so the caller must refresh the adapter afterwards.
     */
    private SubjectItemBean subjectData;

    public SubjectItemBean getSubjectData() {
        return subjectData;
    }

    public void setSubjectData(SubjectItemBean subjectData) {
        this.subjectData = subjectData;
    }

    public LeftAdapter(List<SubjectItemBean> mData) {
        super(R.layout.item_live_left, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectItemBean item) {
        helper.setText(R.id.live_subject_title, item.getName());

        // Both branches set the marker line and the title color because row views are recycled;
        // INVISIBLE keeps the marker's space.
        if (subjectData != null &&
                subjectData.getId().equals(item.getId())) {
            helper.getView(R.id.live_line).setVisibility(View.VISIBLE);
            helper.setTextColorRes(R.id.live_subject_title, R.color.color_3E7EFF);
        } else {
            helper.getView(R.id.live_line).setVisibility(View.INVISIBLE);
            helper.setTextColorRes(R.id.live_subject_title, R.color.color_666666);
        }
    }
}
