/*
 * Lists subjects for a picker, drawing a divider under every row but the last and coloring the
 * selected subject's title blue. The selection is matched by name rather than by object, so rows
 * that share a name are all highlighted.
 */
package com.dradetia.wm1207.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;

import java.util.List;

public class StressPopAdapter extends BaseQuickAdapter<SubjectItemBean, BaseViewHolder> {

    /**
     * Null until setItemPosition is called; while null, every title uses the default color.
     */
    private SubjectItemBean selectItemBean = null;

    public StressPopAdapter(List<SubjectItemBean> data) {
        super(R.layout.item_stress_pop, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubjectItemBean bean) {
        int position = getItemPosition(bean);
        holder.setText(R.id.subject_title, bean.getName());
        // With 4 subjects, rows 0 to 2 show the divider and row 3 hides it.
        holder.getView(R.id.line).setVisibility(position != getData().size() - 1 ? View.VISIBLE : View.GONE);
        // Compares names, so a bean from a fresh list still matches the stored selection.
        if (selectItemBean != null && selectItemBean.getName().equals(bean.getName())) {
            holder.setTextColorRes(R.id.subject_title, R.color.color_3E7EFF);
        } else {
            holder.setTextColorRes(R.id.subject_title, R.color.color_333333);
        }
    }

    public void setItemPosition(SubjectItemBean bean) {
        this.selectItemBean = bean;
        // Redraws all rows so the previously selected title goes back to the default color.
        notifyDataSetChanged();
    }
}
