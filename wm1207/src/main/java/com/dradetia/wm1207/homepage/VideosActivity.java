/*
 * Shows a course catalogue for the current subject as one list of category groups, with a
 * TabLayout holding one tab per group. getData fetches the courses and buckets them by category id
 * and name into SubjectSlidesBean groups. It adds a tab for each new group and hands the groups to
 * the adapter. Tabs and list stay in step both ways: picking a tab scrolls the list through
 * moveToPosition, and when scrolling stops the tab indicator follows the first visible row.
 * Pull-to-refresh and load-more are switched off, so their handlers do nothing.
 */
package com.dradetia.wm1207.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.adapter.VideoGroupAdapter;
import com.dradetia.wm1207.homepage.bean.CourseBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.SubjectSlidesBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideosActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VideosActivity.class);
        context.startActivity(intent);
    }

    private SmartRefreshLayout smartRefreshLayout;
    private VideoGroupAdapter videoGroupAdapter;
    private int mPage = 1;
    private TabLayout tabLayout;
    /**
     * Kept as a field because the scroll listener, the tab listener and moveToPosition all read
     * visible positions from it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * lastPos is the first visible row when scrolling last stopped; scrollToPosition records a
     * target that lay below the visible rows.
     */
    private int scrollToPosition, lastPos;
    /**
     * Empty list given to the adapter at start; the loaded groups are passed in later through
     * setList.
     */
    private List<SubjectSlidesBean> videoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videos;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initContentGroup();
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    private void initContentGroup() {
        TextView viewTitle = findViewById(R.id.view_title);
        viewTitle.setText("精品试听");
        findViewById(R.id.view_setting).setVisibility(View.GONE);
        findViewById(R.id.view_back).setOnClickListener(this);

        tabLayout = findViewById(R.id.tableLayout);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both gestures are disabled, so the catalogue comes from getData alone.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        videoList = new ArrayList<>();
        videoGroupAdapter = new VideoGroupAdapter(videoList);
        recyclerView.setAdapter(videoGroupAdapter);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        // Shown by the adapter while it holds no groups.
        videoGroupAdapter.setEmptyView(emptyView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only once scrolling stops, so the tab does not move on every frame of a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Skips re-syncing the tab when the first visible row is the same as at the
                    // last stop.
                    if (lastPos != firstVisibleItemPosition) {
                        // The row position is used directly as the tab index to move the indicator
                        // to the group at the top of the list.
                        tabLayout.setScrollPosition(firstVisibleItemPosition, 0, true);
                    }
                    lastPos = firstVisibleItemPosition;
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab index i is used as list position i, which lines up because tabs are added in
                // the same order as the groups.
                moveToPosition(layoutManager, recyclerView, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to its group, for example after the
                // user scrolled away from it.
                moveToPosition(layoutManager, recyclerView, tab.getPosition());
            }
        });

    }

    @Override
    protected void getData(int page, boolean showLoading) {
        // Sends the page argument rather than mPage, and always passes false, so no loading
        // indicator appears whatever showLoading says.
        HomePageModel.course(this, page, MMKVUtils.getSubjectData().getId(), new JsonCallback<ResponseBean<CourseBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<CourseBean>> response) {

                if (response.body() != null && response.body().data != null) {
                    ArrayList<CourseListBean> list = response.body().data.getList();

                    // Groups are kept in the order in which each category first appears.
                    ArrayList<SubjectSlidesBean> tmpList = new ArrayList<>();

                    for (CourseListBean courseListBean : list) {
                        SubjectSlidesBean slidesBean = new SubjectSlidesBean(courseListBean.getCourse_category_id(), courseListBean.getCategory_name());
                        // contains and indexOf use SubjectSlidesBean equality, so the grouping
                        // depends on how that class compares beans. For example, courses in
                        // categories A, B, A give two groups, A with two courses and B with one,
                        // and the tabs A then B.
                        if (tmpList.contains(slidesBean)) {
                            SubjectSlidesBean bean = tmpList.get(tmpList.indexOf(slidesBean));
                            bean.getItems().add(courseListBean);
                        } else {
                            slidesBean.getItems().add(courseListBean);
                            tmpList.add(slidesBean);
                            // A tab is added only when a new group is created, which keeps tab i
                            // aligned with group i.
                            tabLayout.addTab(tabLayout.newTab().setText(slidesBean.getCategory_name()));
                        }
                    }
                    LogUtils.e("TAG", new Gson().toJson(tmpList));
                    videoGroupAdapter.setList(tmpList);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Still called on finish, although both gestures are disabled.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }
        });
    }

    /**
     * Stays empty because refresh is switched off in initContentGroup.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Stays empty because load-more is switched off in initContentGroup.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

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
     * Scrolls so that row n comes into view, bringing it to the top where it can. When no rows are
     * visible, both positions are -1, so any n takes the last branch.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            // A target at or above the first visible row: smoothScrollToPosition scrolls up until
            // that row reaches the top.
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // A visible target: its child index is n minus firstItem, so first 3 and n 5 give
            // child 2. Scrolling by that child's top offset, say 400 px, pulls it to the top edge.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // A target below the screen: smoothScrollToPosition stops once the row becomes
            // visible, and n is kept in scrollToPosition.
            mRecyclerView.smoothScrollToPosition(n);
            scrollToPosition = n;
        }
    }
}
