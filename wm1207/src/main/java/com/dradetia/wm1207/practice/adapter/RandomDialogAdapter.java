/*
 * Shows a set of named choices the user toggles on and off. Selected ids are kept as strings in
 * item_selector; actionSelector flips one and rebinds all rows, and convert paints each row blue
 * when its id is in the list, grey otherwise. Callers read the result through getItem_selector.
 */
package com.dradetia.wm1207.practice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RandomDialogAdapter extends BaseQuickAdapter<TabLayoutItemBean, BaseViewHolder> {
    /**
     * Ids as strings, in the order they were selected; toggling one off removes its entry.
     */
    private ArrayList<String> item_selector = new ArrayList<>();

    public RandomDialogAdapter(List<TabLayoutItemBean> data) {
        super(R.layout.item_random, data);
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes affect highlighting on the
     * next bind.
     */
    public ArrayList<String> getItem_selector() {
        return item_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, TabLayoutItemBean item) {
        helper.setText(R.id.item_random_title, item.getName());
        if (item_selector.contains(String.valueOf(item.getId()))) {
            helper.setTextColorRes(R.id.item_random_title, R.color.color_3E7EFF);
            helper.setBackgroundResource(R.id.item_random_title, R.drawable.bg_radius_1a3e7eff);
        } else {
            helper.setTextColorRes(R.id.item_random_title, R.color.color_444444);
            helper.setBackgroundResource(R.id.item_random_title, (R.drawable.bg_radius_f4f4f4));
        }

    }

    /**
     * 选中和取消选中
     *
     * @param itemData
     */
    public void actionSelector(TabLayoutItemBean itemData) {
        // Ids are only added when absent, so the list never holds duplicates, and remove takes the
        // String, removing by value rather than by index.
        if (item_selector.contains(String.valueOf(itemData.getId()))) {
            item_selector.remove(String.valueOf(itemData.getId()));
        } else {
            item_selector.add(String.valueOf(itemData.getId()));
        }
        // Rebinds every row so convert repaints from the updated list.
        notifyDataSetChanged();
        LogUtils.e("TAG", new Gson().toJson(item_selector));
    }

}
