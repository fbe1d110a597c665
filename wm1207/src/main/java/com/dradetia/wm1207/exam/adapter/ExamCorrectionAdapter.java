/*
 * Binds the exam grading result screen from MultiItemBean rows, where the item type picks one of
 * seven layouts and decides what the row's object holds. Type 5 shows the paper title and score,
 * and type 6 hosts a nested list that is driven by a second instance of this same adapter. That
 * nested list holds rows of types 1 to 4 in a fixed order: a summary of total and written counts,
 * a column heading, one row per question type, and a closing row. Types 4 and 7 are static layouts
 * with nothing bound.
 */
package com.dradetia.wm1207.exam.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.exam.bean.ExamSubmitInfoBean;
import com.dradetia.wm1207.exam.bean.QtypeItemBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//考试批改
public class ExamCorrectionAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {

    public ExamCorrectionAdapter(List<MultiItemBean> data) {
        super(data);
        // Types 2 and 3 share one layout, so the heading row lines up as the top of a table above
        // the per-type rows.
        addItemType(1, R.layout.item_exam_correction_1);
        addItemType(2, R.layout.item_exam_correction);
        addItemType(3, R.layout.item_exam_correction);
        addItemType(4, R.layout.item_exam_correction_4);
        addItemType(5, R.layout.header_view_exam_correction);
        addItemType(6, R.layout.item_exam_correction_content);
        addItemType(7, R.layout.foot_view_exam_correction);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        switch (item.getItemType()) {
            case 1:
                // For type 1 the row object must be an ExamSubmitInfoBean, or the cast fails.
                ExamSubmitInfoBean examSubmitInfoBean1 = (ExamSubmitInfoBean) item.getObject();
                helper.setText(R.id.exam_total_count, examSubmitInfoBean1.getTotal_count());
                helper.setText(R.id.exam_writed_count, examSubmitInfoBean1.getWrited_count());
                break;
            case 2:
                // Fixed column headings that label the type-3 rows below them.
                helper.setText(R.id.item_type, "题型");
                helper.setText(R.id.item_true_num, "答对");
                helper.setText(R.id.item_total_num, "总题量");
                break;
            case 3:
                QtypeItemBean qtypeItemBean = (QtypeItemBean) item.getObject();
                helper.setText(R.id.item_type, qtypeItemBean.getName());
                // A type with 3 correct out of 10 shows "3题" and "10题".
                helper.setText(R.id.item_true_num, qtypeItemBean.getTrue_num() + "题");
                helper.setText(R.id.item_total_num, qtypeItemBean.getTotal_num() + "题");
                break;
            case 4:
                break;
            case 5:
                ExamSubmitInfoBean examSubmitInfoBean5 = (ExamSubmitInfoBean) item.getObject();
                helper.setText(R.id.exam_title, examSubmitInfoBean5.getPaper_title());
                // "#.##" keeps at most two decimals and drops trailing zeros: 90.0 gives "90",
                // 85.50 gives "85.5", 72.456 gives "72.46".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                String format1 = decimalFormat.format(Double.valueOf(examSubmitInfoBean5.getScore()));
                helper.setText(R.id.exam_ratio, format1);
                break;
            case 6:
                ExamSubmitInfoBean examSubmitInfoBean6 = (ExamSubmitInfoBean) item.getObject();
                initContent(helper, examSubmitInfoBean6);
                break;
            case 7:
                break;
        }
    }

    //填充recyclerView
    private void initContent(BaseViewHolder helper, ExamSubmitInfoBean examSubmitInfoBean) {
        // The insertion order here is the display order of the nested list: summary, heading, one
        // row per question type, closing row.
        List<MultiItemBean> list = new ArrayList<>();
        list.add(new MultiItemBean(1, examSubmitInfoBean));
        list.add(new MultiItemBean(2, null));//字头
        ArrayList<QtypeItemBean> qtypeListBeans = examSubmitInfoBean.getQtype_list();
        // With an empty type list, only the summary, heading and closing rows appear.
        for (QtypeItemBean qtypeItemBean : qtypeListBeans) {
            list.add(new MultiItemBean(3, qtypeItemBean));
        }
        list.add(new MultiItemBean(4, null));//底
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Scrolling is disabled so the nested list leaves scrolling to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The nested adapter is the same class, but only types 1 to 4 are ever added to its rows.
        ExamCorrectionAdapter examCorrectionAdapter = new ExamCorrectionAdapter(list);
        recyclerView.setAdapter(examCorrectionAdapter);
    }
}
