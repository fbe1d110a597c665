package com.dradetia.wm1207.exam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.exam.fragment.SingleChoiceFragment;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Saved answers are keyed index_1… one per question or sub-question in paper order: a key that is
 * missing (an unanswered one) must not shift the answers after it onto other questions.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedAnswersTest {

    @Test
    public void aMissingKeyDoesNotShiftLaterAnswers() {
        String base = TestServer.get().baseUrlA();
        // paper 7002: single (index_1), a case with two items (index_2, index_3), single (index_4)
        MockInfoBean paper = new MockInfoBean();
        paper.setCache_file(base + "/api/ex_papers/cache_file?paper_id=7002");
        paper.setUser_answer(new Gson().fromJson("{\"index_4\":{\"answer\":\"B\",\"result\":1}}", Object.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamInfoActivity.class)
                .putExtra(ExamInfoActivity.EXAM_TYPE, ExamInfoActivity.EXAM_TYPE_ALL_ANALYSIS)
                .putExtra("CHAPTER_CATEGORY", 101)
                .putExtra("MACK_INFO", paper);
        ExamInfoActivity review = Robolectric.buildActivity(ExamInfoActivity.class, intent).setup().get();
        Waits.until("questions", () -> "/3".contentEquals(((TextView) review.findViewById(R.id.subject_number_all)).getText()));

        String last = null;
        ((androidx.viewpager.widget.ViewPager) review.findViewById(R.id.exam_view_pager)).setCurrentItem(2);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : review.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SingleChoiceFragment)) continue;
            ChapterInfoItemBean question = (ChapterInfoItemBean) f.getArguments().getSerializable("ARG_ITEM_BEAN");
            if (question.getId() == 9001) last = question.getSelector_answer();
        }
        assertEquals("B", last);

        // Error review keeps the unanswered first question and the unanswered case, not the right 9001.
        intent.putExtra(ExamInfoActivity.EXAM_TYPE, ExamInfoActivity.EXAM_TYPE_ERROR_ANALYSIS);
        ExamInfoActivity errors = Robolectric.buildActivity(ExamInfoActivity.class, intent).setup().get();
        Waits.until("wrong or unanswered", () -> "/2".contentEquals(((TextView) errors.findViewById(R.id.subject_number_all)).getText()));
    }
}
