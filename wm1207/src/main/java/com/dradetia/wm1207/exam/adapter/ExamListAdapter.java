/*
 * Binds mock exam rows and picks one of two row layouts from the type passed in. Each row shows
 * the tag, the title, the attempt count and the average score as two-coloured HTML, and a button
 * label chosen by the finish flag.
 */
package com.dradetia.wm1207.exam.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.MockItemBean;

import java.util.List;

public class ExamListAdapter extends BaseQuickAdapter<MockItemBean, BaseViewHolder> {
    /**
     * Within this class the type is read only in the constructor, where 1 selects item_mock_list
     * and any other value selects item_mock_list2.
     */
    private int type;

    public ExamListAdapter(int type, List<MockItemBean> data) {
        super(type == 1 ? R.layout.item_mock_list : R.layout.item_mock_list2, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MockItemBean item) {
        helper.setText(R.id.tag_name, item.getTag_name());
        helper.setText(R.id.item_mock_title, item.getPapers_title());
        helper.setText(R.id.count, Html.fromHtml(initTextColor("已做：", item.getCount() + "次")));
        helper.setText(R.id.avg_score, Html.fromHtml(initTextColor("平均得分：", item.getAvg_score())));
        // is_finish 1 gives "开始做题"; any other value gives "继续做题".
        helper.setText(R.id.item_mock_button, item.getIs_finish() == 1 ? "开始做题" : "继续做题");
    }

    /**
     * For ("已做：", "3次") the result is a white label followed by an orange value, each in a font
     * tag that Html.fromHtml turns into coloured spans.
     */
    public String initTextColor(String str1, String str2) {
        String color1 = "#FFFFFF";
        String color2 = "#F8872A";
        return "<font color=\"" + color1 + "\">" + str1 + "</font>" + "<font color=\"" + color2 + "\">" + str2 + "</font>";
    }
}
