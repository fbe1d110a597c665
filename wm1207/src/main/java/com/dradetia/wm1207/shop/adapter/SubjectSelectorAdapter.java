/*
 * Shows the subjects on offer and keeps the chosen ones in a separate selector list. setItem
 * toggles a subject; in single mode, choosing one first clears the others. It then redraws every
 * row so convert can highlight the chosen ones in blue and grey out the rest. compute adds the
 * chosen prices with BigDecimalUtil.
 */
package com.dradetia.wm1207.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.shop.bean.CourseTypeBean;
import com.dradetia.wm1207.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城-商品-选择科目
 */
public class SubjectSelectorAdapter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {

    /**
     * Single choice is the default until setSingle(false) allows several subjects at once.
     */
    private boolean isSingle = true;
    /**
     * Membership is tested with contains and remove, so it depends on how CourseTypeBean defines
     * equality.
     */
    private ArrayList<CourseTypeBean> selector;

    public SubjectSelectorAdapter(@Nullable List<CourseTypeBean> data) {
        super(R.layout.item_subject_selector, data);
        selector = new ArrayList<>();
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public ArrayList<CourseTypeBean> getSelector() {
        return selector;
    }

    /**
     * Replaces the selection list outright; compute returns "0" when the list is null or empty.
     */
    public void setSelector(ArrayList<CourseTypeBean> selector) {
        this.selector = selector;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseTypeBean data) {
        baseViewHolder.setText(R.id.item_subject_title, data.getSku_name());
        if (selector.contains(data)) {
            baseViewHolder.setBackgroundResource(R.id.item_subject_group, R.drawable.bg_stroke_3e7eff_1a3e7eff_5);
            baseViewHolder.setTextColorRes(R.id.item_subject_title, R.color.color_3E7EFF);
        } else {
            baseViewHolder.setBackgroundResource(R.id.item_subject_group, R.drawable.bg_stroke_99999_ffffff_5);
            baseViewHolder.setTextColorRes(R.id.item_subject_title, R.color.color_999999);
        }
    }

    /**
     * In single mode with A chosen, tapping B clears A and adds B, and tapping B again removes it,
     * leaving nothing chosen. In multi mode each tap adds or removes only that subject.
     */
    public void setItem(int position) {
        CourseTypeBean courseTypeBean = getData().get(position);
        if (selector.contains(courseTypeBean)) {
            selector.remove(courseTypeBean);
        } else {
            if (isSingle) {
                selector.clear();
            }
            selector.add(courseTypeBean);
        }
        // The whole list is redrawn because clearing in single mode can change the highlight of
        // rows other than the tapped one.
        notifyDataSetChanged();
    }

    /**
     * The sum starts from "0" and adds each chosen price as a string through BigDecimalUtil, so
     * choices priced "30" and "20" add up to what BigDecimalUtil.add gives for 0 + 30 + 20.
     */
    public String compute() {
        if (selector == null || selector.size() == 0) {
            return "0";
        }
        String price = "0";
        for (CourseTypeBean courseTypeBean : selector) {
            price = BigDecimalUtil.add(price, courseTypeBean.getPrice());
        }
        return String.valueOf(price);
    }
}
