/*
 * Tests the course tree of the study tab, which StudyPageFragment shows in a bare activity, in
 * three cases: logged out, with a subject that has no courses, and with the seeded user's courses.
 * openStudyTab attaches the fragment and returns its list. openSection expands the first chapter,
 * finds a section by id, expands it and waits for the server to fill in its videos. Positions are
 * read from the BaseNodeAdapter's flat data list, which grows as nodes are expanded, so a position
 * found after an expansion is only valid for that state of the tree.
 */
package com.dradetia.wm1207.study;

import static com.dradetia.wm1207.study.StudyFlow.tapRow;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.main.fragment.StudyPageFragment;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.video.VideoPlayActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    @Before
    public void server() {
        TestServer.get();
    }

    /**
     * The study tab (MainActivity's page 1) on its own, in a plain host: the other tabs' requests
     * and dialogs are left to the other tabs' tests.
     */
    public static RecyclerView openStudyTab(AppCompatActivity host) {
        StudyPageFragment study = new StudyPageFragment();
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        return study.getView().findViewById(R.id.recyclerView);
    }

    /** Opens the tree down to the videos of the given section and returns its position. */
    public static int openSection(RecyclerView list, String sectionId) {
        BaseNodeAdapter adapter = (BaseNodeAdapter) list.getAdapter();
        // The tree is filled from the server, so the first chapter exists only after this wait.
        until("my courses", () -> adapter.getData().size() > 0);
        // Tapping row 0 expands the first chapter, inserting its sections into the flat data list.
        tapRow(list, 0);
        int position = -1;
        // Scans every node and keeps the last section with that chapter_id; when none matches,
        // position stays -1 and tapRow then finds no holder there.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object node = adapter.getData().get(i);
            if (node instanceof ChapterSecondItemBean && sectionId.equals(((ChapterSecondItemBean) node).getChapter_id())) {
                position = i;
            }
        }
        // Copied into a final local for the lambda below.
        int found = position;
        tapRow(list, found);
        // A section's videos come from a request, so the wait is for a third-level node directly
        // after the section.
        until("videos of the section", () -> adapter.getData().size() > found + 1
                && adapter.getData().get(found + 1) instanceof ChapterThirdItemBean);
        return found;
    }

    @Test
    public void loggedOutShowsLoginPrompt() {
        // A subject is stored but nobody is logged in, so the tab shows its not-logged-in empty
        // view.
        Waits.subject(1, "高等数学", 101);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = openStudyTab(main);
        BaseNodeAdapter adapter = (BaseNodeAdapter) list.getAdapter();
        TextView message = adapter.getEmptyLayout().findViewById(R.id.empty_message);
        assertEquals(main.getString(R.string.no_login), message.getText().toString());
        // When logged out, the empty view's reload button leads to the login screen.
        adapter.getEmptyLayout().findViewById(R.id.empty_reload_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subjectWithoutMyCoursesShowsNoCourse() {
        StudyFlow.logIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseNodeAdapter adapter = (BaseNodeAdapter) openStudyTab(host).getAdapter();
        // The first subject's courses load first, so the empty list below is a change caused by
        // the new subject.
        until("my courses", () -> adapter.getData().size() > 0);

        // SubjectActivity stores the pick and tells the tabs.
        SubjectItemBean accounting = new SubjectItemBean();
        accounting.setId("3");
        accounting.setName("会计基础");
        accounting.setChapter_category(103);
        MMKVUtils.saveSubjectData(accounting);
        // The stored subject alone is not enough; posting a LoginEvent with it is how the tab
        // hears about the pick and reloads for category 103.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7, accounting));
        until("no courses", () -> adapter.getData().isEmpty());
        TextView message = adapter.getEmptyLayout().findViewById(R.id.empty_message);
        assertEquals("暂未开通相关课程，\n请联系班主任为您开通！", message.getText().toString());
    }

    @Test
    public void treeOfMyCoursesWithProgressOpensPlayer() {
        StudyFlow.logIn();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = openStudyTab(main);
        BaseNodeAdapter adapter = (BaseNodeAdapter) list.getAdapter();
        // openSection returns the section's position, and the section's first video sits at
        // section + 1.
        int section = openSection(list, "101");

        ChapterFirstItemBean first = (ChapterFirstItemBean) adapter.getData().get(0);
        assertEquals("函数与极限", first.getChapter_category_name());
        TextView firstSpeed = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_first_speed);
        int all = Integer.parseInt(first.getVideo_all_count());
        assertEquals(5, all);
        // Progress is finished over all as a rounded percentage: with 5 videos and, say, 2
        // finished, 2 * 100 / 5 = 40 gives 40%.
        assertEquals("已学：" + Math.round(Integer.parseInt(first.getVideo_finish_count()) * 100f / all) + "%", firstSpeed.getText().toString());

        ChapterThirdItemBean video = (ChapterThirdItemBean) adapter.getData().get(section + 1);
        assertEquals("1001", video.getVideo_id());
        // tapRow lays the list out, so the holders read below are found.
        tapRow(list, section + 1);
        TextView title = list.findViewHolderForAdapterPosition(section + 1).itemView.findViewById(R.id.item_third_title);
        assertEquals("1.1 函数的定义", title.getText().toString());
        TextView progress = list.findViewHolderForAdapterPosition(section + 1).itemView.findViewById(R.id.item_third_down);
        // Only the shape of the progress text is checked, since its value depends on the server's
        // progress data.
        assertTrue(progress.getText().toString(), progress.getText().toString().matches("已学：\\d+%"));

        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity2.class.getName(), player.getComponent().getClassName());
        // The player receives the section and its chapter as serializable extras.
        ChapterSecondItemBean second = (ChapterSecondItemBean) player.getSerializableExtra("SECOND");
        assertEquals("101", second.getChapter_id());
        // In the section passed to the player, the first video is marked paid.
        assertTrue(second.getThreadItem().get(0).isIs_pay());
        assertEquals(first.getChapter_category_id(), ((ChapterFirstItemBean) player.getSerializableExtra("COURSE_SECOND")).getChapter_category_id());
    }
}
