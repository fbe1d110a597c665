/*
 * Runs downloads end to end, from the player's picker DownLoadActivity2 through the one-at-a-time
 * queue to the offline course list and local playback, then checks the manage mode of
 * DownLoadActivity. Progress is read both from the stored records in LocalDataBase and from each
 * row's label, and until polls for results because downloads finish asynchronously.
 */
package com.dradetia.wm1207.video;

import static com.dradetia.wm1207.study.StudyFlow.row;
import static com.dradetia.wm1207.study.StudyFlow.tapRow;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.main.Model.MainModel;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {

    /**
     * Text of the row's progress label, the state the user sees.
     */
    static String state(RecyclerView rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.item_video_down_progress)).getText().toString();
    }

    /**
     * True only once a record exists for the video and its progress is 100; a null record means
     * not yet saved.
     */
    static boolean finished(String vid) {
        BlvDownInfoBean item = LocalDataBase.getDownVideoItem(vid);
        return item != null && item.getProgress() == 100;
    }

    @Test
    public void downloadsFromPlayerAndPlaysOffline() {
        VideoPlayActivity2 player = VideoPlayTest.openFirstVideo("101");
        boolean[] polyv = {false};
        // MainActivity sets the Polyv account up at start.
        MainModel.initPolyvPlayer(player, () -> polyv[0] = true);
        until("Polyv account", () -> polyv[0]);

        // The settings button starts the picker; Robolectric only records the intent, so the
        // activity is built from it.
        player.findViewById(R.id.view_setting).performClick();
        DownLoadActivity2 picker = Robolectric.buildActivity(DownLoadActivity2.class, shadowOf(player).getNextStartedActivity()).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // Selects every video of the section, then queues them all.
        picker.findViewById(R.id.all_select_group).performClick();
        picker.findViewById(R.id.action_down).performClick();

        // One download at a time: stopping the first lets the second run; started again, it waits.
        row(rows, 0).findViewById(R.id.item_video_down_state_group).performClick();
        // Tapping the running first row pauses it.
        assertEquals("暂停中", state(rows, 0));
        row(rows, 0).findViewById(R.id.item_video_down_state_group).performClick();
        // Started again, it waits because the second download now holds the one slot.
        assertEquals("等待中", state(rows, 0));
        until("both downloads", () -> finished("stubvid1001_a") && finished("stubvid1002_a"));
        // Records reach 100 before the rows are redrawn, so the labels are polled separately.
        until("rows redrawn", () -> "已下载".equals(state(rows, 0)) && "已下载".equals(state(rows, 1)));

        // The finished downloads produced one course record for subject 101, carrying the brief
        // "改版数据".
        LocalCourseItemBean course = LocalDataBase.getCourseData().getCourseItems().get(0);
        assertEquals(101, course.getCourses_id());
        assertEquals("改版数据", course.getCourse_brief());
        // The file is looked up by the bitrate stored in the record.
        assertNotNull(VideoPlayActivity2.findLocalVideo(player, "stubvid1001_a", LocalDataBase.getDownVideoItem("stubvid1001_a").getBitrate()));

        // Offline: 离线课程 → the course's cached tree → play the first video from its file.
        VideoCachingActivity2 offline = Robolectric.buildActivity(VideoCachingActivity2.class).setup().get();
        tapRow(offline.findViewById(R.id.recyclerView), 0);
        VideoCachingInfoActivity info = Robolectric.buildActivity(VideoCachingInfoActivity.class, shadowOf(offline).getNextStartedActivity()).setup().get();
        RecyclerView tree = info.findViewById(R.id.recyclerView);
        BaseNodeAdapter nodes = (BaseNodeAdapter) tree.getAdapter();
        // Skips chapter and section nodes to reach the first video node of the tree.
        int video = 0;
        while (!(nodes.getData().get(video) instanceof BlvDownInfoBean)) {
            video++;
        }
        assertEquals("stubvid1001_a", ((BlvDownInfoBean) nodes.getData().get(video)).getVideo_id());
        tapRow(tree, video);
        // The controller is kept to drive pause and resume below.
        ActivityController<VideoPlayActivity> playing = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(info).getNextStartedActivity()).setup();
        VideoPlayActivity local = playing.get();
        ShadowVideoView shadow = shadowOf((android.widget.VideoView) local.findViewById(R.id.videoView));
        // The local player is given the cached file's path rather than a URL.
        assertEquals(VideoPlayActivity2.findLocalVideo(player, "stubvid1001_a", 2).getAbsolutePath(), shadow.getVideoPath());
        assertEquals("1.1 函数的定义", ((TextView) local.findViewById(R.id.view_title)).getText().toString());
        playing.pause().resume();   // back from another app: it plays on
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    @Test
    public void manageShowsAndHidesBatchButtonsAndCheckboxes() {
        // A download paused in an earlier run is listed.
        Progress paused = new Progress();
        // A Progress with status PAUSE is written to the OkGo download database, so
        // DownLoadActivity has a row to list.
        paused.tag = "1";
        paused.fileName = "第一章 函数 讲义.pdf";
        paused.status = Progress.PAUSE;
        DownloadManager.getInstance().replace(paused);
        DownLoadActivity manager = Robolectric.buildActivity(DownLoadActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.recyclerView);
        // Each view_setting tap toggles manage mode: the first shows the delete-all button and the
        // row checkbox, the second hides them.
        for (boolean shown : new boolean[] {true, false}) {
            manager.findViewById(R.id.view_setting).performClick();
            assertEquals(shown, manager.findViewById(R.id.all_delete).isShown());
            assertEquals(shown, row(rows, 0).findViewById(R.id.item_down_check_box).isShown());
        }
    }
}
