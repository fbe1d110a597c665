/*
 * Renders course categories, each a title over a non-scrolling list of its CourseListBean entries,
 * built by a new VideoItemAdapter on every bind. Tapping an entry opens audition playback through
 * VideoPlayActivity.playAuditionVideo with that course. The last group's height is set to
 * MATCH_PARENT, while every other group wraps its content.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.SubjectSlidesBean;
import com.dradetia.wm1207.video.VideoPlayActivity;

import java.util.List;

public class VideoGroupAdapter extends BaseQuickAdapter<SubjectSlidesBean, BaseViewHolder> {

    public VideoGroupAdapter(List<SubjectSlidesBean> data) {
        super(R.layout.item_video_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectSlidesBean item) {

        // getItemPosition finds the item by searching data, and the result decides whether this is
        // the last group.
        int position = getItemPosition(item);

        //实现自适应高度
        LinearLayout item_group = helper.getView(R.id.item_group);

        ViewGroup.LayoutParams params = item_group.getLayoutParams();
        // Example: with four groups, only position 3 gets MATCH_PARENT. The else branch resets a
        // recycled view that may still carry MATCH_PARENT.
        if (position == getData().size() - 1) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //重新设置
        item_group.setLayoutParams(params);

        helper.setText(R.id.item_title, item.getCategory_name());

        // Captured by the click listener. Because the same list backs the child adapter, the
        // tapped position indexes it directly.
        final List<CourseListBean> items = item.getItems();
        RecyclerView item_recyclerView = helper.getView(R.id.item_recyclerView);
        // Scrolling is disabled so that the child list only lays out its entries inside the outer
        // list.
        item_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        VideoItemAdapter videoItemAdapter = new VideoItemAdapter(items);
        item_recyclerView.setAdapter(videoItemAdapter);
        videoItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Here position is the listener's parameter, the tapped entry's index, and it
                // shadows the group position above.
                VideoPlayActivity.playAuditionVideo(getContext(), items.get(position));
            }
        });

    }
}
