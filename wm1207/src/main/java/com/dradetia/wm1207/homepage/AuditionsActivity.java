/*
 * Shows a paged, pull-to-refresh list of audition course videos for one course category, and opens
 * the player for a tapped item. The category id travels in the launching Intent and is read again
 * on every request. mPage holds the next page to fetch. One callback in getData clears the list
 * when page 1 returns and appends later pages. Refresh resets the counter to 1, load-more reuses
 * it, and the request's end stops either gesture's indicator.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.adapter.AuditionVideoAdapter;
import com.dradetia.wm1207.homepage.bean.CourseBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.video.VideoPlayActivity;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AuditionsActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * The id is stored under the same extra key that getData reads back, so the two keys must stay
     * equal.
     */
    public static void actionStart(Context context, String category_id) {
        Intent intent = new Intent(context, AuditionsActivity.class);
        intent.putExtra("course_category_id", category_id);
        context.startActivity(intent);
    }

    /**
     * Next page to request: starts at 1, is set back to 1 by onRefresh and goes up by one after
     * each reply that carries data. For example, after the first page loads it is 2, so the next
     * load-more asks for page 2.
     */
    private int mPage = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private AuditionVideoAdapter auditionVideoAdapter;
    private List<CourseListBean> videoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("精品试听");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over this list, so getData changes videoList in place and then
        // notifies the adapter.
        videoList = new ArrayList<>();
        auditionVideoAdapter = new AuditionVideoAdapter(videoList, AuditionVideoAdapter.TYPE_LIST);
        recyclerView.setAdapter(auditionVideoAdapter);
        auditionVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CourseListBean courseListBean = auditionVideoAdapter.getData().get(position);
                VideoPlayActivity.playAuditionVideo(AuditionsActivity.this, courseListBean);
            }
        });
        // The adapter shows this view while the list holds no items, for example after a refresh
        // that returns nothing.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        auditionVideoAdapter.setEmptyView(emptyView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void getData(int page, boolean isClearData) {
        HomePageModel.course(this, page, getIntent().getStringExtra("course_category_id"), new JsonCallback<ResponseBean<CourseBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<CourseBean>> response) {
                // Page 1 means a first load or a refresh, so old items are cleared before the body
                // check. A refresh whose reply has no data therefore leaves the list empty.
                if (mPage == 1) {
                    videoList.clear();
                    auditionVideoAdapter.notifyDataSetChanged();
                }
                if (response.body() == null || response.body().data == null) {
                    return;
                }
                ArrayList<CourseListBean> list = response.body().data.getList();
                videoList.addAll(list);
                auditionVideoAdapter.notifyDataSetChanged();
                // This only advances once data has arrived, so after an empty reply the next
                // load-more asks for the same page again.
                mPage++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped because one callback serves refresh and load-more
                // and does not record which one started the request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(mPage, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes onSuccess treat the reply as page 1 and clear the list before
        // appending.
        mPage = 1;
        getData(mPage, false);
    }
}
