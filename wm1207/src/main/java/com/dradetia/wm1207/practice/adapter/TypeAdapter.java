/*
 * Renders single-answer options with letter labels, text or a clickable image, and colours showing
 * the user's pick against the answer awsString. setSelect stores the picked letter in selectData
 * under key 1 and requests a rebind; convert then compares each row's letter with that pick and
 * with the answer. When the picked row is bound, its result is reported to the I_TypeAdapter
 * callback.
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
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {
    /**
     * Only key 1 is used: it holds the picked letter, and is absent before any choice.
     */
    private HashMap<Integer, String> selectData = new HashMap<>();
    /**
     * Correct answer as a letter label, matched by exact string equality with each row's label.
     */
    private String awsString;
    /**
     * May be null; each call is guarded.
     */
    private I_TypeAdapter i_typeAdapter;

    public TypeAdapter(List<ChapterOptionBean> data, String awsString, I_TypeAdapter i_typeAdapter) {
        super(R.layout.item_type, data);
        this.awsString = awsString;
        this.i_typeAdapter = i_typeAdapter;
    }

    public HashMap<Integer, String> getSelectData() {
        return selectData;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterOptionBean itemBean) {
        TextView type_num = helper.getView(R.id.type_num);
        type_num.setText(initNum(getItemPosition(itemBean)));

        ImageView imageView = helper.getView(R.id.type_image);

        // Image options blank the text and show the image; rows are recycled, so both branches set
        // the image view's visibility.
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

        // Three cases: with no pick every row is grey; the picked row turns green or red; any
        // other row is green if it holds the answer, else grey. With pick "B" and answer "C", row
        // B is red and row C green.
        String s = selectData.get(1);
        if (TextUtils.isEmpty(s)) {
            setTextColorResOrSetBackgroundResource(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
        } else if (s.equals(type_num.getText().toString())) {
            if (type_num.getText().toString().equals(awsString)) {
                setTextColorResOrSetBackgroundResource(helper, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
                // The callback runs from binding, so it fires each time the picked row is rebound,
                // not once per pick.
                if (i_typeAdapter != null) {
                    i_typeAdapter.onValue(type_num.getText().toString(), true);
                }
            } else {
                setTextColorResOrSetBackgroundResource(helper, R.color.color_F34548, R.drawable.bg_stroke_f34578, R.color.color_FFFFFF);
                if (i_typeAdapter != null) {
                    i_typeAdapter.onValue(type_num.getText().toString(), false);
                }
            }
        } else {
            if (type_num.getText().toString().equals(awsString)) {
                setTextColorResOrSetBackgroundResource(helper, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
            } else {
                setTextColorResOrSetBackgroundResource(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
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
        helper.setTextColorRes(R.id.type_info, selectBg);
        helper.setBackgroundResource(R.id.type_num, defaultCorrectColor);
        helper.setTextColorRes(R.id.type_num, defaultOtherNum_text);
    }

    /**
     * Indexes past the last letter map to "Z".
     */
    public String initNum(int index) {
        // Index 2 returns CHAPTER_LETTER[2]; any index at or past the array length returns "Z".
        if (index < Config.CHAPTER_LETTER.length) {
            return Config.CHAPTER_LETTER[index];
        }
        return "Z";
    }


    /**
     * Stores the letter, not the position, so the pick and the answer are both compared as labels.
     */
    public void setSelect(int position) {
        selectData.put(1, initNum(position));
        // Requests a rebind of getData().size() rows starting at position 1, so those rows
        // recolour against the new pick.
        notifyItemRangeChanged(1, getData().size());
    }


    /**
     * Receives the picked label and whether it equals the answer.
     */
    public interface I_TypeAdapter {
        void onValue(String value, boolean is);
    }
}
