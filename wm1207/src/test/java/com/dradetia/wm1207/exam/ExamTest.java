package com.dradetia.wm1207.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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

    private AppCompatActivity host;

    @Before
    public void login() {
        TestServer.get();
        Waits.subject(1, "高等数学", 101);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        Waits.login(host);
    }

    @Test
    public void paperFromStartToScoreSheet() {
        ExamTabListActivity.actionStart(host, 101, 2);
        ExamTabListActivity tabs = Robolectric.buildActivity(ExamTabListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        Waits.until("tabs", () -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);  // 导数与微分 holds the past paper
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView papers = resumed(tabs, ExamItemFragment.class).getView().findViewById(R.id.recyclerView);
        Waits.until("papers", () -> papers.getAdapter().getItemCount() == 1);

        // start, answer the first question (right), leave and save
        ExamInfoActivity paper = openPaper(tabs, papers, "开始做题");
        Waits.until("questions", () -> "/3".contentEquals(((TextView) paper.findViewById(R.id.subject_number_all)).getText()));
        choose(paper, 2);  // B
        paper.findViewById(R.id.view_back).performClick();
        dialogButton(R.id.dialog_confirm);  // 保存进度
        Waits.until("saved", paper::isFinishing);

        // continue: the saved answer is back; answer the last question wrong and hand in
        ExamInfoActivity again = openPaper(tabs, papers, "继续做题");
        Waits.until("questions again", () -> "/3".contentEquals(((TextView) again.findViewById(R.id.subject_number_all)).getText()));
        assertEquals("B", selected(again));
        again.findViewById(R.id.exam_next_question).performClick();
        again.findViewById(R.id.exam_next_question).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        choose(again, 1);  // A, the key is B
        again.findViewById(R.id.exam_submit).performClick();
        dialogButton(R.id.dialog_confirm);  // 您还有2道题没做，确认交卷？
        Waits.until("handed in", again::isFinishing);
        Intent sheet = shadowOf(again).getNextStartedActivity();
        assertEquals(ExamCorrectionActivity.class.getName(), sheet.getComponent().getClassName());

        ExamCorrectionActivity scores = Robolectric.buildActivity(ExamCorrectionActivity.class, sheet).setup().get();
        RecyclerView rows = scores.findViewById(R.id.recyclerView);
        Waits.layout(rows);
        assertEquals("2", ((TextView) rows.findViewById(R.id.exam_ratio)).getText().toString());
    }

    private static String selected(ExamInfoActivity screen) {
        return ((com.dradetia.wm1207.practice.bean.ChapterInfoItemBean) resumed(screen, SingleChoiceFragment.class)
                .getArguments().getSerializable("ARG_ITEM_BEAN")).getSelector_answer();
    }

    private ExamInfoActivity openPaper(ExamTabListActivity tabs, RecyclerView papers, String button) {
        Waits.layout(papers);
        papers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mock_button).performClick();
        Waits.until("paper intro", () -> shadowOf(tabs).peekNextStartedActivity() != null);
        StartTheExamActivity intro = Robolectric.buildActivity(StartTheExamActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        assertEquals(button, ((TextView) intro.findViewById(R.id.mack_info_button)).getText().toString());
        intro.findViewById(R.id.mack_info_button).performClick();
        return Robolectric.buildActivity(ExamInfoActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    }

    /** Taps an option (adapter position; 0 is the question) of the single-choice page on screen. */
    private static void choose(ExamInfoActivity screen, int position) {
        RecyclerView options = resumed(screen, SingleChoiceFragment.class).getView().findViewById(R.id.recyclerView);
        Waits.layout(options);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment resumed(AppCompatActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
        }
        throw new AssertionError("no resumed " + type.getSimpleName());
    }
}
