/*
 * Shows teaching-subject chips from IndexSubjectBean. A chip is drawn blue on a tinted background
 * when it is in item_selector, and dark grey on grey otherwise. Unlike SubjectItemAdapter, this
 * adapter owns its selection list, and setItem redraws the whole adapter itself after replacing
 * the selection with the one item.
 */
package com.dradetia.wm1207.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.login.bean.IndexSubjectBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-教学科目
 */
public class SubjectItemAdapter2 extends BaseQuickAdapter<IndexSubjectBean, BaseViewHolder> {

    private ArrayList<IndexSubjectBean> item_selector = new ArrayList<>();

    public SubjectItemAdapter2(List<IndexSubjectBean> data) {
        super(R.layout.item_subject_tab_2, data);
    }

    /**
     * Returns the live list, so outside changes affect which chips convert highlights.
     */
    public ArrayList<IndexSubjectBean> getItem_selector() {
        return item_selector;
    }

    /**
     * Swaps the list reference without redrawing; rows update only once the adapter is notified.
     */
    public void setItem_selector(ArrayList<IndexSubjectBean> item_selector) {
        this.item_selector = item_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSubjectBean item) {

        helper.setText(R.id.item_sub_title, item.getName());

        if (item_selector.contains(item)) {
            helper.setTextColorRes(R.id.item_sub_title, R.color.color_3E7EFF);
            helper.setBackgroundResource(R.id.item_sub_group, R.drawable.bg_radius_1a3e7eff_50);
        } else {
            helper.setTextColorRes(R.id.item_sub_title, R.color.color_444444);
            helper.setBackgroundResource(R.id.item_sub_group, R.drawable.bg_radius_f4f4f4_50);
        }

    }

    public void setItem(IndexSubjectBean item) {
        item_selector.clear();
        item_selector.add(item);
        // A full refresh is needed because the previously selected chip, wherever it sits, must
        // lose its highlight.
        notifyDataSetChanged();
        LogUtils.e("TAG", new Gson().toJson(item_selector));
    }
}
