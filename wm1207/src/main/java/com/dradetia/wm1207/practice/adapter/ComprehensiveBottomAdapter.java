/*
 * Renders each question as a numbered header, a non-scrolling list of options and an answer
 * footer. Selection state lives on the question object: the selector answer, a determine flag and,
 * for option type 4, a list of chosen option numbers. Other option types take one tap and finish
 * the question at once, while option type 4 lets options be toggled until a confirm button is
 * pressed. Finishing a question calls ChapterActivity.AddQuestionCount, appends the question to
 * addSelect, records a wrong answer in addError and notifies the optional listener. Action types 6
 * and 9 preload answers, so the footer shows immediately.
 */
package com.dradetia.wm1207.practice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.view.QSHeaderView;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ComprehensiveBottomAdapter extends BaseQuickAdapter<QuItemBean, BaseViewHolder> {

    /**
     * Finished questions in finishing order; the question object itself is added, so it carries
     * the final selector answer.
     */
    private ArrayList<QuItemBean> addSelect = new ArrayList<>();
    /**
     * Wrong answers only, keyed "qu_" plus the question id; for option type 4 the value is the
     * comma-joined choice.
     */
    private HashMap<String, String> addError = new HashMap<>();

    public ArrayList<QuItemBean> getAddSelect() {
        return addSelect;
    }

    public HashMap<String, String> getAddError() {
        return addError;
    }


    private ChapterInfoItemBean chapterInfoItemBean;

    public ComprehensiveBottomAdapter(List<QuItemBean> data, ChapterInfoItemBean chapterInfoItemBean) {
        super(R.layout.item_comprehensive_bottom, data);
        this.chapterInfoItemBean = chapterInfoItemBean;
    }

    private I_ComprehensiveBottomAdapter iComprehensiveBottomAdapter;

    public void setiComprehensiveBottomAdapter(I_ComprehensiveBottomAdapter iComprehensiveBottomAdapter) {
        this.iComprehensiveBottomAdapter = iComprehensiveBottomAdapter;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, QuItemBean item) {
        // 1-based position label, e.g. "3. " for the third row.
        helper.setText(R.id.type_number, initNum(item));
        QSHeaderView qsHeaderView = helper.getView(R.id.qsHeaderView);
        qsHeaderView.setData(item.getQu_metatype(), item.getQu_content());
        ArrayList<ChapterOptionBean> itemList = item.getItemList();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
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
        // The option adapter is built with the same question object these handlers change, so
        // redrawing it after a change works on the updated object.
        ComprehensiveItemAdapter itemAdapter = new ComprehensiveItemAdapter(itemList, item, chapterInfoItemBean.getAction_type());
        // A new footer is inflated on each bind; the click handlers below capture its views and
        // write straight into them.
        View foot_view_analysis = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
        itemAdapter.setFooterView(foot_view_analysis);
        TextView determine_button = foot_view_analysis.findViewById(R.id.determine_button);
        View answer_group = foot_view_analysis.findViewById(R.id.answer_group);
        TextView my_answer = foot_view_analysis.findViewById(R.id.my_answer);
        ImageView my_answer_image = foot_view_analysis.findViewById(R.id.my_answer_image);
        TextView right_key = foot_view_analysis.findViewById(R.id.right_key);
        // The correct answer and its analysis are filled in now but are only revealed by
        // isSelector or by the single-pick handler.
        right_key.setText(item.getAnswer());
        View answer_analysis_group = foot_view_analysis.findViewById(R.id.answer_analysis_group);
        QSHeaderView answer_analysis = foot_view_analysis.findViewById(R.id.answer_analysis);
        answer_analysis.setData(item.getAn_detail_metatype(), item.getAn_detail_content());
        switch (chapterInfoItemBean.getAction_type()) {
            case 6:
                // Action type 6 takes the correct answer as the user's choice; option type 4 is
                // also marked confirmed, so no button appears.
                item.setSelector_answer(item.getAnswer());
                if (item.getOption_type() == 4) item.setDetermine(true);
                break;
            case 9:
                // Action type 9 uses the saved user answer when present, else the correct answer,
                // and likewise confirms option type 4.
                item.setSelector_answer(TextUtils.isEmpty(item.getUser_answer()) ? item.getAnswer() : item.getUser_answer());
                if (item.getOption_type() == 4) item.setDetermine(true);
                break;
        }
        // Option type 4 shows its result only once confirmed; before that, the confirm button is
        // the only way to finish it.
        if (item.getOption_type() == 4) {
            if (item.isDetermine()) {
                determine_button.setVisibility(View.GONE);
                isSelector(item, answer_group, my_answer, my_answer_image, answer_analysis_group);
            } else {
                determine_button.setVisibility(View.VISIBLE);
                determine_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the determine flag first locks further toggles, since the item
                        // click handler returns early once it is set.
                        item.setDetermine(true);
                        determine_button.setVisibility(View.GONE);
                        isSelector(item, answer_group, my_answer, my_answer_image, answer_analysis_group);
                        itemAdapter.notifyDataSetChanged();
                        ChapterActivity.AddQuestionCount(chapterInfoItemBean.getTwo_chaptercate_id(), chapterInfoItemBean.getChapter_category_id(), item.getSelector_answer().equals(item.getAnswer()));
                        addSelect.add(item);
                        if (!item.getAnswer().equals(item.getSelector_answer())) {
                            addError.put("qu_" + item.getId(), item.getSelector_answer());
                        }
                        if (iComprehensiveBottomAdapter != null) {
                            iComprehensiveBottomAdapter.onItemClick();
                        }
                    }
                });
            }
        } else {
            // Single-pick questions have no button; an existing selector answer, from a preload or
            // an earlier bind, shows the footer right away.
            determine_button.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getSelector_answer())) {
                isSelector(item, answer_group, my_answer, my_answer_image, answer_analysis_group);
            }
        }
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                if (item.getOption_type() != 4) {
                    // One answer per question: once a selector answer exists, taps are ignored.
                    if (!TextUtils.isEmpty(item.getSelector_answer())) return;
                    item.setSelector_answer(itemAdapter.getData().get(position).getItem_number());
                    my_answer.setText(itemAdapter.getData().get(position).getItem_number());
                    my_answer_image.setImageResource(itemAdapter.getData().get(position).getItem_number().equals(item.getAnswer()) ? R.drawable.icon_right : R.drawable.icon_error);
                    answer_group.setVisibility(View.VISIBLE);
                    // The static flag on ChapterActivity decides whether the analysis is shown
                    // alongside the result.
                    answer_analysis_group.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                    itemAdapter.notifyDataSetChanged();
                    ChapterActivity.AddQuestionCount(chapterInfoItemBean.getTwo_chaptercate_id(), chapterInfoItemBean.getChapter_category_id(), item.getSelector_answer().equals(item.getAnswer()));
                    addSelect.add(item);
                    if (!item.getAnswer().equals(item.getSelector_answer())) {
                        addError.put("qu_" + item.getId(), item.getSelector_answer());
                    }
                    if (iComprehensiveBottomAdapter != null) {
                        iComprehensiveBottomAdapter.onItemClick();
                    }
                } else {
                    if (item.isDetermine()) return;
                    ArrayList<String> more_answer = item.getMore_answer();
                    // Tapping a chosen option removes it and tapping any other option adds it.
                    if (more_answer.contains(itemAdapter.getData().get(position).getItem_number())) {
                        more_answer.remove(itemAdapter.getData().get(position).getItem_number());
                    } else {
                        more_answer.add(itemAdapter.getData().get(position).getItem_number());
                    }
                    // Sorting fixes the order of the joined string, so the later equality check
                    // against the answer does not depend on tap order; e.g. taps on C then A give
                    // "A,C", and tapping C again gives "A".
                    Collections.sort(more_answer);
                    LogUtils.e("TAG", new Gson().toJson(more_answer));
                    item.setSelector_answer(String.join(",", more_answer));
                    LogUtils.e("TAG", new Gson().toJson(item.getSelector_answer()));
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the stored selector answer with a right or wrong icon decided by plain string equality
     * with the answer, then reveals the result group and, if the flag allows, the analysis.
     */
    private void isSelector(QuItemBean item, View answer_group, TextView my_answer, ImageView my_answer_image, View answer_analysis_group) {
        my_answer.setText(item.getSelector_answer());
        my_answer_image.setImageResource(item.getSelector_answer().equals(item.getAnswer()) ? R.drawable.icon_right : R.drawable.icon_error);
        answer_group.setVisibility(View.VISIBLE);
        answer_analysis_group.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
    }

    private String initNum(QuItemBean item) {
        StringBuffer stringBuffer = new StringBuffer();
        int num = getItemPosition(item) + 1;
        stringBuffer.append(num);
        stringBuffer.append(". ");
        return stringBuffer.toString();
    }

    public interface I_ComprehensiveBottomAdapter {
        public void onItemClick();
    }
}
