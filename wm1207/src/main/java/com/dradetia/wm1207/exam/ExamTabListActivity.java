/*
 * Builds a tab per sub-category of a chapter category and pairs each tab with an ExamItemFragment
 * page in a ViewPager. initView reads the exam type and category from the intent, sets the title
 * and connects the tabs to the pager with empty backing lists. getData fetches the tab data
 * through ChapterModel and fills the titles, the fragments and the tabs together. Each fragment
 * gets the exam type, the category and its tab's id.
 */
package com.dradetia.wm1207.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.adapter.ExamTabListPageAdapter;
import com.dradetia.wm1207.exam.fragment.ExamItemFragment;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class ExamTabListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These keys are shared with other screens, for example StartTheExamActivity uses
     * CHAPTER_CATEGORY and MACK_INFO for its own intent.
     */
    public static final String CHAPTER_CATEGORY = "CHAPTER_CATEGORY";
    public static final String THREE_CHAPCATE_ID = "THREE_CHAPCATE_ID";
    public static final String MACK_INFO = "MACK_INFO";
    public static final String PAPER_ID = "PAPER_ID";

    /**
     * The exam type goes under the literal key EXAM_TYPE, the same key StartTheExamActivity reads.
     */
    public static void actionStart(Context mContext, int chapter_category, int exam_type) {
        Intent intent = new Intent(mContext, ExamTabListActivity.class);
        intent.putExtra("EXAM_TYPE", exam_type);
        intent.putExtra(CHAPTER_CATEGORY, chapter_category);
        mContext.startActivity(intent);
    }

    private TabLayout tabLayout;
    private ArrayList<TabLayoutItemBean> tabLayoutItems;
    private ArrayList<Fragment> tabFragmentList;
    private ExamTabListPageAdapter examTabListPageAdapter;
    private int chapter_category;
    private int pageType;

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout_viewpager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        pageType = getIntent().getIntExtra("EXAM_TYPE", -1);
        chapter_category = getIntent().getIntExtra(CHAPTER_CATEGORY, -1);
        // Only EXAM_TYPE_MO_NI gets the mock exam title. Every other value, -1 included, gets the
        // past papers title.
        view_title.setText(pageType == ExamInfoActivity.EXAM_TYPE_MO_NI ? "模拟考试" : "历年真题");

        tabLayout = findViewById(R.id.tableLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        tabLayoutItems = new ArrayList<>();
        tabFragmentList = new ArrayList<>();

        // The adapter holds the two lists by reference, so filling them in getData and then
        // calling notifyDataSetChanged adds the pages. With this behavior only the visible
        // fragment reaches the resumed state.
        examTabListPageAdapter = new ExamTabListPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragmentList, tabLayoutItems);
        viewPager.setAdapter(examTabListPageAdapter);

        // With autoRefresh set to false, the tab strip does not rebuild itself from the adapter
        // when the adapter changes. That is why getData adds each tab by hand.
        tabLayout.setupWithViewPager(viewPager, false);
        findViewById(R.id.view_back).setOnClickListener(this);
    }


    @Override
    protected void getData(int page, boolean type) {
        ChapterModel.getTabLayoutData(this, chapter_category, new JsonCallback<ResponseBean<TabLayoutDataBean>>(this, false){
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean data = response.body().data;
                // A missing body or an empty list leaves the screen with no tabs and no pages.
                ArrayList<TabLayoutItemBean> dataList = data == null ? null : data.getList();
                if(dataList == null || dataList.size() == 0) {
                    return;
                }
                // The loop walks the whole list, so index i gives each tab a fragment at the same
                // index in tabFragmentList.
                tabLayoutItems.addAll(dataList);
                for (int i = 0; i < tabLayoutItems.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(tabLayoutItems.get(i).getName()));
                    tabFragmentList.add(ExamItemFragment.newInstance(pageType, chapter_category, tabLayoutItems.get(i).getId()));
                }
                examTabListPageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.view_back) {
            finish();
        }
    }
}
