/*
 * Chooses its source from the start Intent's extras. A "COURSE" bean streams from its URL. Without
 * one, "VID" finds a download record, and VideoPlayActivity2.findLocalVideo finds the file for
 * that record's bitrate. When a course video completes, a VideoRecommendGroup fills the overlay,
 * and its pick goes back into playCourse, which hides the overlay and starts the new course.
 * onPause and onResume carry the position and playing state across backgrounding, and onDestroy
 * releases the player.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.view.VideoRecommendGroup;

import java.io.File;

/**
 * Single video player: a free trial course (its video_url; when it ends, recommended trial courses
 * are offered, and a pick plays next) or a finished Polyv download, played offline from its file.
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {

    private TextView view_title;
    private VideoView videoView;
    private FrameLayout recommendGroup;
    private CourseListBean courseBean;
    private boolean wasPlaying;
    private int pausedPosition;

    /**
     * Starts trial mode. getData checks "COURSE" first, so this extra takes priority over any VID.
     */
    public static void playAuditionVideo(Context context, CourseListBean course) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("COURSE", course);
        context.startActivity(intent);
    }

    /**
     * Used when there is no COURSE extra. The vid keys both the download record and the file name
     * lookup.
     */
    public static void playLocalVideo(Context context, String title, String vid) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("VID", vid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        view_title = findViewById(R.id.view_title);
        videoView = findViewById(R.id.videoView);
        recommendGroup = findViewById(R.id.recommend_group);
        // Recommendations appear only in course mode, because showRecommend returns early when
        // courseBean is null, as it is in local playback.
        videoView.setOnCompletionListener(mp -> showRecommend());
        // Returning true marks the error as handled. VideoView then shows no error dialog of its
        // own and does not call the completion listener, so no recommendations appear after a
        // failure.
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.show(this, "视频播放失败");
            return true;
        });
    }

    @Override
    protected void getData(int page, boolean isShowLoading) {
        courseBean = (CourseListBean) getIntent().getSerializableExtra("COURSE");
        if (courseBean != null) {
            playCourse(courseBean);
            return;
        }
        String vid = getIntent().getStringExtra("VID");
        view_title.setText(getIntent().getStringExtra("TITLE"));
        BlvDownInfoBean item = LocalDataBase.getDownVideoItem(vid);
        // A missing download record and a missing file for the record's bitrate both end in the
        // same toast, with nothing playing.
        File file = item == null ? null : VideoPlayActivity2.findLocalVideo(this, vid, item.getBitrate());
        if (file == null) {
            ToastUtils.show(this, "本地视频不存在");
            return;
        }
        videoView.setVideoPath(file.getAbsolutePath());
        videoView.start();
    }

    private void playCourse(CourseListBean course) {
        // Reassigned because recommendation picks arrive here, and showRecommend takes the next
        // list's course id from courseBean.
        courseBean = course;
        // Drops any earlier VideoRecommendGroup and hides the overlay before the new video starts.
        recommendGroup.removeAllViews();
        recommendGroup.setVisibility(View.GONE);
        view_title.setText(course.getName());
        videoView.setVideoURI(Uri.parse(course.getVideo_url()));
        videoView.start();
    }

    /**
     * End of a trial video: the courses recommended after it; a pick plays it here.
     */
    private void showRecommend() {
        if (courseBean == null) {
            return;
        }
        recommendGroup.removeAllViews();
        // Earlier views are removed first, so only one group shows. The group gets the current
        // course's id and uses playCourse as its pick callback.
        recommendGroup.addView(new VideoRecommendGroup(this, null, courseBean.getId(), this::playCourse));
        recommendGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // State is read before pause(), because isPlaying would be false afterwards.
        wasPlaying = videoView.isPlaying();
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a video that was playing when the activity paused. The flag is then
        // cleared, so a later resume after a user stop does nothing.
        if (wasPlaying) {
            wasPlaying = false;
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the media player before the base class tears the activity down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
