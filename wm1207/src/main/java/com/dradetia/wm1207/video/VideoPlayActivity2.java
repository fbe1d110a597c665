/*
 * Shows a VideoView above a two-page pager: the section's VideoListFragment and the chapter's
 * HandoutFragment. Other classes drive it through play, addVideoDuration and the public fields,
 * and it signals back over LiveEventBus "VIDEO_PLAY". play either streams a URL or plays the file
 * found by findLocalVideo. The feedback view appears when that file is missing or the player
 * reports an error. Watched seconds are copied into chapterThirdItemBean and sent with
 * StudyModel.addStudy.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.main.adapter.MainPageAdapter;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.model.StudyModel;
import com.dradetia.wm1207.video.fragment.HandoutFragment;
import com.dradetia.wm1207.video.fragment.VideoListFragment;
import com.dradetia.wm1207.view.AutoPlayView;
import com.easefun.polyvsdk.PolyvBitRate;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * Chapter video player: the videos of one section (VideoListFragment, which picks what plays) and
 * its handouts (HandoutFragment). Posts "VIDEO_PLAY" 1 when a video ends, 2 when the next one is to
 * play, 3 when the user reports a playback fault. Watched time goes to the server (addStudy).
 * A Polyv video (vid) plays from its downloaded file; there is no Polyv player here.
 */
public class VideoPlayActivity2 extends BaseActivity implements View.OnClickListener, AutoPlayView.I_AutoPlayView {

    /**
     * Set from outside and null until a video is chosen; addVideoDuration does nothing while it is
     * null.
     */
    public ChapterThirdItemBean chapterThirdItemBean;
    public TextView courseTitle;
    /**
     * Default until play stores the bitrate it was given; findLocalVideo matches file names on
     * this number.
     */
    public int bitrate = PolyvBitRate.gaoQing.getNum();
    public boolean isMustFromLocal = false;
    public VideoView videoView;
    public AutoPlayView autoPlayView;
    public View play_feedback;

    private SubjectItemBean subjectData;
    private ChapterFirstItemBean firstItemBean;
    private ChapterSecondItemBean secondItemBean;
    private boolean wasPlaying;
    private int pausedPosition;

    /**
     * The extra keys differ from the parameter names. The subject goes under "COURSE_FIRST", the
     * first-level chapter under "COURSE_SECOND", and the second-level chapter under "SECOND".
     * initView reads them back by the same keys.
     */
    public static void actionStart(Context context, SubjectItemBean subject, ChapterFirstItemBean first, ChapterSecondItemBean second) {
        Intent intent = new Intent(context, VideoPlayActivity2.class);
        intent.putExtra("COURSE_FIRST", subject);
        intent.putExtra("COURSE_SECOND", first);
        intent.putExtra("SECOND", second);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play2;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The subject comes back as a Parcelable and the chapter items as Serializable.
        // subjectData and secondItemBean must be present, because the handout page,
        // addVideoDuration and the download screen read them.
        subjectData = getIntent().getParcelableExtra("COURSE_FIRST");
        firstItemBean = (ChapterFirstItemBean) getIntent().getSerializableExtra("COURSE_SECOND");
        secondItemBean = (ChapterSecondItemBean) getIntent().getSerializableExtra("SECOND");

        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.view_setting).setOnClickListener(this);
        courseTitle = findViewById(R.id.view_title);
        videoView = findViewById(R.id.videoView);
        autoPlayView = findViewById(R.id.autoPlayView);
        autoPlayView.setiAutoPlayView(this);
        play_feedback = findViewById(R.id.play_feedback);
        play_feedback.setOnClickListener(this);

        // Completion only posts 1; choosing and starting the next video is left to whoever listens
        // on the bus.
        videoView.setOnCompletionListener(mp -> LiveEventBus.get("VIDEO_PLAY", Integer.class).post(1));
        // Returning true keeps VideoView's own error dialog and its completion callback from
        // firing. The feedback view appears instead, and tapping it posts 3.
        videoView.setOnErrorListener((mp, what, extra) -> {
            play_feedback.setVisibility(View.VISIBLE);
            return true;
        });

