/*
 * Shows a non-scrolling list of recommended courses after a video ends. The constructor inflates
 * the list, attaches an adapter with an empty list, wires item clicks to the listener, then calls
 * getData, whose network callback fills the adapter when the response carries a course list.
 * Clicks hand the chosen CourseListBean to the listener.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.adapter.AuditionVideoAdapter;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.study.bean.RecommendBean;
import com.dradetia.wm1207.study.model.StudyModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * @Description: 视频播放结束推荐视频
 */

public class VideoRecommendGroup extends RelativeLayout {

    private I_VideoRecommendGroup i_videoRecommendGroup;

    private String course_id;
    private AuditionVideoAdapter auditionVideoAdapter;


    public VideoRecommendGroup(Context context, AttributeSet attrs, String course_id, I_VideoRecommendGroup i_videoRecommendGroup) {
        super(context, attrs);
        this.i_videoRecommendGroup = i_videoRecommendGroup;
        this.course_id = course_id;
        LayoutInflater.from(context).inflate(R.layout.view_recycler, this, true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical scrolling is turned off, so the RecyclerView does not scroll its items itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ArrayList<CourseListBean> arrayList = new ArrayList<>();
        auditionVideoAdapter = new AuditionVideoAdapter(arrayList, AuditionVideoAdapter.TYPE_FIND);
        recyclerView.setAdapter(auditionVideoAdapter);

        auditionVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // This name resolves to the constructor parameter, which shadows the field, so the
                // listener given at construction receives clicks and a null one makes taps do
                // nothing. Position i indexes the adapter's current data.
                if (null != i_videoRecommendGroup) {
                    i_videoRecommendGroup.onItemClick(auditionVideoAdapter.getData().get(i));
                }
            }
        });

        // Called last, after the adapter exists, since the success callback writes into it.
        getData();

    }

    private void getData() {

        // Requests recommendations for the subject id held by MMKVUtils and this course id.
        StudyModel.getVideoCommend(getContext(), MMKVUtils.getSubjectData().getId(), course_id, new JsonCallback<ResponseBean<RecommendBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<RecommendBean>> response) {
                RecommendBean data = response.body().data;
                // A null data or list leaves the adapter as it is, empty if no earlier response
                // filled it; a non-null list replaces whatever was shown.
                if (data == null) {
                    return;
                }
                ArrayList<CourseListBean> list = data.getCourse_list();
                if (list != null) {
                    auditionVideoAdapter.setList(list);
                }

            }
        });

    }

    public void setI_videoRecommendGroup(I_VideoRecommendGroup i_videoRecommendGroup) {
        this.i_videoRecommendGroup = i_videoRecommendGroup;
    }

    /**
     * Implemented by the host to react when a recommended course is tapped.
     */
    public interface I_VideoRecommendGroup {

        void onItemClick(CourseListBean course);
    }
}
