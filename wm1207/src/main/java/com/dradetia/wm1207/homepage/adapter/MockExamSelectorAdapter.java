/*
 * Renders a row of TabLayoutItemBean names in which the item whose id matches switchData is
 * highlighted. That item gets a visible underline and switch image, blue text and an 18sp size,
 * while every other item gets invisible decorations, grey text and 14sp. setSwitchData only stores
 * the choice, so the caller must refresh the adapter before the rows redraw.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;

import java.util.List;

/**
 * 模考-考试选择器适配器
 */
public class MockExamSelectorAdapter extends BaseQuickAdapter<TabLayoutItemBean, BaseViewHolder> {

    /**
     * Stays null until setSwitchData is called, and while it is null no row is highlighted.
     */
    private TabLayoutItemBean switchData = null;

    public MockExamSelectorAdapter(List<TabLayoutItemBean> data) {
        super(R.layout.item_mock_exam_selector, data);
    }

    //设置切换数据
    public void setSwitchData(TabLayoutItemBean switchData) {
        this.switchData = switchData;
    }

    @Override
    protected void convert(BaseViewHolder helper, TabLayoutItemBean item) {

        TextView sub_name = helper.getView(R.id.live_subject_title);
        sub_name.setText(item.getName());

        // Both branches set every property explicitly because holders are recycled. INVISIBLE
        // rather than GONE keeps the decorations' space, so selected and unselected rows lay out
        // alike.
        if (switchData != null && switchData.getId() == item.getId()) {
            helper.getView(R.id.live_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.live_switch_image).setVisibility(View.VISIBLE);
            helper.setTextColorRes(R.id.live_subject_title, R.color.color_3E7EFF);
            sub_name.setTextSize(18f);
        } else {
            helper.getView(R.id.live_line).setVisibility(View.INVISIBLE);
            helper.getView(R.id.live_switch_image).setVisibility(View.INVISIBLE);
            helper.setTextColorRes(R.id.live_subject_title, R.color.color_666666);
            sub_name.setTextSize(14f);
        }

    }
}
