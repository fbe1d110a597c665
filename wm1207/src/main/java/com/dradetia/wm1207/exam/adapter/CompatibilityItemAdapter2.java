/*
 * Colours each matching option's number label by comparing that number with the question's picked
 * and correct answers. convert chooses a mode from action_type: 1, 2 and 11 show only the current
 * pick, while 3 and 4 also reveal the correct answer. Every styled case goes through refreshData,
 * which sets text colour and background together. All comparisons are whole-string equality, never
 * substring tests.
 */
package com.dradetia.wm1207.exam.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.CompatibilityItemBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;

import java.util.List;

/**
 * Styles one option label against the shared quItemBean. selector_answer is read on every bind, so
 * the owner must refresh after changing it.
 */
public class CompatibilityItemAdapter2 extends BaseQuickAdapter<CompatibilityItemBean, BaseViewHolder> {
    /**
     * Held by reference, so changes the owner makes to this bean show on the next bind.
     */
    private QuItemBean quItemBean;
    /**
     * Fixed at construction: 1, 2 and 11 mean answering, 3 and 4 mean review.
     */
    private int action_type;

    public CompatibilityItemAdapter2(List<CompatibilityItemBean> data, QuItemBean quItemBean, int action_type) {
        super(R.layout.item_compatibility_bottom_qu, data);
        this.quItemBean = quItemBean;
        this.action_type = action_type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CompatibilityItemBean compatibilityItemBean) {
        holder.setText(R.id.item_qu_number, compatibilityItemBean.getType_number());
        // A null or empty selector answer counts as unanswered.
        if (TextUtils.isEmpty(quItemBean.getSelector_answer())) {
            // 试题未做
            if (action_type == 1 || action_type == 2 || action_type == 11) {
                // Unanswered while answering gives every label the neutral grey style; values
                // other than 1, 2, 3, 4 and 11 reach no refreshData call.
                refreshData(holder, R.color.color_333333, R.drawable.bg_radius_f7f7f7);
            } else if (action_type == 3 || action_type == 4) {
                // In review mode the correct option is marked green even when nothing was picked.
                if (compatibilityItemBean.getType_number().equals(quItemBean.getAnswer())) {
                    refreshData(holder, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691);
                } else {
                    refreshData(holder, R.color.color_333333, R.drawable.bg_stroke_999999);
                }
            }
        } else {
            // 试题已做
            if (action_type == 1 || action_type == 2 || action_type == 11) {
                if (quItemBean.getSelector_answer().equals(compatibilityItemBean.getType_number())) {
                    // Only the label whose number equals the pick turns white on green.
                    refreshData(holder, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691);
                } else {
                    refreshData(holder, R.color.color_333333, R.drawable.bg_radius_f7f7f7);
                }
            } else if (action_type == 3 || action_type == 4) {
                //说明当前页面是需要调用展示正确答案的页面
                if (compatibilityItemBean.getType_number().equals(quItemBean.getSelector_answer())) {
                    // 用户已选此项
                    if (compatibilityItemBean.getType_number().equals(quItemBean.getAnswer())) {
                        refreshData(holder, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691);
                    } else {
                        // A wrong pick is red while the correct option stays green, e.g. picked B
                        // with answer D shows B red and D green.
                        refreshData(holder, R.color.color_FFFFFF, R.drawable.bg_stroke_f34578);
                    }
                } else {
                    // 用户未选此项
                    if (compatibilityItemBean.getType_number().equals(quItemBean.getAnswer())) {
                        refreshData(holder, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691);
                    } else {
                        // Neither picked nor correct gives a grey outline, as in unanswered
                        // review.
                        refreshData(holder, R.color.color_333333, R.drawable.bg_stroke_999999);
                    }
                }
            }
        }


    }

    /**
     * p is a text colour resource and p2 a background resource, both applied to the number label.
     */
    private void refreshData(BaseViewHolder holder, int p, int p2) {
        // Both resources are set on every call, so a recycled holder keeps no colours from its
        // previous row.
        holder.setTextColorRes(R.id.item_qu_number, p);
        holder.setBackgroundResource(R.id.item_qu_number, p2);
    }
}
