/*
 * Drives the practice tab of the main screen inside a bare AppCompatActivity against the test
 * server. It logs in, stores a subject and waits for the four cards, then taps each card and each
 * group below them and checks the Intent that each one starts. Started intents are read one at a
 * time, in order, with getNextStartedActivity, so each click has to be followed by its read before
 * the next click. The daily-practice card goes through a dialog whose chooser list must be laid
 * out by hand before its first row can be tapped.
 */
package com.dradetia.wm1207.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.exam.ExamErrorListActivity;
import com.dradetia.wm1207.exam.ExamPapersListActivity;
import com.dradetia.wm1207.exam.ExamTabListActivity;
import com.dradetia.wm1207.main.fragment.PracticeFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The practice tab of the main screen: counters, the four cards and the groups below them. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTabTest {

    @Before
    public void server() {
        // Obtains the shared TestServer before each test, since the login and the card list below
        // wait on its replies.
        TestServer.get();
    }

    @Test
    public void cardsAndGroupsOpenTheirScreens() {
        // The practice tab alone in a bare activity (MainActivity's other tabs have their own tests).
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.setTheme(R.style.AppTheme);
        // Login has to come before the subject is stored, because login stores the user's own
        // subject; storing subject 1 afterwards makes 101 the current chapter category.
        Waits.login(main);
        Waits.subject(1, "高等数学", 101);
        PracticeFragment fragment = new PracticeFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        RecyclerView cards = root.findViewById(R.id.recyclerView);
        // The cards are filled from a server reply, so the test polls the adapter's data size
        // instead of asserting at once.
        Waits.until("four cards", () -> Waits.rows(cards) == 4);
        assertEquals("高等数学", ((TextView) root.findViewById(R.id.view_title)).getText().toString());
        TextView accuracy = root.findViewById(R.id.accView).findViewById(R.id.practice_number);
        assertTrue(accuracy.getText().toString().matches("\\d+"));

        // 章节练习, 模拟考试, 历年真题
        clickCard(cards, 1);
        Intent chapters = shadowOf(main).getNextStartedActivity();
        assertEquals(ModuleExamActivity.class.getName(), chapters.getComponent().getClassName());
        // 101 is the chapter category given to Waits.subject above, so this checks that the stored
        // subject's category is passed on to the chapter screen.
        assertEquals(101, chapters.getIntExtra("chapter_category", 0));
        clickCard(cards, 2);
        // Card 2 and card 3 differ here only by EXAM_TYPE: card 2 sends 1 and card 3 sends 2.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("EXAM_TYPE", 0));
        clickCard(cards, 3);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("EXAM_TYPE", 0));

        // 每日一练: the chapters of the user's courses, then random practice over the chosen ones
        clickCard(cards, 0);
        Waits.until("random dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.random_button) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chooser = dialog.findViewById(R.id.recyclerView);
        // No real window lays the dialog's list out, so it is measured and laid out by hand;
        // without this, getChildAt(0) finds no row to tap.
        chooser.measure(0, 0);
        chooser.layout(0, 0, 1000, 1000);
        chooser.getChildAt(0).performClick();
        dialog.findViewById(R.id.random_button).performClick();
        Intent random = shadowOf(main).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), random.getComponent().getClassName());
        assertEquals(ChapterActivity.ACTION_TYPE_RANDOM, random.getIntExtra("TYPE", 0));
        // Only the first chapter row was ticked, so the id string passed to the random-practice
        // screen holds just that chapter's id.
        assertEquals("1011", random.getStringExtra("THREE_CHAPTERCATE_ID"));

        // the wrong-answer settings popup stores its switches
        root.findViewById(R.id.view_more).performClick();
        View popup = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        ((Switch) popup.findViewById(R.id.add_error_button)).setChecked(true);
        // Toggling the switch alone writes ADD_ERROR_EXAM to the default MMKV store; there is no
        // confirm step.
        assertTrue(MMKV.defaultMMKV().decodeBool("ADD_ERROR_EXAM", false));

        root.findViewById(R.id.papers_list_group).performClick();
        assertEquals(ExamPapersListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.my_collection_group).performClick();
        assertEquals(MyCollectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.exam_error_group).performClick();
        assertEquals(ExamErrorListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Lays the card list out into a 1000 by 3000 box before looking up the holder, because
     * findViewHolderForAdapterPosition returns null for rows that are not laid out; every call
     * lays the list out again, so calls do not depend on each other.
     */
    private static void clickCard(RecyclerView cards, int position) {
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 3000);
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
