/*
 * Shows an exam answer sheet as a list of sections, each with a bracketed title above a fixed
 * five-column grid of numbered answer cells. The grid cells come from a nested
 * ExamAnswerSheetItemAdapter that is built fresh on every bind. A tap on a cell is turned into
 * that cell's stored item_position and passed to the callback given at construction, if there is
 * one.
 */
package com.dradetia.wm1207.exam.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.exam.bean.AnswerBean;
import com.dradetia.wm1207.exam.bean.AnswerSheetBean;

import java.util.ArrayList;
import java.util.List;

public class ExamAnswerSheetAdapter extends BaseQuickAdapter<AnswerSheetBean, BaseViewHolder> {
    /**
     * Receiver for cell taps; it may be null, in which case taps are ignored.
     */
    private I_ExamAnswerSheetAdapter iExamAnswerSheetAdapter;

    public ExamAnswerSheetAdapter(List<AnswerSheetBean> data, I_ExamAnswerSheetAdapter iExamAnswerSheetAdapter) {
        super(R.layout.item_exam_answer_sheet, data);
        this.iExamAnswerSheetAdapter = iExamAnswerSheetAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerSheetBean item) {
        helper.setText(R.id.item_exam_title, initTitle(item));
        ArrayList<AnswerBean> answerBeans = item.getItems();

        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        // Both scroll directions are turned off so the inner grid leaves scrolling to the outer
        // list; five cells fill each row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        ExamAnswerSheetItemAdapter itemAdapter = new ExamAnswerSheetItemAdapter(answerBeans);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tap index i is only the cell's place in this grid, so it is mapped back to
                // the item_position stored on the bean.
                int item_position = itemAdapter.getData().get(i).getItem_position();
                if (iExamAnswerSheetAdapter != null) {
                    iExamAnswerSheetAdapter.onItemClick(item_position);
                }
            }
        });
    }

    private String initTitle(AnswerSheetBean item) {
        StringBuffer buffer = new StringBuffer();
        // A section titled "单选题" becomes "【单选题】".
        buffer.append("【").append(item.getItem_title()).append("】");
        return buffer.toString();
    }


    /**
     * The host implements this to learn which question position was picked on the sheet.
     */
    public interface I_ExamAnswerSheetAdapter {
        void onItemClick(int clickIndex);
    }

}
