/*
 * Renders the answer options of one question as rows, each labelled with a letter taken from its
 * position and showing either text or a clickable image. Row colours come from the shared
 * QuItemBean: option_type 4 goes through the multiple-choice path and any other value through the
 * single-choice path. Both paths end in refreshUI, which sets the content colour and the letter
 * badge's background and text colour. The label must be set on type_num before colouring, because
 * the single-choice path compares answers against that label's text.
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
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class ComprehensiveItemAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {
    /**
     * The question whose selection, answer, option type and determine flag drive every row's
     * colours; it is held by reference, so changes to it show on the next rebind.
     */
    private QuItemBean quItemBean;
    private int action_type;

    public ComprehensiveItemAdapter(List<ChapterOptionBean> data, QuItemBean quItemBean, int action_type) {
        super(R.layout.item_comprehensive_item, data);
        this.quItemBean = quItemBean;
        this.action_type = action_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterOptionBean itemBean) {
        TextView type_num = helper.getView(R.id.type_num);
        TextView item_content = helper.getView(R.id.item_content);
        ImageView imageView = helper.getView(R.id.type_image);

        // The row's position in the adapter data picks the letter: position 0 gets
        // CHAPTER_LETTER[0], and any position at or past the array length gets "Z".
        type_num.setText(initNum(getItemPosition(itemBean)));

        // Metatype 3 marks an image option whose content is handed to Glide and to the preview
        // dialog as the image source; rows are recycled, so each branch sets the visibility of
        // both views.
        if (itemBean.getItem_metatype() == 3) {
            item_content.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            GlideUtils.initRoundedImage(getContext(), itemBean.getItem_content(), imageView, 10);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), itemBean.getItem_content(), null);
                }
            });
        } else {
            item_content.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            item_content.setText(itemBean.getItem_content());
        }
        if (quItemBean.getOption_type() != 4) {
            singleChoiceType(helper, type_num);
        } else {
            multipleChoiceType(helper, itemBean);
        }
    }

    /**
     * 多选
     * @param helper
     * @param itemBean
     */
    private void multipleChoiceType(BaseViewHolder helper, ChapterOptionBean itemBean){
        // With determine set, each option is coloured from the answer alone, whatever was
        // selected: green when isRight finds its item number, red otherwise.
        if (quItemBean.isDetermine()){ // 立即判断
            if (isRight(itemBean) != -1){ // 正确答案
                refreshUI(helper,
                        R.color.color_00C691,
                        R.drawable.bg_stroke_00c691,
                        R.color.color_FFFFFF
                );
            }else { // 错误答案
                refreshUI(helper,
                        R.color.color_F34548,
                        R.drawable.bg_stroke_f34578,
                        R.color.color_FFFFFF
                );
            }
        }else { // 提交后判断
            // Without determine, only the selection is shown, in blue, with no right or wrong
            // colouring; an empty selector_answer leaves every row grey.
            if (TextUtils.isEmpty(quItemBean.getSelector_answer())){ // 还没有选
                refreshUI(helper,
                        R.color.color_333333,
                        R.drawable.bg_stroke_999999,
                        R.color.color_333333
                );
            }else { // 显示选的哪一项
                // isIndex does a text search, so with selection "AC" an option numbered "C" is
                // found at offset 1 and highlighted.
                if (isIndex(itemBean) != -1){
                    refreshUI(helper,
                            R.color.color_3E7EFF,
                            R.drawable.bg_stroke_3e7eff,
                            R.color.color_FFFFFF
                    );
                }else { // 没有选中的显示默认样式
                    refreshUI(helper,
                            R.color.color_333333,
                            R.drawable.bg_stroke_999999,
                            R.color.color_333333
                    );
                }

            }
        }
    }

    /**
     * Compares the row's letter label with the whole selected string and the whole answer. Before
     * a choice every row is grey; after one, the picked row turns green or red, the correct row
     * turns green even if it was not picked, and the rest stay grey.
     */
    private void singleChoiceType(BaseViewHolder helper, TextView type_num) {
        if (TextUtils.isEmpty(quItemBean.getSelector_answer())){ // 还没有选
            refreshUI(helper,
                    R.color.color_333333,
                    R.drawable.bg_stroke_999999,
                    R.color.color_333333
            );
        }else { // 显示选的哪一项
            // Exact equality: with selection "B" and answer "C", row B turns red and row C green.
            if (quItemBean.getSelector_answer().equals(type_num.getText().toString())){
                if (type_num.getText().toString().equals(quItemBean.getAnswer())){ // 正确答案
                    refreshUI(helper,
                            R.color.color_00C691,
                            R.drawable.bg_stroke_00c691,
                            R.color.color_FFFFFF
                    );
                }else { // 错误答案
                    refreshUI(helper,
                            R.color.color_F34548,
                            R.drawable.bg_stroke_f34578,
                            R.color.color_FFFFFF
                    );
                }
            }else { // 没有选中的项
                if (type_num.getText().toString().equals(quItemBean.getAnswer())){ // 正确答案
                    refreshUI(helper,
                            R.color.color_00C691,
                            R.drawable.bg_stroke_00c691,
                            R.color.color_FFFFFF
                    );
                }else { // 其他项显示默认样式
                    refreshUI(helper,
                            R.color.color_333333,
                            R.drawable.bg_stroke_999999,
                            R.color.color_333333
                    );
                }
            }
        }
    }

    /**
     * 同步UI Item内容和前面的 A B C D
     *
     * @param helper
     * @param item_content_color         Item内容的颜色
     * @param type_num_bg_drawable       小图的背景
     * @param type_num_text_color        小图内文字颜色
     */
    private void refreshUI(BaseViewHolder helper, int item_content_color, int type_num_bg_drawable, int type_num_text_color) {
        // All three attributes are set on every bind, so a recycled row never keeps the colours of
        // a previous option.
        helper.setTextColorRes(R.id.item_content, item_content_color);
        helper.setBackgroundResource(R.id.type_num, type_num_bg_drawable);
        helper.setTextColorRes(R.id.type_num, type_num_text_color);
    }

    /**
     * Indexes past the last letter are labelled "Z".
     */
    public String initNum(int index) {
        if (index < Config.CHAPTER_LETTER.length) {
            return Config.CHAPTER_LETTER[index];
        }
        return "Z";
    }

    /**
     * 该选项在已选答案中的位置
     *
     * @param itemBean
     * @return 未选中返回-1
     */
    private int isIndex(ChapterOptionBean itemBean) {
        // Returns the offset of the item number's text within the selected string, or -1 when it
        // does not occur.
        return quItemBean.getSelector_answer().indexOf(itemBean.getItem_number().toString());
    }

    private int isRight(ChapterOptionBean itemBean){
        // The same search against the correct answer; multipleChoiceType treats any result other
        // than -1 as correct.
        return quItemBean.getAnswer().indexOf(itemBean.getItem_number());
    }
}
