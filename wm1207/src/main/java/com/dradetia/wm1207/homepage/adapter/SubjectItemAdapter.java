/*
 * Renders one group's subject tiles. Each tile's image and background depend on whether the item
 * is in the selection list supplied by the constructor. setItem makes that list hold exactly the
 * given item and logs it as JSON but does not redraw; the owner must refresh, as SubjectAdapter
 * does with notifyDataSetChanged.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SubjectItemAdapter extends BaseQuickAdapter<SubjectItemBean, BaseViewHolder> {

    /**
     * Shared with the creating adapter and its sibling adapters, so changes here are seen by all
     * of them.
     */
    private ArrayList<SubjectItemBean> item_selector;

    public SubjectItemAdapter(List<SubjectItemBean> data, ArrayList<SubjectItemBean> item_selector) {
        super(R.layout.item_subject_tab, data);
        this.item_selector = item_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectItemBean item) {

        helper.setText(R.id.item_sub_title, item.getName());

        ImageView item_sub_image = helper.getView(R.id.item_sub_image);

        // contains relies on SubjectItemBean.equals. Without an override, only the very same
        // instance counts as selected.
        if (item_selector.contains(item)) {
            Glide.with(getContext()).load(item.getBackground_selected()).into(item_sub_image);
            helper.setBackgroundResource(R.id.item_sub_group, R.drawable.bg_radius_dfe8f9_5);
        } else {
            Glide.with(getContext()).load(item.getBackground()).into(item_sub_image);
            helper.setBackgroundResource(R.id.item_sub_group, R.drawable.bg_radius_ffffff_5);
        }

    }

    public void setItem(SubjectItemBean item) {
        // Clearing first keeps the selection at one item. Choosing the same item again still
        // leaves a single entry.
        item_selector.clear();
        item_selector.add(item);
        LogUtils.e("TAG", new Gson().toJson(item_selector));
    }
}
