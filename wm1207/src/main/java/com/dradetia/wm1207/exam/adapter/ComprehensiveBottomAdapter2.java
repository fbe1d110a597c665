/*
 * Draws each question of a comprehensive group as a row: number, stem through QSHeaderView, and a
 * vertical, non-scrolling option list from ComprehensiveItemAdapter2. The shared action_type
 * decides the row's role. With 1, 2 or 11, taps write the choice into the QuItemBean's
 * selector_answer. With 3 or 4, a footer shows the user's answer, the correct key, a right or
 * wrong icon and the analysis. ComprehensiveItemAdapter2 styles options from that same bean. So
 * selector_answer must be set before notifyDataSetChanged redraws the list.
 */
package com.dradetia.wm1207.exam.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.view.QSHeaderView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComprehensiveBottomAdapter2 extends BaseQuickAdapter<QuItemBean, BaseViewHolder> {
    /**
     * Its getAction_type is read again inside the tap listener, so the listener sees the value
     * current at tap time.
     */
    private ChapterInfoItemBean infoItemBean;

    public ComprehensiveBottomAdapter2(List<QuItemBean> data, ChapterInfoItemBean infoItemBean) {
        super(R.layout.item_comprehensive_bottom, data);
        this.infoItemBean = infoItemBean;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuItemBean quItemBean) {
        // 试题编号
        holder.setText(R.id.type_number, initNum(quItemBean));

        // 初始化试题题干
        QSHeaderView qsHeaderView = holder.getView(R.id.qsHeaderView);
        qsHeaderView.setData(quItemBean.getQu_metatype(), quItemBean.getQu_content());

        // The options come straight from the bean's own list, so the inner adapter shows exactly
        // those items.
        ArrayList<ChapterOptionBean> itemList = quItemBean.getItemList();
        // 初始化试题选项
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new option adapter is made on every bind. The footer and listener below belong only to
        // this bind.
        ComprehensiveItemAdapter2 itemAdapter2 = new ComprehensiveItemAdapter2(itemList, quItemBean, infoItemBean.getAction_type());
        // 展示答案与解析
        int action_type = infoItemBean.getAction_type();
        if (action_type == 3 || action_type == 4) {

            // Inflated with no parent because it is attached as the inner adapter's footer.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
            View answer_group = view.findViewById(R.id.answer_group);
            TextView my_answer = view.findViewById(R.id.my_answer);
            ImageView my_answer_image = view.findViewById(R.id.my_answer_image);
            TextView right_key = view.findViewById(R.id.right_key);
            View answer_analysis_group = view.findViewById(R.id.answer_analysis_group);
            QSHeaderView answer_analysis = view.findViewById(R.id.answer_analysis);
            right_key.setText(quItemBean.getAnswer());
            answer_analysis.setData(quItemBean.getAn_detail_metatype(), quItemBean.getAn_detail_content());
            my_answer.setText(quItemBean.getSelector_answer());
            // The right icon appears only when the answer equals the stored selection exactly. A
            // multiple choice selection is kept as a sorted, comma-joined string such as "A,C", so
            // it matches only an answer written in that same form.
            my_answer_image.setImageResource(quItemBean.getAnswer().equals(quItemBean.getSelector_answer()) ? R.drawable.icon_right : R.drawable.icon_error);

            // Both groups are made visible here, for the footer's answer and analysis to show in
            // modes 3 and 4.
            answer_group.setVisibility(View.VISIBLE);
            answer_analysis_group.setVisibility(View.VISIBLE);
            itemAdapter2.setFooterView(view);
        }
        recyclerView.setAdapter(itemAdapter2);
        // 点击事件
        itemAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int action_type = infoItemBean.getAction_type();
                if (action_type == 1 || action_type == 2 || action_type == 11) {
                    // An option_type of 4 is a multiple choice question. Every other value is
                    // handled as single choice.
                    if (quItemBean.getOption_type() == 4) {
                        //多选
                        List<String> answers = quItemBean.getMore_answer();
                        // A tap toggles the item number in the bean's more_answer list. For
                        // example, with [C] selected, tapping A gives [A, C]. Tapping C again
                        // leaves [A].
                        if (answers.contains(itemAdapter2.getData().get(position).getItem_number())) {
                            // 删除
                            answers.remove(itemAdapter2.getData().get(position).getItem_number());
                        } else {
                            // 添加
                            answers.add(itemAdapter2.getData().get(position).getItem_number());
                        }
                        // Sorting makes the joined string independent of tap order, so "A,C" is
                        // the same whichever was picked first.
                        Collections.sort(answers);
                        LogUtils.e("TAG", new Gson().toJson(answers));
                        // An empty list joins to "", which ComprehensiveItemAdapter2 treats as
                        // unanswered through TextUtils.isEmpty.
                        quItemBean.setSelector_answer(String.join(",", answers));
                        LogUtils.e("TAG", new Gson().toJson(quItemBean.getSelector_answer()));
                        itemAdapter2.notifyDataSetChanged();
                    } else {
                        // 单选
                        ChapterOptionBean optionBean = itemAdapter2.getData().get(position);
                        // A single choice tap overwrites any earlier selection with this option's
                        // item number.
                        quItemBean.setSelector_answer(optionBean.getItem_number());
                        itemAdapter2.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Adds one to the position from getItemPosition, so the first question reads "1. ".
     */
    private String initNum(QuItemBean itemPosition) {
        return new StringBuffer().append(getItemPosition(itemPosition) + 1).append(". ").toString();
    }
}
