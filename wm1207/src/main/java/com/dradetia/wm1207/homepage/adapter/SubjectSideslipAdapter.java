/*
 * Lists subject categories and highlights the one held in item_selector. actionSelector replaces
 * the current selection with a single item and redraws all rows. saveOldSelector separately
 * records one item in old_selector without redrawing, so a caller can keep an earlier choice
 * alongside the current one. Both lists are handed out by their getters as live references.
 */
package com.dradetia.wm1207.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectSlidesBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SubjectSideslipAdapter extends BaseQuickAdapter<SubjectSlidesBean, BaseViewHolder> {

    private ArrayList<SubjectSlidesBean> item_selector = new ArrayList<>();
    /**
     * Never read by convert, so it has no effect on what is drawn.
     */
    private ArrayList<SubjectSlidesBean> old_selector = new ArrayList<>();

    public SubjectSideslipAdapter(List<SubjectSlidesBean> data) {
        super(R.layout.item_subject_sides, data);
    }

    public ArrayList<SubjectSlidesBean> getItem_selector() {
        return item_selector;
    }

    public ArrayList<SubjectSlidesBean> getOld_selector() {
        return old_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectSlidesBean item) {

        helper.setText(R.id.item_title, item.getCategory_name());

        // Matching uses SubjectSlidesBean.equals, so without an override only the same instance
        // held in data is highlighted.
        if (item_selector.contains(item)) {
            helper.setTextColorRes(R.id.item_title, R.color.color_3E7EFF);
            helper.setBackgroundResource(R.id.item_title, R.drawable.bg_radius_1a3e7eff);
        } else {
            helper.setTextColorRes(R.id.item_title, R.color.color_333333);
            helper.setBackgroundResource(R.id.item_title, R.drawable.bg_radius_f4f4f4);
        }

    }

    /**
     * After the swap, every row is rebound so that the old highlight clears; the selection always
     * ends with exactly one entry.
     */
    public void actionSelector(SubjectSlidesBean item) {
        item_selector.clear();
        item_selector.add(item);
        notifyDataSetChanged();
        LogUtils.e("TAG", new Gson().toJson(item_selector));
    }

    /**
     * The list is cleared before adding, so it also keeps at most one item.
     */
    public void saveOldSelector(SubjectSlidesBean item) {
        //保存一下旧的数据
        old_selector.clear();
        old_selector.add(item);
    }

}
