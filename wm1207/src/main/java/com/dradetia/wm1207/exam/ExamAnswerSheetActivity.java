/*
 * Builds an answer sheet from the AnswerBean list that actionStart packs into the intent. initView
 * creates the empty group list and binds the adapter to it. getData then fills that same list in
 * place and calls notifyDataSetChanged, so it relies on initView having run first. Taps come back
 * from the adapter through onItemClick, which returns the position as the activity result and
 * closes the screen.
 */
package com.dradetia.wm1207.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.adapter.ExamAnswerSheetAdapter;
import com.dradetia.wm1207.exam.bean.AnswerBean;
import com.dradetia.wm1207.exam.bean.AnswerSheetBean;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Answer sheet: groups the passed answers by question type and returns the chosen position to the
 * caller.
 */
public class ExamAnswerSheetActivity extends BaseActivity implements View.OnClickListener, ExamAnswerSheetAdapter.I_ExamAnswerSheetAdapter {

    /**
     * Intent extra key for the parcelable AnswerBean list; actionStart writes it and getData reads
     * it.
     */
    public static final String ANSWER_SHEET = "ANSWER_SHEET";
    /**
     * Result extra key for the position reported by the adapter's onItemClick.
     */
    public static final String ANSWER_POSITION = "ANSWER_POSITION";
    /**
     * One entry per non-empty question-type group. The adapter holds this same list, so getData
     * adds groups in place and only needs to notify.
     */
    private ArrayList<AnswerSheetBean> answerSheetBeans;
    private ExamAnswerSheetAdapter answerSheetAdapter;

    /**
     * context must be an Activity; the result comes back under request code
     * Config.EXAM_ANSWER_SHEET_CODE with ANSWER_POSITION.
     */
    public static void actionStart(Context context, ArrayList<AnswerBean> infoList) {
        Intent intent = new Intent(context, ExamAnswerSheetActivity.class);
        intent.putParcelableArrayListExtra(ANSWER_SHEET, infoList);
        ((Activity) context).startActivityForResult(intent, Config.EXAM_ANSWER_SHEET_CODE);
    }

    @Override
    protected void initView(Bundle bundle) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView titleView = findViewById(R.id.view_title);
        titleView.setText("答题卡");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        answerSheetBeans = new ArrayList<>();
        // The activity is passed as the I_ExamAnswerSheetAdapter callback, which is how item taps
        // reach onItemClick.
        answerSheetAdapter = new ExamAnswerSheetAdapter(answerSheetBeans, this);
        recyclerView.setAdapter(answerSheetAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_answer_sheet;
    }

    @Override
    protected void getData(int pageType, boolean isShowDialog) {

        // Precondition: the screen was started through actionStart. Without the extra, list is
        // null and the loop below throws on list.size().
        ArrayList<AnswerBean> list = getIntent().getParcelableArrayListExtra(ANSWER_SHEET);
        // Group ids 1 to 5 match the getItem_type values in the switch below, and -1 collects
        // every other type. For example, input types [4, 1, 4] give single index 1 and multi
        // indexes 0 and 2, and the sheet shows single first, then multi.
        AnswerSheetBean single = new AnswerSheetBean(1, "单项选择题");
        AnswerSheetBean batch = new AnswerSheetBean(2, "配伍选择题");
        AnswerSheetBean colligate = new AnswerSheetBean(3, "综合分析选择题");
        AnswerSheetBean multi = new AnswerSheetBean(4, "多项选择题");
        AnswerSheetBean multicolligate = new AnswerSheetBean(5, "综合分析题");
        AnswerSheetBean other = new AnswerSheetBean(-1, "不支持该题型");

        // group the answers by question type
        for (int i = 0; i < list.size(); i++) {
            // Keeps each answer's index in the original list once it has been moved into a group.
            list.get(i).setShow_position(i);
            switch (list.get(i).getItem_type()) {
                case 1:
                    single.getItems().add(list.get(i));
                    break;
                case 2:
                    batch.getItems().add(list.get(i));
                    break;
                case 3:
                    colligate.getItems().add(list.get(i));
                    break;
                case 4:
                    multi.getItems().add(list.get(i));
                    break;
                case 5:
                    multicolligate.getItems().add(list.get(i));
                    break;
                default:
                    other.getItems().add(list.get(i));
                    break;
            }
        }
        // Only non-empty groups are shown, always in type order 1 to 5, whatever the order of the
        // input.
        if (single.getItems().size() > 0) {
            answerSheetBeans.add(single);
        }
        if (batch.getItems().size() > 0) {
            answerSheetBeans.add(batch);
        }

        if (colligate.getItems().size() > 0) {
            answerSheetBeans.add(colligate);
        }
        if (multi.getItems().size() > 0) {
            answerSheetBeans.add(multi);
        }
        if (multicolligate.getItems().size() > 0) {
            answerSheetBeans.add(multicolligate);
        }
        // Each group is added once per call. Calling getData again on the same instance would
        // append duplicate groups, because answerSheetBeans is never cleared.
        answerSheetAdapter.notifyDataSetChanged();
        Gson jsonObject = new Gson();
        // Logs the grouped sheet as JSON under the tag "TAG".
        LogUtils.e("TAG", jsonObject.toJson(answerSheetBeans));

    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Reuses the launching intent, so the result also carries the ANSWER_SHEET extra.
        Intent intent = getIntent();
        // The position is passed on exactly as the adapter reported it; the caller reads it under
        // ANSWER_POSITION with RESULT_OK.
        intent.putExtra(ANSWER_POSITION, position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
