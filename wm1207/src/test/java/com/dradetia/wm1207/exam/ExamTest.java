/*
 * Robolectric tests for the past-paper and mock exam screens: the paper list under its tabs, the
 * intro screen, a timed paper, the answer sheet, hand-in and the score sheet, then records,
 * analyses and redo. Before each test a bare host activity is logged in and subject 1 (id 101) is
 * set; screens are started from the host, and each later screen is built from the intent popped
 * from the screen before it. The helpers openPaper, choose, dialogButton and selected wrap the
 * repeated steps. Answers, attempts and progress are kept by the test server, which all tests in
 * the JVM share.
 */
package com.dradetia.wm1207.exam;

import static com.dradetia.wm1207.practice.ChapterPracticeTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.exam.fragment.ExamItemFragment;
import com.dradetia.wm1207.exam.fragment.SingleChoiceFragment;
import com.dradetia.wm1207.practice.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 历年真题: the paper list, the intro, a timed paper saved, resumed and handed in, the score sheet. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * A plain AppCompatActivity used only as a Context: actionStart calls go through it, and the
     * intents it starts are read back with shadowOf(host).
     */
    private AppCompatActivity host;

    @Before
    public void login() {
        TestServer.get();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Applies the app theme to the host, whose setup() ran under the default theme.
        host.setTheme(R.style.AppTheme);
        Waits.login(host);
        Waits.subject(1, "高等数学", 101);
    }

    @Test
    public void paperFromStartToScoreSheet() {
        // a paper nobody has tried offers a start, not a resume
        ExamTabListActivity.actionStart(host, 103, ExamInfoActivity.EXAM_TYPE_MO_NI);
        // Subject 103 with the mock type offers one tab, holding one paper nobody has tried.
        ExamTabListActivity fresh = Robolectric.buildActivity(ExamTabListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Waits.until("tab", () -> ((ViewPager) fresh.findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
        // Draining the looper lets the pager attach its fragment, so fragment() can find it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView untried = fragment(fresh, ExamItemFragment.class).getView().findViewById(R.id.recyclerView);
        Waits.until("untried paper", () -> Waits.rows(untried) == 1);
        // Lays out the list so that findViewHolderForAdapterPosition(0) returns a holder and not
        // null.
        Waits.layout(untried);
        assertEquals("开始做题", ((TextView) untried.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mock_button)).getText().toString());

        // Subject 101 with the past-paper type yields two tabs; the paper used below is on the
        // second.
        ExamTabListActivity.actionStart(host, 101, ExamInfoActivity.EXAM_TYPE_ZHEN_TI);
        ExamTabListActivity tabs = Robolectric.buildActivity(ExamTabListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        Waits.until("tabs", () -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);  // 导数与微分 holds the past paper
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView papers = fragment(tabs, ExamItemFragment.class).getView().findViewById(R.id.recyclerView);
        Waits.until("papers", () -> Waits.rows(papers) == 1);

        // start, answer the first question (right), leave and save
        ExamInfoActivity paper = openPaper(tabs, papers, "开始做题");
        // The total counter reads "/3" only once the three questions are loaded; contentEquals
        // compares the CharSequence without converting it.
        Waits.until("questions", () -> "/3".contentEquals(((TextView) paper.findViewById(R.id.subject_number_all)).getText()));
        // Position 2 is option B because position 0 in the options list is the question itself.
        choose(paper, 2);  // B
        paper.findViewById(R.id.view_back).performClick();
        dialogButton(R.id.dialog_confirm);  // 保存进度
        // Saving ends the paper screen; polling covers the request made after the dialog closes.
        Waits.until("saved", paper::isFinishing);

        // continue: the saved answer is back; answer the last question wrong and hand in
        ExamInfoActivity again = openPaper(tabs, papers, "继续做题");
        Waits.until("questions again", () -> "/3".contentEquals(((TextView) again.findViewById(R.id.subject_number_all)).getText()));
        // The restored answer sits on the first question's bean, which selected() reads.
        assertEquals("B", selected(again));
        // the answer sheet lists the questions; picking the third returns to it
        again.findViewById(R.id.exam_answer_sheet).performClick();
        // The intent is kept because receiveResult below must be given the same intent that
        // started the sheet.
        Intent sheetIntent = shadowOf(again).getNextStartedActivity();
        ExamAnswerSheetActivity answers = Robolectric.buildActivity(ExamAnswerSheetActivity.class, sheetIntent).setup().get();
        // Choosing index 2, the third question, sets the sheet's result intent; receiveResult then
        // hands it back to the paper as if the sheet had closed with RESULT_OK, and the pager
        // moves to page 2.
        answers.onItemClick(2);
        shadowOf(again).receiveResult(sheetIntent, Activity.RESULT_OK, shadowOf(answers).getResultIntent());
        assertEquals(2, ((ViewPager) again.findViewById(R.id.exam_view_pager)).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is option A, a wrong answer, so this attempt has one right answer, one wrong
        // and one left blank.
        choose(again, 1);  // A, the key is B
        again.findViewById(R.id.exam_submit).performClick();
        dialogButton(R.id.dialog_confirm);  // 您还有2道题没做，确认交卷？
        Waits.until("handed in", again::isFinishing);
        Intent sheet = shadowOf(again).getNextStartedActivity();
        // Hand-in finishes the paper and opens the score sheet; getNextStartedActivity also
        // removes that intent from the queue.
        assertEquals(ExamCorrectionActivity.class.getName(), sheet.getComponent().getClassName());

        ExamCorrectionActivity scores = Robolectric.buildActivity(ExamCorrectionActivity.class, sheet).setup().get();
        RecyclerView rows = scores.findViewById(R.id.recyclerView);
        Waits.layout(rows);
        // findViewById returns the first exam_ratio in the laid-out sheet, which reads "2" for
        // this attempt.
        assertEquals("2", ((TextView) rows.findViewById(R.id.exam_ratio)).getText().toString());
    }

    @Test
    public void recordsAttemptsAnalysesAndRedo() {
        ExamTabListActivity.actionStart(host, 101, ExamInfoActivity.EXAM_TYPE_ZHEN_TI);
        ExamTabListActivity tabs = Robolectric.buildActivity(ExamTabListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        Waits.until("tabs", () -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView papers = fragment(tabs, ExamItemFragment.class).getView().findViewById(R.id.recyclerView);
        Waits.until("papers", () -> Waits.rows(papers) == 1);
        ExamInfoActivity paper = openPaper(tabs, papers, null);
        Waits.until("questions", () -> "/3".contentEquals(((TextView) paper.findViewById(R.id.subject_number_all)).getText()));
        // This test hands in with only the first question answered, which gives the score sheet
        // and analyses below their counts.
        choose(paper, 2);  // B, right; the other two are left unanswered
        paper.findViewById(R.id.exam_submit).performClick();
        dialogButton(R.id.dialog_confirm);
        Waits.until("handed in", paper::isFinishing);
        assertEquals(ExamCorrectionActivity.class.getName(), shadowOf(paper).getNextStartedActivity().getComponent().getClassName());

        // 考试记录 → the paper's attempts → the latest one's score sheet
        ExamPapersListActivity.actionStart(host, 101);
        ExamPapersListActivity records = Robolectric.buildActivity(ExamPapersListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView recordRows = records.findViewById(R.id.recyclerView);
        Waits.until("records", () -> Waits.rows(recordRows) > 0);
        // If no record has paper 7002, row stays -1 and findViewHolderForAdapterPosition returns
        // null, so the click fails with a NullPointerException.
        int row = -1;
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> recordAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recordRows.getAdapter();
        // The scan does not stop, so with several 7002 records the last one is used.
        for (int i = 0; i < recordAdapter.getData().size(); i++) {
            if (((com.dradetia.wm1207.exam.bean.ExamPapersItemBean) recordAdapter.getData().get(i)).getPaper_id() == 7002) row = i;
        }
        Waits.layout(recordRows);
        recordRows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_exam_button).performClick();
        Intent attemptsIntent = shadowOf(records).getNextStartedActivity();
        // The attempts screen is opened for the paper itself, passed as PAPER_ID.
        assertEquals(7002, attemptsIntent.getIntExtra(ExamTabListActivity.PAPER_ID, 0));
        ExamPapersRecordListActivity attempts = Robolectric.buildActivity(ExamPapersRecordListActivity.class, attemptsIntent).setup().get();
        RecyclerView attemptRows = attempts.findViewById(R.id.recyclerView);
        Waits.until("attempts", () -> Waits.rows(attemptRows) > 0);
        Waits.layout(attemptRows);
        // Skips attempts whose is_finish is not 1, such as progress saved but not handed in; with
        // no finished attempt, get() runs past the end and throws.
        int attempt = 0;
        while (((com.dradetia.wm1207.exam.bean.ExamPapersItemBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) attemptRows.getAdapter())
                .getData().get(attempt)).getIs_finish() != 1) attempt++;
        attemptRows.findViewHolderForAdapterPosition(attempt).itemView.findViewById(R.id.item_exam_button).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // call that follows still finds it.
        Waits.until("score sheet", () -> shadowOf(attempts).peekNextStartedActivity() != null);
        ExamCorrectionActivity scores = Robolectric.buildActivity(ExamCorrectionActivity.class, shadowOf(attempts).getNextStartedActivity()).setup().get();
        RecyclerView sheet = scores.findViewById(R.id.recyclerView);
        Waits.layout(sheet);
        assertEquals("2", ((TextView) sheet.findViewById(R.id.exam_ratio)).getText().toString());

        // 错误解析 shows the two questions not answered right, 全部解析 all three
        sheet.findViewById(R.id.error_group).performClick();
        // Each tap on the score sheet starts one activity, and popping right after each tap keeps
        // the intents in step with the buttons.
        ExamInfoActivity errors = Robolectric.buildActivity(ExamInfoActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        Waits.until("error analysis", () -> "/2".contentEquals(((TextView) errors.findViewById(R.id.subject_number_all)).getText()));
        sheet.findViewById(R.id.all_analysis_group).performClick();
        ExamInfoActivity all = Robolectric.buildActivity(ExamInfoActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        Waits.until("all analysis", () -> "/3".contentEquals(((TextView) all.findViewById(R.id.subject_number_all)).getText()));

        // 重做 starts the paper again from its intro
        sheet.findViewById(R.id.again_make_group).performClick();
        // The redo start is polled for, since it is not made inside the click.
        Waits.until("redo", () -> shadowOf(scores).peekNextStartedActivity() != null);
        assertEquals(StartTheExamActivity.class.getName(), shadowOf(scores).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads selector_answer from the question bean passed to the single-choice fragment under
     * "ARG_ITEM_BEAN".
     */
    private static String selected(ExamInfoActivity screen) {
        return ((com.dradetia.wm1207.practice.bean.ChapterInfoItemBean) fragment(screen, SingleChoiceFragment.class)
                .getArguments().getSerializable("ARG_ITEM_BEAN")).getSelector_answer();
    }

    /**
     * Taps the first paper's button, waits for the intro, checks its 90-minute length and, unless
     * button is null, its button label, then taps it. Returns the paper screen built from the
     * intro's intent; the paper's list must already have a row.
     */
    private ExamInfoActivity openPaper(ExamTabListActivity tabs, RecyclerView papers, String button) {
        Waits.layout(papers);
        papers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mock_button).performClick();
        Waits.until("paper intro", () -> shadowOf(tabs).peekNextStartedActivity() != null);
        StartTheExamActivity intro = Robolectric.buildActivity(StartTheExamActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        assertEquals("答题时长:90分钟", ((TextView) intro.findViewById(R.id.time_length)).getText().toString());
        if (button != null) assertEquals(button, ((TextView) intro.findViewById(R.id.mack_info_button)).getText().toString());
        intro.findViewById(R.id.mack_info_button).performClick();
        return Robolectric.buildActivity(ExamInfoActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    }

    /** Taps an option (adapter position; 0 is the question) of the single-choice page on screen. */
    private static void choose(ExamInfoActivity screen, int position) {
        // Only the single-choice fragment found by fragment() is searched, so the chosen page must
        // be of that type.
        RecyclerView options = fragment(screen, SingleChoiceFragment.class).getView().findViewById(R.id.recyclerView);
        Waits.layout(options);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posts, so the selection is recorded before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a button in the most recent dialog, then drains the looper so the work the click
     * posts runs before the next step.
     */
    private static void dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
