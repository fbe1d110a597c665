/*
 * Renders multiple-answer options for a ChapterInfoItemBean, each with a letter label and either
 * text or a clickable image. With determine set, each row is green or red by whether the answer
 * contains its item number. Otherwise rows whose item number occurs in selector_answer turn blue
 * and the rest stay grey. Labels come from each row's position, while matching uses item numbers,
 * so the two only agree when item numbers follow the data order.
 */
package com.dradetia.wm1207.practice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class TypeMoreAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {
    /**
     * Supplies the answer, the selection and the determine flag; it is read on every bind, so the
     * latest values show.
     */
    private ChapterInfoItemBean infoItemBean;

    public TypeMoreAdapter(List<ChapterOptionBean> data, ChapterInfoItemBean infoItemBean) {
        super(R.layout.item_type, data);
        this.infoItemBean = infoItemBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterOptionBean itemBean) {
        // The position picks the label, e.g. 0 gives CHAPTER_LETTER[0] and any position past the
        // array gives "Z".
        int position = getItemPosition(itemBean);

        TextView type_num = helper.getView(R.id.type_num);
        type_num.setText(initNum(position));

        // This text is set first and then overwritten by whichever branch below runs.
        helper.setText(R.id.type_info, itemBean.getItem_content());
        ImageView imageView = helper.getView(R.id.type_image);

        // Metatype 3 options show the image and blank the text; recycled rows need both branches
        // to set the image view's visibility.
        if (itemBean.getItem_metatype() == 3){
            helper.setText(R.id.type_info, "");
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.intoImageView(getContext(), itemBean.getItem_content(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), itemBean.getItem_content(), null);
                }
            });
        }else {
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.type_info, itemBean.getItem_content());
        }

        if (infoItemBean.isDetermine()) { // 立即判断
            // Immediate judging ignores the selection: each row is coloured only by whether the
            // answer contains its item number.
            if (infoItemBean.getAnswer().contains(itemBean.getItem_number())) { // 正确答案
                setTextColorResOrSetBackgroundResource(helper,
                        R.color.color_00C691,
                        R.drawable.bg_stroke_00c691,
                        R.color.color_FFFFFF
                );
            } else { // 错误答案
                setTextColorResOrSetBackgroundResource(helper,
                        R.color.color_F34548,
                        R.drawable.bg_stroke_f34578,
                        R.color.color_FFFFFF
                );
            }
        } else { // 提交后判断
            // Before submission the selection is shown without judging; an empty selector_answer
            // paints every row grey.
            if (TextUtils.isEmpty(infoItemBean.getSelector_answer())) { // 还没有选
                setTextColorResOrSetBackgroundResource(helper,
                        R.color.color_333333,
                        R.drawable.bg_stroke_999999,
                        R.color.color_333333
                );
            } else { // 显示选的哪一项
                // Searches the selection text for the item number: with selection "AC", an option
                // numbered "C" turns blue and one numbered "B" stays grey.
                if (infoItemBean.getSelector_answer().contains(itemBean.getItem_number())) {
                    setTextColorResOrSetBackgroundResource(helper,
                            R.color.color_3E7EFF,
                            R.drawable.bg_stroke_3e7eff,
                            R.color.color_FFFFFF
                    );
                } else { // 没有选中的显示默认样式
                    setTextColorResOrSetBackgroundResource(helper,
                            R.color.color_333333,
                            R.drawable.bg_stroke_999999,
                            R.color.color_333333
                    );
                }

            }
        }
    }

    /**
     * @param helper
     * @param selectBg             选项内容的文字颜色
     * @param defaultCorrectColor  序号的背景
     * @param defaultOtherNum_text 序号的文字颜色
     */
    private void setTextColorResOrSetBackgroundResource(BaseViewHolder helper, int selectBg, int defaultCorrectColor, int defaultOtherNum_text) {
        // All three attributes are set on every bind, so a recycled row drops the colours of its
        // previous option.
        helper.setTextColorRes(R.id.type_info, selectBg);
        helper.setBackgroundResource(R.id.type_num, defaultCorrectColor);
        helper.setTextColorRes(R.id.type_num, defaultOtherNum_text);
    }

    /**
     * Indexes past the last letter become "Z".
     */
    private String initNum(int index) {
        // Index 1 returns CHAPTER_LETTER[1]; any index at or past the array length returns "Z".
        if (index < Config.CHAPTER_LETTER.length) {
            return Config.CHAPTER_LETTER[index];
        }
        return "Z";
    }

}
