/*
 * Checks the two offline-cache lists against downloads queued in setup: two of the current
 * subject-based format through video.datautils.DownloadUtils and one of the old course-based
 * format through utils.DownloadUtils. Setup waits for the Polyv account, queues the downloads and
 * stops the downloader. The tests open VideoCachingActivity for the old format or
 * VideoCachingActivity2 for the current one, follow a row into VideoCachingInfoActivity, and read
 * the stored records back through LocalDataBase.
 */
package com.dradetia.wm1207.video;

import static com.dradetia.wm1207.study.StudyFlow.row;
import static com.dradetia.wm1207.study.StudyFlow.tapRow;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.main.Model.MainModel;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.bean.CourseInfoBean;
import com.dradetia.wm1207.study.bean.CourseItemBean;
import com.dradetia.wm1207.video.datautils.DownloadUtils;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.easefun.polyvsdk.PolyvDownloaderManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheTest {

    /**
     * Built in setup and handed to both DownloadUtils calls.
     */
    private AppCompatActivity context;

    /**
     * The chapter, section and video helpers fill only the ids and names the records and cached
     * trees are built from.
     */
    static ChapterFirstItemBean first(String id) {
        ChapterFirstItemBean first = new ChapterFirstItemBean();
        first.setChapter_category_id(id);
        first.setChapter_category_name("函数与极限");
        return first;
    }

    static ChapterSecondItemBean second(String id) {
        ChapterSecondItemBean second = new ChapterSecondItemBean();
        second.setChapter_id(id);
        second.setName("第" + id + "节");
        return second;
    }

    static ChapterThirdItemBean video(String vid) {
        ChapterThirdItemBean video = new ChapterThirdItemBean();
        video.setPolyv_vid(vid);
        video.setVideo_title(vid + ".mp4");
        return video;
    }

    /** Downloads of the current format (two videos of subject 高等数学) and one of the old format (course 11). */
    @Before
    public void downloads() {
        TestServer.get();
        context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // One-element array so the lambda can set a flag that the until poll reads.
        boolean[] polyv = {false};
        MainModel.initPolyvPlayer(context, () -> polyv[0] = true);
        // Waits for the Polyv account callback, since the downloads below are queued through
        // PolyvDownloaderManager.
        until("Polyv account", () -> polyv[0]);
        PolyvDownloaderManager.stopAll();
        SubjectItemBean subject = new SubjectItemBean();
        subject.setName("高等数学");
        subject.setChapter_category(101);
        // Both videos sit in chapter 1011, section 101, at positions 0 and 1; the subject's
        // chapter category 101 is the course id the current list shows.
        DownloadUtils.download(context, subject, first("1011"), second("101"), video("cachevid_a"), 0);
        DownloadUtils.download(context, subject, first("1011"), second("101"), video("cachevid_b"), 1);
        CourseInfoBean info = new CourseInfoBean();
        info.setName("高等数学 基础精讲");
        info.setCourse_brief("从函数到极限");
        CourseItemBean course = new CourseItemBean();
        course.setCourses_id("11");
        course.setCourse_info(info);
        // The old-format call takes a CourseItemBean; its id "11" is read back later as the number
        // 11.
        com.dradetia.wm1207.utils.DownloadUtils.download(context, course, first("1012"), second("103"), video("cachevid_old"), 0);
        // Stopped again after queueing, so the records stay stored but nothing downloads while the
        // tests run.
        PolyvDownloaderManager.stopAll();
    }

    /**
     * Video ids of every stored record, in store order.
     */
    static ArrayList<String> vids() {
        ArrayList<String> vids = new ArrayList<>();
        for (BlvDownInfoBean item : LocalDataBase.getDownVideo().getList()) {
            vids.add(item.getVideo_id());
        }
        return vids;
    }

    @Test
    public void offlineListsKeepTheFormatsApart() {
        VideoCachingActivity old = Robolectric.buildActivity(VideoCachingActivity.class).setup().get();
        BaseQuickAdapter<LocalCourseItemBean, ?> oldList = (BaseQuickAdapter) ((RecyclerView) old.findViewById(R.id.recyclerView)).getAdapter();
        // The old-format list shows only course 11, named from its CourseInfoBean.
        assertEquals(1, oldList.getData().size());
        assertEquals("高等数学 基础精讲", oldList.getData().get(0).getName());
        // Tapping the row's study button starts the tree screen; Robolectric only records the
        // intent, so it is built into an activity here.
        row(old.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_study_go).performClick();
        VideoCachingInfoActivity oldTree = Robolectric.buildActivity(VideoCachingInfoActivity.class, shadowOf(old).getNextStartedActivity()).setup().get();
        // One chapter, one section and one video make three tree rows.
        assertEquals(3, ((BaseQuickAdapter) ((RecyclerView) oldTree.findViewById(R.id.recyclerView)).getAdapter()).getData().size());

        VideoCachingActivity2 current = Robolectric.buildActivity(VideoCachingActivity2.class).setup().get();
        BaseQuickAdapter<LocalCourseItemBean, ?> list = (BaseQuickAdapter) ((RecyclerView) current.findViewById(R.id.recyclerView)).getAdapter();
        // The current-format list has one entry, the subject, although two videos were queued
        // under it.
        assertEquals(1, list.getData().size());
        assertEquals(101, list.getData().get(0).getCourses_id());
    }

    @Test
    public void cachedTreeStartsPausesAndDeletesThisCourseOnly() {
        VideoCachingActivity2 offline = Robolectric.buildActivity(VideoCachingActivity2.class).setup().get();
        tapRow(offline.findViewById(R.id.recyclerView), 0);
        VideoCachingInfoActivity info = Robolectric.buildActivity(VideoCachingInfoActivity.class, shadowOf(offline).getNextStartedActivity()).setup().get();
        TextView action = info.findViewById(R.id.action_title);

        // The first tap starts this course's downloads and flips the label to "全部暂停"; cachevid_a
        // then downloads at bitrate 2.
        info.findViewById(R.id.action_state_group).performClick();
        assertEquals("全部暂停", action.getText().toString());
        assertTrue(PolyvDownloaderManager.getPolyvDownloader("cachevid_a", 2).isDownloading());
        // The second tap pauses them, and cachevid_b is no longer waiting either.
        info.findViewById(R.id.action_state_group).performClick();
        assertEquals("全部开始", action.getText().toString());
        assertFalse(PolyvDownloaderManager.getPolyvDownloader("cachevid_a", 2).isDownloading());
        assertFalse(PolyvDownloaderManager.isWaitingDownload("cachevid_b", 2));

        TextView edit = info.findViewById(R.id.view_setting);
        // Edit mode shows the delete bar; selector_group then delete removes both of this course's
        // records.
        edit.performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.delete_group).getVisibility());
        info.findViewById(R.id.selector_group).performClick();
        info.findViewById(R.id.delete).performClick();

        // Only the old-format record survives, and course 11 is the only course left in the course
        // data.
        assertEquals("[cachevid_old]", vids().toString());
        assertEquals(1, LocalDataBase.getCourseData().getCourseItems().size());
        assertEquals(11, LocalDataBase.getCourseData().getCourseItems().get(0).getCourses_id());
        // After the delete the screen leaves edit mode: the label is back to "编辑" and the delete
        // bar hidden.
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.delete_group).getVisibility());
    }
}
