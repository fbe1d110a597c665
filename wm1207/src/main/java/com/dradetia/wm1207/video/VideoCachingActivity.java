/*
 * Shows the locally cached courses in a list and opens the per-course detail screen when a row's
 * go button is tapped. The list is rebuilt from LocalDataBase in onResume rather than in getData,
 * so it is read again each time the screen returns to the front. Courses are split by their brief
 * text, and only those not carrying the fixed revision label are shown. With no stored data the
 * adapter keeps its previous list, which starts empty and so shows the no-video empty view.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.video.adapter.VideoCachingAdapter;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseListBean;
import com.dradetia.wm1207.view.EmptyView;

import java.util.ArrayList;

public class VideoCachingActivity extends BaseActivity implements View.OnClickListener {
    private VideoCachingAdapter cachingAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VideoCachingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_caching;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }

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
        mRecyclerView.setAdapter(cachingAdapter = new VideoCachingAdapter(dataList));
        findViewById(R.id.view_back).setOnClickListener(this);
        // The adapter shows this view whenever its list is empty.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_VIDEO);
        cachingAdapter.setEmptyView(emptyView);
        cachingAdapter.addChildClickViewIds(R.id.item_study_go);
        cachingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked position indexes the adapter's current data, which onResume last
                // replaced.
                LocalCourseItemBean localCourseItemBean = cachingAdapter.getData().get(position);
                VideoCachingInfoActivity.actionStart(VideoCachingActivity.this, localCourseItemBean);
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
    protected void onResume() {
        super.onResume();
        // A null result skips the rebuild and leaves whatever list is already shown.
        LocalCourseListBean local_course_list = LocalDataBase.getCourseData();
        if (local_course_list != null) {
            ArrayList<LocalCourseItemBean> course_items = local_course_list.getCourseItems();
            ArrayList<LocalCourseItemBean> newDataList = new ArrayList<>();
            ArrayList<LocalCourseItemBean> oldDataList = new ArrayList<>();
            for (LocalCourseItemBean bean : course_items) {
                // Putting the constant first means a null brief goes to oldDataList instead of
                // throwing.
                if ("改版数据".equals(bean.getCourse_brief())) {
                    newDataList.add(bean);
                } else {
                    oldDataList.add(bean);
                }
            }
            // setList replaces the whole list on each resume, so rows from earlier resumes do not
            // pile up.
            cachingAdapter.setList(oldDataList);
        }
    }

}
