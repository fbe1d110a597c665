/*
 * Lists subjects by name and colours the one whose id matches the stored subjectData blue, with
 * every other subject shown grey.
 */
package com.dradetia.wm1207.handout.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;

import java.util.List;

public class HandoutSelectorAdapter extends BaseQuickAdapter<SubjectItemBean, BaseViewHolder> {

    /**
     * The selected subject is used only while rows are bound, so after setting it the caller must
     * refresh the list for the colours to change. When it is null, no row is highlighted.
     */
    private SubjectItemBean subjectData;

    public SubjectItemBean getSubjectData() {
        return subjectData;
    }

    public void setSubjectData(SubjectItemBean subjectData) {
        this.subjectData = subjectData;
    }

    public HandoutSelectorAdapter(List<SubjectItemBean> list) {
        super(R.layout.item_handout_selector, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SubjectItemBean itemBean) {
        baseViewHolder.setText(R.id.handout_title, itemBean.getName());
        // Subjects are matched by id rather than by object, so an equal id from a fresh bean still
        // highlights its row.
        if (subjectData != null && subjectData.getId().equals(itemBean.getId())) {
            baseViewHolder.setTextColorRes(R.id.handout_title, R.color.color_3E7EFF);
        } else {
            baseViewHolder.setTextColorRes(R.id.handout_title, R.color.color_666666);
        }
    }

}
