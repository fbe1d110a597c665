/*
 * Binds child subjects as tiles with a name and a background image, and uses the selected look
 * when an item is in the caller's selection list. setItem makes one item the whole selection but
 * does not redraw; the caller must refresh the views.
 */
package com.dradetia.wm1207.find.adapter;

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

    private ArrayList<SubjectItemBean> item_selector;

    public SubjectItemAdapter(List<SubjectItemBean> objectList, ArrayList<SubjectItemBean> item_selector) {
        super(R.layout.item_subject_tab, objectList);
        this.item_selector = item_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectItemBean item) {

        helper.setText(R.id.item_sub_title, item.getName());
        ImageView image_view = helper.getView(R.id.item_sub_image);

        // contains relies on SubjectItemBean's equals, so an item is selected by that rule, not by
        // its position.
        if (item_selector.contains(item)) {
            Glide.with(getContext()).load(item.getBackground_selected()).into(image_view);
            helper.setBackgroundResource(R.id.item_sub_group, R.drawable.bg_radius_dfe8f9_5);
        } else {
            Glide.with(getContext()).load(item.getBackground()).into(image_view);
            helper.setBackgroundResource(R.id.item_sub_group, R.drawable.bg_radius_ffffff_5);
        }
    }

    /**
     * Clearing before adding keeps the selection to one item, and the creating adapter sees the
     * change at once because it shares the list.
     */
    public void setItem(SubjectItemBean item) {
        item_selector.clear();
        item_selector.add(item);
        LogUtils.e("TAG", new Gson().toJson(item_selector));
    }
}
