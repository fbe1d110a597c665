/*
 * Drives a multiple-choice option list whose row colors depend on two pieces of state: the chosen
 * positions in selectData and the determine flag. Taps go through setMoreSelect, which toggles a
 * position and redraws. getMyAws and isItCorrect read the choice back as a label string, and
 * setDetermine switches convert from showing the choice to grading it against answer.
 */
package com.dradetia.wm1207.questionbank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.utils.StringUtils;

import java.util.List;
import java.util.TreeMap;

/**
 * Multiple-choice options: taps toggle options (by letter) until the answer is determined; then
 * right options show green and wrongly chosen ones red.
 */
public class TypeMoreAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {

    private final String answer;
    /**
     * Keyed by option position, and the TreeMap keeps keys ascending, so labels come out in option
     * order however the user tapped; choosing 3 then 0 still puts position 0's label first. Each
     * value is that row's label from StringUtils.initNum.
     */
    private final TreeMap<Integer, String> selectData = new TreeMap<>();
    private boolean determine = false;

    public TypeMoreAdapter(List<ChapterOptionBean> data, String answer) {
        super(R.layout.item_type, data);
        // A null answer becomes empty, so contains and equals during grading never throw.
        this.answer = answer == null ? "" : answer;
    }

    public boolean isDetermine() {
        return determine;
    }

    /**
     * Only stores the flag; rows show the graded colors when they are next bound.
     */
    public void setDetermine(boolean determine) {
        this.determine = determine;
    }

    /**
     * Returns the live map, so a caller that changes it changes the selection.
     */
    public TreeMap<Integer, String> getSelectData() {
        return selectData;
    }

    /**
     * Chooses the option at position, or un-chooses it if it was chosen.
     */
    public void setMoreSelect(int position) {
        if (selectData.containsKey(position)) {
            selectData.remove(position);
        } else {
            selectData.put(position, StringUtils.initNum(position));
        }
        notifyItemRangeChanged(1, getData().size());
    }

    /**
     * The chosen letters in option order, e.g. "ABD".
     */
    public String getMyAws() {
        StringBuilder builder = new StringBuilder();
        for (String letter : selectData.values()) {
            builder.append(letter);
        }
        return builder.toString();
    }

    public boolean isItCorrect() {
        // Exact string match: the answer must list its labels in option order with nothing else,
        // because getMyAws joins them without separators.
        return getMyAws().equals(answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterOptionBean itemBean) {
        int position = getItemPosition(itemBean);
        String letter = StringUtils.initNum(position);
        helper.setText(R.id.type_num, letter);
        helper.setText(R.id.type_info, itemBean.getItem_content());
        boolean chosen = selectData.containsKey(position);
        // Checked first, so after grading a right option is green whether or not it was chosen,
        // and only chosen options outside the answer turn red.
        if (determine && answer.contains(letter)) {
            setStyle(helper, R.color.color_00C691, R.drawable.bg_stroke_00c691, R.color.color_FFFFFF);
        } else if (determine && chosen) {
            setStyle(helper, R.color.color_F34548, R.drawable.bg_stroke_f34578, R.color.color_FFFFFF);
        } else if (chosen) {
            setStyle(helper, R.color.color_3E7EFF, R.drawable.bg_stroke_3e7eff, R.color.color_FFFFFF);
        } else {
            setStyle(helper, R.color.color_333333, R.drawable.bg_stroke_999999, R.color.color_333333);
        }
    }

    private void setStyle(BaseViewHolder helper, int infoColor, int numBackground, int numColor) {
        helper.setTextColorRes(R.id.type_info, infoColor);
        helper.setBackgroundResource(R.id.type_num, numBackground);
        helper.setTextColorRes(R.id.type_num, numColor);
    }
}
