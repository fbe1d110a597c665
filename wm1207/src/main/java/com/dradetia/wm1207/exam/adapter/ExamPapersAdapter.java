/*
 * Binds past-paper rows to their title, attempt count and average score, all shown as given.
 */
package com.dradetia.wm1207.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.exam.bean.ExamPapersItemBean;

import java.util.List;

//历年真题
public class ExamPapersAdapter extends BaseQuickAdapter<ExamPapersItemBean, BaseViewHolder> {


    public ExamPapersAdapter(List<ExamPapersItemBean> data) {
        super(R.layout.item_exam_papers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPapersItemBean item) {
        helper.setText(R.id.item_exam_papers_title, item.getPaper_title());
        // A count of 5 is shown as "5次".
        helper.setText(R.id.item_exam_count, item.getCount() + "次");
        helper.setText(R.id.item_exam_score, item.getAvg_score());
    }


}
