/*
 * Renders the option rows of a single-choice question with a numbered badge and either text or a
 * tappable image. Colours come from the shared question bean, and options are compared by exact
 * equality with the selected and correct answers. Action types 1, 11 and 2 only highlight the
 * chosen option in blue. Action types 3 and 4 show the correct option in green, and after a choice
 * they also show a wrong pick in red.
 */
package com.dradetia.wm1207.exam.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class SingleChoiceAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {
    /**
     * The bean is read on every bind, so an updated selection shows only after the adapter is
     * notified.
     */
    private ChapterInfoItemBean infoItemBean;

    public SingleChoiceAdapter(List<ChapterOptionBean> data, ChapterInfoItemBean chapterInfoItemBean) {
        super(R.layout.item_type, data);
        this.infoItemBean = chapterInfoItemBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterOptionBean item) {
        helper.setText(R.id.type_num, item.getItem_number());
        ImageView imageView = helper.getView(R.id.type_image);
        // Metatype 3 treats the content as an image source, loaded into the image view; a tap
        // opens an image dialog and the text is cleared.
        if (item.getItem_metatype() == 3) {
            helper.setText(R.id.type_info, "");
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.intoImageView(getContext(), item.getItem_content(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), item.getItem_content(), null);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.type_info, item.getItem_content());
        }

        // No selection yet, so at most the correct option is highlighted.
        if (TextUtils.isEmpty(infoItemBean.getSelector_answer())) {
            //未选择答案
            switch (infoItemBean.getAction_type()) {
                case 1:
                case 11:
                case 2:
                    refreshData(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                    break;
                case 3:
                case 4:
                    // With answer "B", only option "B" turns green and the others stay grey.
                    if (item.getItem_number().equals(infoItemBean.getAnswer())) {
                        refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691, R.color.color_00C691);
                    } else {
                        refreshData(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                    }
                    break;
            }
        } else {
            //已选择答案
            switch (infoItemBean.getAction_type()) {
                case 1:
                case 11:
                case 2:
                    // The comparison is exact, so selection "A" highlights option "A" alone.
                    if (item.getItem_number().equals(infoItemBean.getSelector_answer())) {
                        refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_3e7eff, R.color.color_3E7EFF);
                    } else {
                        refreshData(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                    }
                    break;
                case 3:
                case 4:
                    // With selection "A" and answer "C": option A is picked but wrong and turns
                    // red, option C is correct and turns green, and option B stays grey.
                    if (item.getItem_number().equals(infoItemBean.getSelector_answer())) {
                        if (item.getItem_number().equals(infoItemBean.getAnswer())) {
                            refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691, R.color.color_00C691);
                        } else {
                            refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_f34578, R.color.color_E73928);
                        }
                    } else {
                        // An unpicked option is still shown green when it is the correct one, so
                        // the right answer is always revealed after a choice.
                        if (item.getItem_number().equals(infoItemBean.getAnswer())) {
                            refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691, R.color.color_00C691);
                        } else {
                            refreshData(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Sets the badge text colour, badge background and option text colour in one call, so no state
     * leaves any of the three unset.
     */
    private void refreshData(BaseViewHolder helper, int type_num_color, int type_num_background, int color) {
        helper.setTextColorRes(R.id.type_num, type_num_color);
        helper.setBackgroundResource(R.id.type_num, type_num_background);
        helper.setTextColorRes(R.id.type_info, color);
    }


}
