/*
 * Shows live streams in tabs, with one tab and one LiveItemFragment for each category returned for
 * the stored subject's chapter category. initView creates empty tab and fragment lists that the
 * pager adapter holds. getData fills both lists in the same order once the request succeeds, then
 * notifies the adapter. The launch type passed to actionStart travels through the intent into each
 * fragment. If no subject is stored, no request is made and the pager stays empty.
 */
package com.dradetia.wm1207.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.adapter.ExamTabListPageAdapter;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.fragment.LiveItemFragment;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * FileName: LiveListActivity
 * 直播列表
 */

public class LiveListActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ArrayList<Fragment> tabFragmentList;
    private ExamTabListPageAdapter examTabListPageAdapter;
    private ArrayList<TabLayoutItemBean> tabLayoutItems;
    /**
     * Holds the launch type read from the intent. It is -1 when the extra is missing. It is passed
     * unchanged to every tab's fragment.
     */
    private int action_type;

    public final static int ALL_LIVE = 1;  //所有直播
    public final static int COURSE_LIVE = 2; //课程直播

    /**
     * Stores the type under "ACTION_TYPE", the same key that initView reads back.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("ACTION_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout_viewpager;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        action_type = intent.getIntExtra("ACTION_TYPE", -1);

        final TextView title_view = findViewById(R.id.view_title);
        // The title stays the same whatever the launch type is.
        title_view.setText("全部直播");

        findViewById(R.id.view_back).setOnClickListener(this);

        tabLayout = findViewById(R.id.tableLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        tabLayoutItems = new ArrayList<>();
        tabFragmentList = new ArrayList<>();
        // The adapter keeps these same list objects. Items added to them later in getData appear
        // once notifyDataSetChanged runs.
        examTabListPageAdapter = new ExamTabListPageAdapter(getSupportFragmentManager(), 1, tabFragmentList, tabLayoutItems);
        viewPager.setAdapter(examTabListPageAdapter);
        // With autoRefresh set to false, the TabLayout does not rebuild its tabs when the adapter
        // changes. The tabs added by hand in getData are therefore the ones shown.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    @Override
    protected void getData(int mCurrentPageNo, boolean isLoadMore) {
        final SubjectItemBean dataBean = MMKVUtils.getSubjectData();
        // Without a stored subject there is no chapter category to ask for, so the screen keeps
        // zero tabs.
        if (null == dataBean) return;

        ChapterModel.getTabLayoutData(this, MMKVUtils.getSubjectData().getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean data = response.body().data;
                // A null data object, a null list and an empty list all skip the block and add no
                // tabs.
                ArrayList<TabLayoutItemBean> items = data == null ? null : data.getList();
                if (null != items && 0 != items.size()) {
                    tabLayoutItems.addAll(items);

                    // Tab i and fragment i are built from the same item. This keeps each tab title
                    // lined up with its page by index.
                    for (int i = 0; i < tabLayoutItems.size(); i++) {
                        tabLayout.addTab(tabLayout.newTab().setText(tabLayoutItems.get(i).getName()));
                        // Each fragment receives the chapter category, the tab item's id and the
                        // launch type.
                        tabFragmentList.add(LiveItemFragment.newInstance(MMKVUtils.getSubjectData().getChapter_category(), tabLayoutItems.get(i).getId(), action_type));
                    }
                    // The adapter is notified once, after all pages are added.
                    examTabListPageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }
}
