/*
 * Shows the practice entries as cards, taking each card's background, title, info text and shared
 * text colour straight from its PracticeItemBean.
 */
package com.dradetia.wm1207.practice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.PracticeItemBean;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<PracticeItemBean, BaseViewHolder> {

    public PracticeAdapter(List<PracticeItemBean> data) {
        super(R.layout.item_practice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeItemBean item) {
        // The bean supplies resource ids rather than colour values: a drawable id for the
        // background and a colour resource id for both texts.
        helper.setBackgroundResource(R.id.item_practice_group, item.getBg_drawable());
        helper.setText(R.id.item_practice_title, item.getTitle());
        helper.setText(R.id.item_practice_info, item.getInfo());
        helper.setTextColorRes(R.id.item_practice_title, item.getText_color());
        helper.setTextColorRes(R.id.item_practice_info, item.getText_color());
    }
}
