/*
 * A Robolectric test of the mock-contest flow. It fetches contest 8001 for subject 101 through
 * HomePageModel and starts the contest intro from the success callback, as the contest list would.
 * It then opens the five-question paper, answers the matching question on the last page and hands
 * in. Login and subject setup run inside the test, since there is no @Before.
 */
package com.dradetia.wm1207.exam;

import static com.dradetia.wm1207.practice.ChapterPracticeTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.exam.fragment.CompatibilityFragment2;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 模考大赛 (mode 11): the contest's intro, its timed paper with a matching question, hand-in. */
@RunWith(RobolectricTestRunner.class)
public class MockContestTest {

    @Test
    public void contestPaperHighlightsMatchingChoiceAndHandsIn() {
        TestServer.get();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        Waits.login(host);
        Waits.subject(1, "高等数学", 101);

        // as MocksActivity starts a contest: its details, then the contest intro with EXAM_TYPE_MOCK
        HomePageModel.getMockInfoData(host, 101, 8001, new JsonCallback<ResponseBean<MockInfoBean>>(host, true) {
            @Override
            public void onSuccess(Response<ResponseBean<MockInfoBean>> response) {
                // The intro is started only from the success callback, so it exists only after the
                // details request has returned.
                StartTheExamActivity2.actionStart(host, ExamInfoActivity.EXAM_TYPE_MOCK, 101, response.body().data);
            }
        });
        // The callback runs asynchronously, so the wait lasts until the host has started the
        // intro.
        Waits.until("contest intro", () -> shadowOf(host).peekNextStartedActivity() != null);
        StartTheExamActivity2 intro = Robolectric.buildActivity(StartTheExamActivity2.class, shadowOf(host).getNextStartedActivity()).setup().get();
        intro.findViewById(R.id.mack_info_button).performClick();
        ExamInfoActivity paper = Robolectric.buildActivity(ExamInfoActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        Waits.until("questions", () -> "/5".contentEquals(((TextView) paper.findViewById(R.id.subject_number_all)).getText()));

        // the matching question (last page): the option chosen for its first item is highlighted
        ((androidx.viewpager.widget.ViewPager) paper.findViewById(R.id.exam_view_pager)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        // Each row of bottom_recyclerView is one item of the matching question and holds its own
        // options list; row 0 is the first item.
        RecyclerView items = fragment(paper, CompatibilityFragment2.class).getView().findViewById(R.id.bottom_recyclerView);
        Waits.layout(items);
        RecyclerView options = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyclerView);
        Waits.layout(options);
        options.findViewHolderForAdapterPosition(2).itemView.performClick();  // C
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again after the click lets the rebound holder show the new text colour.
        Waits.layout(options);
        TextView chosen = options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_qu_number);
        // 0xFFFFFFFF is opaque white in ARGB, the text colour the chosen option takes.
        assertEquals(0xFFFFFFFF, chosen.getCurrentTextColor());

        paper.findViewById(R.id.exam_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // The hand-in is asynchronous after the confirm click, so finishing is polled for before
        // the score sheet's intent is checked.
        Waits.until("handed in", paper::isFinishing);
        assertEquals(ExamCorrectionActivity.class.getName(), shadowOf(paper).getNextStartedActivity().getComponent().getClassName());
    }
}
