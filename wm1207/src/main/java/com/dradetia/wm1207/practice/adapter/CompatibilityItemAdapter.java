/*
 * Colours the option-letter cells of one question from a single selected letter and reports the
 * selected cell's result to an optional listener. With no selection every cell is neutral. Once a
 * letter is set, the correct cell turns green, a wrong selected cell turns red and the rest stay
 * plain.
 */
package com.dradetia.wm1207.practice.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.CompatibilityItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CompatibilityItemAdapter extends BaseQuickAdapter<CompatibilityItemBean, BaseViewHolder> {

    /**
     * The chosen letter, or empty for an unanswered question; callers update it through
     * setSelect_ans and then redraw.
     */
    private String select_ans;

    public void setI_comBottomItemAdapter(CompatibilityItemAdapter.I_ComBottomItemAdapter i_comBottomItemAdapter) {
        this.i_comBottomItemAdapter = i_comBottomItemAdapter;
    }

    private I_ComBottomItemAdapter i_comBottomItemAdapter;


    public void setSelect_ans(String select_ans) {
        this.select_ans = select_ans;
    }

    public CompatibilityItemAdapter(List<CompatibilityItemBean> data, String select_ans) {
        super(R.layout.item_compatibility_bottom_qu, data);
        this.select_ans = select_ans;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CompatibilityItemBean item) {
        helper.setText(R.id.item_qu_number, item.getType_number());
        TextView item_qu_number = helper.getView(R.id.item_qu_number);
        if (TextUtils.isEmpty(select_ans)) {
            setTextColorResOrSetBackgroundResource(helper, R.color.color_444444, R.drawable.bg_radius_f7f7f7);
        } else {
            // The text just set from the bean's type number is read back, so these comparisons use
            // that letter; e.g. with selection B and answer C, cell B turns red and reports false,
            // and cell C turns green.
            if (select_ans.equals(item_qu_number.getText().toString())) {
                //当前选中的选项
                if (item_qu_number.getText().toString().equals(item.getAnswer())) {
                    setTextColorResOrSetBackgroundResource(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691);
                    // Called on every bind of the selected cell, so each redraw reports again; the
                    // bottom adapter uses this to refresh its footer.
                    if (i_comBottomItemAdapter != null) i_comBottomItemAdapter.onValue(item_qu_number.getText().toString(), true);
                } else {
                    setTextColorResOrSetBackgroundResource(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_f34578);
                    if (i_comBottomItemAdapter != null) i_comBottomItemAdapter.onValue(item_qu_number.getText().toString(), false);
                }
            } else {
                if (item_qu_number.getText().toString().equals(item.getAnswer())) {
                    setTextColorResOrSetBackgroundResource(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691);
                } else {
                    setTextColorResOrSetBackgroundResource(helper, R.color.color_333333, R.drawable.bg_radius_f7f7f7);
                }
            }
        }
    }

    /**
     * Applies text colour and background together so no cell keeps part of a recycled cell's
     * styling.
     */
    private void setTextColorResOrSetBackgroundResource(BaseViewHolder helper, int textColorRes, int backgroundRes) {
        helper.setTextColorRes(R.id.item_qu_number, textColorRes);
        helper.setBackgroundResource(R.id.item_qu_number, backgroundRes);
    }

    public interface I_ComBottomItemAdapter {
        public void onValue(String number , boolean isright);
    }
}
