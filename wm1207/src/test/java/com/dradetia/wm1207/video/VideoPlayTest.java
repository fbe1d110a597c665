/*
 * Checks VideoPlayActivity2 on a two-video section: it shows the section's handouts, offers fault
 * feedback when the Polyv video can't play, counts down to the next video on completion, and saves
 * watched time that the chapter list then returns. openFirstVideo, also used by the download
 * tests, reaches the player through login and the study tab. Asynchronous results are awaited with
 * until.
 */
package com.dradetia.wm1207.video;

import static com.dradetia.wm1207.study.StudyFlow.tapRow;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.study.StudyFlow;
import com.dradetia.wm1207.study.StudyTabTest;
import com.dradetia.wm1207.study.bean.ChapterThirdDataBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.model.StudyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.video.fragment.HandoutFragment;
import com.dradetia.wm1207.video.fragment.VideoListFragment;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    /** Logs in, opens the section on the study tab and taps its first video. */
    static VideoPlayActivity2 openFirstVideo(String sectionId) {
        // Login comes first; the study tab is then opened inside a plain host activity.
        StudyFlow.logIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView tree = StudyTabTest.openStudyTab(host);
        int section = StudyTabTest.openSection(tree, sectionId);
        // openSection returns the section row's position; its first video is the row just below.
        tapRow(tree, section + 1);
        // Robolectric records the started intent without launching it, so the player is built from
        // it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayActivity2.class, intent).setup().get();
    }

    @Test
    public void playsSectionRecordsWatchedTimeAndAutoplaysNext() {
        // Section 102: a Polyv video, then one played by its URL.
        VideoPlayActivity2 player = openFirstVideo("102");
        // Shadow of the player's VideoView, used to set the duration and read the path, URI and
        // state.
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals("2.1 数列极限", player.courseTitle.getText().toString());
        // The section's handouts in the second tab.
        HandoutFragment handouts = (HandoutFragment) player.getSupportFragmentManager().getFragments().get(1);
        BaseQuickAdapter<HandoutChapterThreeBean, ?> files = (BaseQuickAdapter) ((RecyclerView) handouts.getView().findViewById(R.id.recyclerView)).getAdapter();
        // The handout list loads asynchronously, hence the wait before reading it.
        until("handouts of the section", () -> files.getData().size() > 0);
        assertEquals("第二章 极限 讲义.pdf", files.getData().get(0).getTitle());

        // Not downloaded: the Polyv video can't play, so the fault can be reported.
        assertEquals(View.VISIBLE, player.play_feedback.getVisibility());
        // Feedback goes through a confirm dialog and ends in the "上报成功！" toast.
        player.play_feedback.performClick();
        until("feedback dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        until("feedback sent", () -> "上报成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Finished: the countdown offers the next video; accepting it plays it by its URL.
        video.setDuration(540_000);
        // Seeking to the end of a 540 s video and firing completion counts as a full watch.
        player.videoView.seekTo(540_000);
        video.getOnCompletionListener().onCompletion(null);
        until("autoplay countdown", () -> player.autoPlayView.getVisibility() == View.VISIBLE);
        // Accepting the countdown loads 2.2 and plays it from its video_url.
        player.autoPlayView.findViewById(R.id.auto_play_right).performClick();
        until("next video", () -> "2.2 函数极限".equals(player.courseTitle.getText().toString()));
        assertEquals(player.chapterThirdItemBean.getVideo_url(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Switching back records how long the URL video was watched.
        video.setDuration(480_000);
        // 120 s into a 480 s video, tapping row 0 switches back to 2.1, which records 2.2's time.
        player.videoView.seekTo(120_000);
        VideoListFragment list = (VideoListFragment) player.getSupportFragmentManager().getFragments().get(0);
        tapRow(list.getView().findViewById(R.id.recyclerView), 0);
        assertEquals("2.1 数列极限", player.courseTitle.getText().toString());
        // 2.1 isn't downloaded: 2.2 stops rather than playing on (and being timed) under 2.1's name
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());

        ChapterThirdItemBean[] seen = new ChapterThirdItemBean[2];
        // Refetches section 102's videos; the callback stores the first two in the array, and
        // until waits for the second.
        StudyModel.getChapterThirdList(player, "", "102", new JsonCallback<ResponseBean<ChapterThirdDataBean>>(player, false) {
            @Override
            public void onSuccess(Response<ResponseBean<ChapterThirdDataBean>> response) {
                List<ChapterThirdItemBean> videos = response.body().data.getVideo_list();
                seen[0] = videos.get(0);
                seen[1] = videos.get(1);
            }
        });
        until("study records", () -> seen[1] != null);
        // 2.1 is marked finished with 540, the 540_000 ms duration in seconds.
        assertEquals("1", seen[0].getIs_finish());
        assertEquals("540", seen[0].getDuration());
        // 2.2 got at least the 120 s it was seeked to; on failure the stored value is shown as the
        // message.
        assertTrue(seen[1].getDuration(), Integer.parseInt(seen[1].getDuration()) >= 120);
    }
}
