/*
 * Draws one numbered circle per answer in a sheet section and styles it by state: the current
 * question gets a filled grey oval with white text, an answered one a blue outlined oval, and an
 * unanswered one a grey outlined oval.
 */
package com.dradetia.wm1207.exam.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.exam.bean.AnswerBean;

import java.util.List;

public class ExamAnswerSheetItemAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public ExamAnswerSheetItemAdapter(List<AnswerBean> data) {
        super(R.layout.item_exam_answer_sheet_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        // show_position counts from zero, so 0 is shown as "1".
        helper.setText(R.id.item_exam_info, String.valueOf(item.getShow_position() + 1));
        String selector_answer = item.getSelector_answer();
        // The current-position style wins even when the question already has an answer.
        if (item.isPosition()) {
            refreshData(helper, R.drawable.bg_oval_cccccc, R.color.color_FFFFFF);
        } else {
            if (TextUtils.isEmpty(selector_answer)) {
                refreshData(helper, R.drawable.bg_oval_stroke_aaaaaa, R.color.color_999999);
            } else {
                refreshData(helper, R.drawable.bg_oval_stroke_3e7eff, R.color.color_3E7EFF);
            }
        }
    }


    /**
     * Sets both the oval background and the number colour on the same view.
     */
    private void refreshData(BaseViewHolder helper, int background, int textColor) {
        helper.setBackgroundResource(R.id.item_exam_info, background);
        helper.setTextColorRes(R.id.item_exam_info, textColor);
    }
}
