/*
 * Shows cached courses marked 改版数据 and opens a course's cached detail when its row is tapped.
 * initView builds the adapter with an empty list and an empty view. Each onResume rereads the
 * stored course data, filters it and replaces the adapter's list. onItemClick reads the tapped
 * course back from that same adapter, so it sees the latest filtered list.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.video.adapter.VideoCachingAdapter2;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseListBean;
import com.dradetia.wm1207.view.EmptyView;

import java.util.ArrayList;

/**
 * Same cache list as VideoCachingActivity but limited to courses marked 改版数据, and the whole row is
 * clickable instead of a child view.
 */
public class VideoCachingActivity2 extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Created in initView and refilled in onResume; onItemClick reads its data.
     */
    private VideoCachingAdapter2 cachingAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VideoCachingActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Shares VideoCachingActivity's layout, so both screens look up the same view ids.
        return R.layout.activity_video_caching;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Nothing is loaded here; the list is filled from local storage in onResume.
     */
    @Override
    protected void getData(int page, boolean refresh) {
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView mTitle = findViewById(R.id.view_title);
        mTitle.setText("视频缓存");
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<LocalCourseItemBean> dataList = new ArrayList<>();
        mRecyclerView.setAdapter(cachingAdapter = new VideoCachingAdapter2(dataList));
        findViewById(R.id.view_back).setOnClickListener(this);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_VIDEO);
        // The empty view is shown while the list is empty, such as when no stored course has the
        // marker.
        cachingAdapter.setEmptyView(emptyView);
        // The activity handles row taps itself in onItemClick.
        cachingAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalCourseListBean local_course_list = LocalDataBase.getCourseData();
        // With no stored data the adapter keeps whatever list it already had, which is empty on
        // first show.
        if (local_course_list != null) {
            ArrayList<LocalCourseItemBean> course_items = local_course_list.getCourseItems();
            ArrayList<LocalCourseItemBean> newDataList = new ArrayList<>();
            ArrayList<LocalCourseItemBean> oldDataList = new ArrayList<>();
            // For example, stored briefs of 改版数据, null and 改版数据 put two courses in newDataList and
            // one in oldDataList.
            for (LocalCourseItemBean bean : course_items) {
                // The literal is on the left of equals, so a null brief goes to oldDataList
                // instead of throwing.
                if ("改版数据".equals(bean.getCourse_brief())) {
                    newDataList.add(bean);
                } else {
                    oldDataList.add(bean);
                }
            }
            // Only marked courses appear here; the unmarked ones are listed by
            // VideoCachingActivity.
            cachingAdapter.setList(newDataList);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the list set in the latest onResume.
        LocalCourseItemBean localCourseItemBean = cachingAdapter.getData().get(position);
        // The tapped course bean is passed as it is to the detail screen.
        VideoCachingInfoActivity.actionStart(this, localCourseItemBean);
    }
}
