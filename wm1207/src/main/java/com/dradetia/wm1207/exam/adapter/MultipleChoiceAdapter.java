/*
 * Renders the option rows of a multiple-choice question. Each row has a numbered badge and either
 * text or a tappable image, and its colours depend on the shared question bean. Action types 1, 11
 * and 2 only mark the user's picks in blue. Action types 3 and 4 show the correct options in
 * green, and once an answer exists, every other option is shown in red. Matching is done by
 * substring search of the option number within the answer strings.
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

public class MultipleChoiceAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {
    /**
     * The question bean is read on every bind, so a change to its selected answer shows only after
     * the adapter is notified.
     */
    private ChapterInfoItemBean infoItemBean;

    public MultipleChoiceAdapter(List<ChapterOptionBean> data, ChapterInfoItemBean chapterInfoItemBean) {
        super(R.layout.item_type, data);
        this.infoItemBean = chapterInfoItemBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterOptionBean item) {
        helper.setText(R.id.type_num, item.getItem_number());
        // This text is cleared again below when the option is an image.
        helper.setText(R.id.type_info, item.getItem_content());
        ImageView imageView = helper.getView(R.id.type_image);
        // Metatype 3 treats the content as an image source: it is loaded into the image view, and
        // a tap opens it in an image dialog.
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

        // An empty selected answer means the user has not chosen any option yet.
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
                    // With answer "ACD", option "C" is found at index 2 and turns green, while
                    // option "B" gives -1 and stays neutral.
                    if (infoItemBean.getAnswer().indexOf(item.getItem_number()) != -1) {
                        refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691, R.color.color_00C691);
                    } else {
                        refreshData(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                    }
                    break;
                default:
                    break;
            }
        } else {
            //已选择答案
            switch (infoItemBean.getAction_type()) {
                case 1:
                case 11:
                case 2:
                    // With selection "AB", option "B" is found at index 1 and is shown in blue.
                    int index = isIndex(item);
                    if (index != -1) {
                        refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_3e7eff, R.color.color_3E7EFF);
                    } else {
                        refreshData(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
                    }
                    break;
                case 3:
                case 4:
                    if (infoItemBean.getAnswer().indexOf(item.getItem_number()) != -1) {
                        refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_00c691, R.color.color_00C691);
                    } else {
                        // Once answered, every option outside the correct answer turns red,
                        // whether or not it was picked.
                        refreshData(helper, R.color.color_FFFFFF, R.drawable.bg_stroke_f34578, R.color.color_F34548);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the option number's position in the selected-answer string, or -1 when it is absent.
     */
    private int isIndex(ChapterOptionBean item) {
        String selector_answer = infoItemBean.getSelector_answer();
        return selector_answer.indexOf(item.getItem_number().toString());
    }


    /**
     * Applies the badge text colour, badge background and option text colour together, so each
     * state sets all three.
     */
    private void refreshData(BaseViewHolder helper, int type_num_color, int type_num_background, int color) {
        helper.setTextColorRes(R.id.type_num, type_num_color);
        helper.setBackgroundResource(R.id.type_num, type_num_background);
        helper.setTextColorRes(R.id.type_info, color);
    }
}
