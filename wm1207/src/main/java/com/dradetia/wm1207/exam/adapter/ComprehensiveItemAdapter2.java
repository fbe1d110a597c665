/*
 * Draws one option row: a number badge, then the content as an image when item_metatype is 3 and
 * as text otherwise. The row is then coloured from the shared QuItemBean's selector_answer and
 * answer and from action_type. multipleChoiceType handles option_type 4 and singleChoiceType
 * handles the rest; both set colours only through refreshUI. Types 1, 2 and 11 mark the user's
 * selection green. Types 3 and 4 mark correct options green and mark wrong answers red.
 */
package com.dradetia.wm1207.exam.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class ComprehensiveItemAdapter2 extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {
    /**
     * The same bean the parent adapter updates on taps. Each redraw reads its current
     * selector_answer.
     */
    private QuItemBean quItemBean;
    /**
     * Fixed when the adapter is made. The parent makes a new adapter on each bind, so a change
     * reaches this adapter through the next bind.
     */
    private int action_type;

    public ComprehensiveItemAdapter2(List<ChapterOptionBean> data, QuItemBean quItemBean, int action_type) {
        super(R.layout.item_comprehensive_item, data);
        this.quItemBean = quItemBean;
        this.action_type = action_type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterOptionBean itemBean) {
        TextView type_num = holder.getView(R.id.type_num);
        TextView item_content = holder.getView(R.id.item_content);
        ImageView type_image = holder.getView(R.id.type_image);
        // The item number is the badge text. It is also the value compared against the selection
        // and the answer.
        type_num.setText(itemBean.getItem_number());
        if (itemBean.getItem_metatype() == 3) {
            //图片
            item_content.setVisibility(View.GONE);
            type_image.setVisibility(View.VISIBLE);
            // Loads the content with a corner radius of 10. A tap opens it in a dialog.
            GlideUtils.initRoundedImage(getContext(), itemBean.getItem_content(), type_image, 10);
            type_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), itemBean.getItem_content(), null);
                }
            });
        } else {
            item_content.setVisibility(View.VISIBLE);
            type_image.setVisibility(View.GONE);
            item_content.setText(itemBean.getItem_content());
        }
        if (quItemBean.getOption_type() == 4) {
            multipleChoiceType(holder, itemBean);
        } else {
            singleChoiceType(holder, itemBean);
        }
    }


    private void multipleChoiceType(BaseViewHolder holder, ChapterOptionBean itemBean) {
        // 试题未做
        if (TextUtils.isEmpty(quItemBean.getSelector_answer())) {
            // For any value outside 1–4 and 11, neither method styles the row.
            if (action_type == 1 || action_type == 2 || action_type == 11) {
                // Practice mode, before any choice: every option is gray text with a gray ring.
                refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
            } else if (action_type == 3 || action_type == 4) {
                // Membership is tested with indexOf on the answer string. With answer "A,C",
                // options A and C turn green before the user has answered.
                if (quItemBean.getAnswer().indexOf(itemBean.getItem_number()) != -1) {
                    refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                } else {
                    refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                }

            }
        } else {
            // 试题已做
            if (action_type == 1 || action_type == 2 || action_type == 11) {
                // Selected options are found in the comma-joined selection with indexOf. With
                // "A,C", rows A and C are green and the rest are gray.
                if (quItemBean.getSelector_answer().indexOf(itemBean.getItem_number()) != -1) {
                    refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                } else {
                    refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                }
            } else if (action_type == 3 || action_type == 4) {
                // Once answered in review mode, every option outside the answer turns red, whether
                // or not it was selected.
                if (quItemBean.getAnswer().indexOf(itemBean.getItem_number()) != -1) {
                    refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                } else {
                    refreshUI(holder, R.color.color_F34548, R.drawable.bg_stroke_f34578, R.color.color_FFFFFF);
                }
            }
        }
    }

    /**
     * Single choice compares whole strings with equals instead of searching within them.
     */
    private void singleChoiceType(BaseViewHolder holder, ChapterOptionBean itemBean) {
        // 试题未做
        if (TextUtils.isEmpty(quItemBean.getSelector_answer())) {
            if (action_type == 1 || action_type == 2 || action_type == 11) {

                refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
            } else if (action_type == 3 || action_type == 4) {
                // Unanswered in review mode: only the option whose number equals the answer is
                // green.
                if (itemBean.getItem_number().equals(quItemBean.getAnswer())) {
                    refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                } else {
                    refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                }

            }
        } else {
            // 试题已做
            if (action_type == 1 || action_type == 2 || action_type == 11) {
                // Practice mode: the option equal to the selection is green, and all others are
                // reset to gray.
                if (quItemBean.getSelector_answer().equals(itemBean.getItem_number())) {
                    refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                } else {
                    refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                }
            } else if (action_type == 3 || action_type == 4) {
                // Review mode after answering: answer "B" with selection "A" makes A red, B green
                // and the rest gray. If the selection is "B", only B is green.
                if (quItemBean.getSelector_answer().equals(itemBean.getItem_number())) {
                    // 用户已选此项
                    if (quItemBean.getSelector_answer().equals(quItemBean.getAnswer())) {
                        refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                    } else {
                        refreshUI(holder, R.color.color_F34548, R.drawable.bg_stroke_f34578, R.color.color_FFFFFF);
                    }

                } else {
                    // 用户未选此项
                    if (itemBean.getItem_number().equals(quItemBean.getAnswer())) {
                        refreshUI(holder, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                    } else {
                        refreshUI(holder, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                    }
                }

            }
        }
    }

    /**
     * @param p        字体颜色
     * @param p2       圆圈背景
     * @param p3       数字颜色
     */
    private void refreshUI(BaseViewHolder holder, int p, int p2, int p3) {
        // Views are recycled, so every branch sets all three resources, including the gray ones. A
        // row left unstyled keeps the colours of its last use.
        holder.setTextColorRes(R.id.item_content, p);
        holder.setBackgroundResource(R.id.type_num, p2);
        holder.setTextColorRes(R.id.type_num, p3);
    }
}
