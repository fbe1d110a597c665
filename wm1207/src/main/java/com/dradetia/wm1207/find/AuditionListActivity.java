/*
 * Shows a paged, pull-to-refresh list of audition videos for the category id carried in the
 * launching Intent; tapping one plays it in VideoPlayActivity. getData asks FindModel.course for
 * page mPage, passing the id read back from the Intent under "course_category_id". On page 1 the
 * callback empties the list before it checks the body, so a refresh with an empty response leaves
 * an empty list. Each usable response appends its items and advances mPage, and onFinish stops
 * both the refresh and load-more animations.
 */
package com.dradetia.wm1207.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.find.adapter.AuditionVideoAdapter;
import com.dradetia.wm1207.find.bean.CourseBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.find.model.FindModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.video.VideoPlayActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品试听课列表
 */

public class AuditionListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request: reset to 1 by onRefresh, advanced only after a response whose body and
     * data are present.
     */
    private int mPage = 1;
    private AuditionVideoAdapter auditionVideoAdapter;
    /**
     * Shared with the adapter, which is built on this same instance, so edits appear after
     * notifyDataSetChanged.
     */
    private List<CourseListBean> videoList;


    public static void actionStart(Context context, String courseCategoryId) {
        Intent intent = new Intent(context, AuditionListActivity.class);
        intent.putExtra("course_category_id", courseCategoryId);
        context.startActivity(intent);
    }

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
        TextView title = findViewById(R.id.view_title);
        title.setText("精品试听");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoList = new ArrayList<>();
        auditionVideoAdapter = new AuditionVideoAdapter(videoList, AuditionVideoAdapter.TYPE_2);
        recyclerView.setAdapter(auditionVideoAdapter);
        auditionVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item is read from the adapter's data, which is videoList itself.
                VideoPlayActivity.playAuditionVideo(AuditionListActivity.this, auditionVideoAdapter.getData().get(position));

            }
        });
        // The refresh listener is registered only after the adapter exists, because its callbacks
        // write into the adapter.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void getData(int mPage, boolean b) {
        // The category id comes from the Intent extra set by actionStart; without that extra,
        // getStringExtra yields null.
        FindModel.course(this, mPage, 2, getIntent().getStringExtra("course_category_id"), new JsonCallback<CourseBean>(this,false) {
            @Override
            public void onSuccess(Response<CourseBean> response) {
                // The list is cleared before the null check, so on page 1 a null body still
                // empties the screen, and mPage stays 1 for the next attempt.
                if (AuditionListActivity.this.mPage == 1) {
                    videoList.clear();
                    auditionVideoAdapter.notifyDataSetChanged();
                }
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                ArrayList<CourseListBean> list = response.body().getData().getList();
                videoList.addAll(list);
                auditionVideoAdapter.notifyDataSetChanged();
                // The field is advanced, not the shadowing parameter, so the next onLoadMore
                // requests the following page.
                AuditionListActivity.this.mPage++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both are ended because one request serves either gesture.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(mPage, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting first makes the success callback clear the old rows before it adds page 1.
        mPage = 1;
        getData(mPage, false);
    }
}
