/*
 * Lists courses with each one's restudy number, drawing a divider under every row but the last.
 * isRestudy reports whether any course has a positive count, which StressAddActivity passes to its
 * footer.
 */
package com.dradetia.wm1207.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.bean.StressCourseItemBean;

import java.util.ArrayList;
import java.util.List;

public class StressAdapter extends BaseQuickAdapter<StressCourseItemBean, BaseViewHolder> {

    public StressAdapter(List<StressCourseItemBean> data) {
        super(R.layout.item_stress, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StressCourseItemBean bean) {
        // Looks up the bean's index in the current data so the last row can be detected.
        int position = getItemPosition(bean);
        holder.setText(R.id.title, bean.getCourse_name());
        holder.setText(R.id.number, String.valueOf(bean.getUser_restudy_number()));
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        holder.getView(R.id.line).setVisibility(position != getData().size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否可以重读
     */
    public boolean isRestudy() {
        // Collects courses with a count above zero and returns true if there is at least one.
        // Empty data, or all counts at 0 or below, returns false.
        List<StressCourseItemBean> list = new ArrayList<>();
        for (StressCourseItemBean bean : getData()) {
            if (bean.getUser_restudy_number() > 0) {
                list.add(bean);
            }
        }
        return list.size() > 0;
    }
}
