/*
 * Binds the user's past-paper records to title, update time, score formatted to at most two
 * decimals, and a button label chosen by the finish flag.
 */
package com.dradetia.wm1207.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.exam.bean.ExamPapersItemBean;

import java.text.DecimalFormat;
import java.util.List;

//我的历年
public class ExamPapersRecordAdapter extends BaseQuickAdapter<ExamPapersItemBean, BaseViewHolder> {


    public ExamPapersRecordAdapter(List<ExamPapersItemBean> data) {
        super(R.layout.item_exam_papers_read, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPapersItemBean item) {
        helper.setText(R.id.item_exam_papers_title, item.getPaper_title());
        helper.setText(R.id.item_exam_updata_time, "时间：" + item.getUpdatetime());
        // The score is parsed as a double and trimmed: 88.0 shows "88", 76.333 shows "76.33".
        DecimalFormat format = new DecimalFormat("#.##");
        String scroe = format.format(Double.valueOf(item.getScore()));
        helper.setText(R.id.item_exam_score, scroe);
        // is_finish 0 gives "继续做题"; any other value gives "查看详情".
        helper.setText(R.id.item_exam_button, item.getIs_finish() == 0 ? "继续做题" : "查看详情");
    }


}