        TabLayout tabLayout = findViewById(R.id.tableLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(VideoListFragment.newInstance(secondItemBean));
        fragments.add(HandoutFragment.newInstance(subjectData.getChapter_category(), secondItemBean.getChapter_id()));
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the RESUMED state.
        viewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs, so their titles are set after it. Indexes 0 and 1
        // follow the fragment order above.
        tabLayout.getTabAt(0).setText("视频");
        tabLayout.getTabAt(1).setText("讲义");
    }

    @Override
    protected void getData(int page, boolean isShowLoading) {
    }

    /**
     * Plays a video: isUrl → the url itself; otherwise the Polyv vid's downloaded file (in the
     * Polyv download folder, named after the vid and bitrate). A missing file is a playback fault.
     */
    public void play(String vidOrUrl, int bitrate, boolean isMustFromLocal, boolean isUrl) {
        // The bitrate and local flag are stored before the branch, even for URLs, so the fields
        // always reflect the latest call.
        this.bitrate = bitrate;
        this.isMustFromLocal = isMustFromLocal;
        // Both overlays are hidden first, so a new video never starts under a stale feedback or
        // auto-play view.
        play_feedback.setVisibility(View.GONE);
        autoPlayView.setVisibility(View.GONE);
        if (isUrl) {
            videoView.setVideoURI(Uri.parse(vidOrUrl));
            videoView.start();
            return;
        }
        File file = findLocalVideo(this, vidOrUrl, bitrate);
        if (file == null) {
            // stopPlayback drops the previous source, so the old video does not keep running
            // behind the feedback view.
            videoView.stopPlayback();
            play_feedback.setVisibility(View.VISIBLE);
            return;
        }
        videoView.setVideoPath(file.getAbsolutePath());
        videoView.start();
    }

    /**
     * Package-private so VideoPlayActivity can reuse the same lookup for its offline mode.
     */
    static File findLocalVideo(Context context, String vid, int bitrate) {
        File dir = context.getExternalFilesDir("Video2");
        // getExternalFilesDir returns null when shared storage is unavailable. That case and an
        // empty vid both return null.
        File[] files = dir == null || TextUtils.isEmpty(vid) ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File f : files) {
            // Accepts the first file whose name begins with vid, an underscore and the bitrate;
            // for example, vid "abc" at bitrate 3 matches a name starting "abc_3".
            if (f.isFile() && f.getName().startsWith(vid + "_" + bitrate)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Records how far the current video was watched (seconds).
     */
    public void addVideoDuration(int currentSeconds, int totalSeconds) {
        // Positions of zero or less are not stored or reported.
        if (chapterThirdItemBean == null || currentSeconds <= 0) {
            return;
        }
        chapterThirdItemBean.setDuration(String.valueOf(currentSeconds));
        // The video counts as finished when the position reaches the total: 300 of 300 seconds
        // sets is_finish to "1", while 299 does not. A total of 0 or less never marks it finished.
        if (totalSeconds > 0 && currentSeconds >= totalSeconds) {
            chapterThirdItemBean.setIs_finish("1");
        }
        // The server receives the same current seconds, together with the subject id and the video
        // id.
        StudyModel.addStudy(this, subjectData.getId(), chapterThirdItemBean.getVideo_id(), String.valueOf(currentSeconds));
    }

    @Override
    public void onAutoPlayViewClick(boolean is_auto_play) {
        // The view hides on either choice, and only accepting auto play posts 2.
        autoPlayView.setVisibility(View.GONE);
        if (is_auto_play) {
            LiveEventBus.get("VIDEO_PLAY", Integer.class).post(2);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_back) {
            finish();
        } else if (id == R.id.view_setting) {
            // Opens the download screen for the same subject and chapters that this player was
            // started with.
            DownLoadActivity2.actionStart(this, subjectData, firstItemBean, secondItemBean);
        } else if (id == R.id.play_feedback) {
            LiveEventBus.get("VIDEO_PLAY", Integer.class).post(3);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read before pause(), because isPlaying would be false afterwards. onResume seeks back
        // and restarts only when this flag was set.
        wasPlaying = videoView.isPlaying();
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasPlaying) {
            wasPlaying = false;
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The auto-play view is torn down before the player is released.
        autoPlayView.onDestroyAutoPlayView();
        videoView.stopPlayback();
        super.onDestroy();
    }
}
