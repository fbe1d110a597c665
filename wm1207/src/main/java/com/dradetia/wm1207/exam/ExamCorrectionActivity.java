/*
 * Shows the result screen after an exam is submitted. actionStart packs the exam type, chapter
 * category and an optional ExamSubmitInfoBean into the Intent, and initView reads them back. With
 * a result bean, it fills three list rows and wires their child views. Error review and full
 * analysis open ExamInfoActivity with the saved answers. Retaking fetches fresh mock data and
 * opens StartTheExamActivity. With no bean, the list is empty and shows the empty view.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.adapter.ExamCorrectionAdapter;
import com.dradetia.wm1207.exam.bean.ExamSubmitInfoBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ExamCorrectionActivity extends BaseActivity implements View.OnClickListener, OnItemChildClickListener {

    private int pageType;
    private int chapter_category;
    /**
     * The same key is used to write the bean in actionStart and to read it in initView.
     */
    public static final String EXAM_DATA = "EXAM_DATA";
    private ExamSubmitInfoBean infoBean;

    /**
     * When isfinish is true, context must be an Activity, because it is cast to Activity to finish
     * it after starting this screen.
     */
    public static void actionStart(Context context, int pageType, int chapter_category, ExamSubmitInfoBean infoBean, boolean isfinish) {
        Intent intent = new Intent(context, ExamCorrectionActivity.class);
        intent.putExtra("EXAM_TYPE", pageType);
        intent.putExtra("CHAPTER_CATEGORY", chapter_category);
        // A null bean adds no extra, so getSerializableExtra in initView returns null and the
        // screen takes its empty-list branch.
        if (infoBean != null) {
            intent.putExtra(EXAM_DATA, infoBean);
        }
        context.startActivity(intent);
        if (isfinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView titleView = findViewById(R.id.view_title);
        // A missing extra leaves -1 for both values, and they are passed on unchanged to the next
        // screens.
        pageType = getIntent().getIntExtra("EXAM_TYPE", -1);
        chapter_category = getIntent().getIntExtra("CHAPTER_CATEGORY", -1);
        infoBean = (ExamSubmitInfoBean) getIntent().getSerializableExtra(EXAM_DATA);
        LogUtils.e("TAG",new Gson().toJson(infoBean));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MultiItemBean> list = new ArrayList<>();
        ExamCorrectionAdapter examCorrectionAdapter = new ExamCorrectionAdapter(list);
        recyclerView.setAdapter(examCorrectionAdapter);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_CORRECTION);
        examCorrectionAdapter.setEmptyView(emptyView);
        // The three rows use types 5, 6 and 7 and all share the same bean; ExamCorrectionAdapter
        // chooses how each type is drawn. The child-click ids are registered only here, so an
        // empty screen has no row actions.
        if (infoBean != null) {
            titleView.setText("成绩单");
            list.add(new MultiItemBean(5, infoBean));
            list.add(new MultiItemBean(6, infoBean));
            list.add(new MultiItemBean(7, infoBean));
            examCorrectionAdapter.setList(list);
            examCorrectionAdapter.addChildClickViewIds(R.id.error_group, R.id.all_analysis_group, R.id.again_make_group);
            examCorrectionAdapter.setOnItemChildClickListener(this);
        } else {
            titleView.setText("交卷");
        }
    }

    @Override
    protected void getData(int pageType, boolean isShowDialog) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_correction;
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

    /**
     * infoType comes from onItemChildClick: EXAM_TYPE_ERROR_ANALYSIS for error_group,
     * EXAM_TYPE_ALL_ANALYSIS for all_analysis_group; only the user answers and cache file are
     * carried over.
     */
    private void actionExamInfo(int infoType){
        MockInfoBean mockInfoBean=new MockInfoBean();
        mockInfoBean.setUser_answer( infoBean.getUser_answer());
        mockInfoBean.setCache_file(infoBean.getCache_file());
        // Passing false keeps this screen open, so backing out of the analysis returns here.
        ExamInfoActivity.actionStart(this,infoType,chapter_category,mockInfoBean,false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.error_group:
                actionExamInfo(ExamInfoActivity.EXAM_TYPE_ERROR_ANALYSIS);
                break;
            case R.id.all_analysis_group:
                actionExamInfo(ExamInfoActivity.EXAM_TYPE_ALL_ANALYSIS);
                break;
            case R.id.again_make_group:
                // The retake uses the submitted paper's id to fetch new mock data, showing a
                // dialog. The inner infoBean hides the field inside this callback. If the response
                // data is null, nothing opens.
                ChapterModel.getMockInfoData(this, chapter_category, infoBean.getPaper_id(), new JsonCallback<ResponseBean<MockInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean<MockInfoBean>> response) {
                        MockInfoBean infoBean = response.body().data;
                        if (infoBean == null) {
                            return;
                        }
                        // The exam type passed on is the one this screen received, so the retake
                        // keeps the original type.
                        StartTheExamActivity.actionStart(ExamCorrectionActivity.this, pageType, chapter_category, infoBean);
                    }
                });
                break;
        }
    }
}
