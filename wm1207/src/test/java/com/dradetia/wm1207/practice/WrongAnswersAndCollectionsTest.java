/*
 * Runs one long flow through the wrong-answer book and the collections list for a second subject.
 * A random-practice session answers three questions wrong and collects the first. The book is then
 * checked per question type, previewed, redone and cleared, and finally the collected question is
 * redone and previewed. The steps share state through the test server and MMKV, so their order
 * matters: the book only has entries because the practice ran first, and the counts checked after
 * the redo rely on the preview having already removed the multiple-choice entry. The helpers find
 * rows by the qtype in the CollectItemBean data, not by fixed positions.
 */
package com.dradetia.wm1207.practice;

import static com.dradetia.wm1207.practice.ChapterPracticeTest.click;
import static com.dradetia.wm1207.practice.ChapterPracticeTest.footer;
import static com.dradetia.wm1207.practice.ChapterPracticeTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.exam.ExamErrorListActivity;
import com.dradetia.wm1207.practice.bean.CollectDataBean;
import com.dradetia.wm1207.practice.fragment.TypeFragment;
import com.dradetia.wm1207.practice.fragment.TypeMoreFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Random practice (8) fills the wrong-answer book and collections; their previews (6/9), redos (7/10) and clearing. */
@RunWith(RobolectricTestRunner.class)
public class WrongAnswersAndCollectionsTest {

    /**
     * The bare activity that every screen in the test is started from; its shadow records the
     * intents sent by the static actionStart calls.
     */
    private AppCompatActivity host;

    @Before
    public void login() {
        TestServer.get();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // Login stores the user's own subject, so subject 2 is stored afterwards to make 102 the
        // current chapter category.
        Waits.login(host);
        Waits.subject(2, "大学英语", 102);
        // The flow later expects wrong answers to land in the book and a right answer on redo to
        // take an entry out; both stored flags are switched on beforehand for that.
        MMKV.defaultMMKV().encode("ADD_ERROR_EXAM", true);
        MMKV.defaultMMKV().encode("REMOVE_ERROR_EXAM", true);
    }

    @Test
    public void randomPracticeThenWrongAnswerBookAndCollections() {
        // 随机练习 over both chapters of 大学英语: all three answered wrong, the first collected
        ChapterActivity.actionStart3(host, ChapterActivity.ACTION_TYPE_RANDOM, 102, "随机练习", "1021,1022");
        // actionStart3 only records an intent on the host, so the screen is built from that
        // recorded intent to receive the same extras.
        ChapterActivity random = Robolectric.buildActivity(ChapterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The total reading /3 means that the random batch over both chapters has arrived with
        // three questions.
        Waits.until("random batch", () -> "/3".contentEquals(((TextView) random.findViewById(R.id.number_all)).getText()));
        // Collecting before the loop marks the first question, which is the one on screen.
        random.findViewById(R.id.view_collect).performClick();
        // Each pass answers wrong, moves on with the down button and drains the looper, so that
        // the next question is on screen before answer reads it.
        for (int i = 0; i < 3; i++) {
            answer(random, false);
            random.findViewById(R.id.down).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives the answer and collect requests time to reach the server before the book is read.
        Waits.settle();

        // 错题本: single choice (2) and multiple choice (1)
        ExamErrorListActivity.actionStart(host, 102);
        org.robolectric.android.controller.ActivityController<ExamErrorListActivity> bookScreen =
                Robolectric.buildActivity(ExamErrorListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ExamErrorListActivity book = bookScreen.get();
        RecyclerView types = book.findViewById(R.id.recyclerView);
        // count returns the num of the row with that qtype: two wrong single-choice questions
        // under qtype 1 and one multiple choice under qtype 4, three in total, matching the three
        // wrong answers.
        Waits.until("wrong answers", () -> count(types, 1) == 2 && count(types, 4) == 1);

        // preview (9) of the multiple choice shows the wrong answer given; "移除错题" takes it out
        button(types, 4, R.id.collect_analysis);
        ChapterActivity preview = Robolectric.buildActivity(ChapterActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        Waits.until("preview", () -> "/1".contentEquals(((TextView) preview.findViewById(R.id.number_all)).getText()));
        // answer always gives A,B for a multiple choice, so the preview's footer shows that as the
        // user's answer.
        assertEquals("A,B", ((TextView) footer(fragment(preview, TypeMoreFragment.class).getView().findViewById(R.id.type_recyclerView))
                .findViewById(R.id.my_answer)).getText().toString());
        preview.findViewById(R.id.view_more).performClick();
        shadowOf(preview.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_remove_error).performClick();
        // The removal only shows up as a toast, so the test waits for that text.
        Waits.until("removed", () -> "已移出错题本".equals(ShadowToast.getTextOfLatestToast()));

        // redo (10) of the single choices: a right answer takes that one out
        button(types, 1, R.id.collect_again);
        ChapterActivity redo = Robolectric.buildActivity(ChapterActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        Waits.until("redo", () -> "/2".contentEquals(((TextView) redo.findViewById(R.id.number_all)).getText()));
        answer(redo, true);
        Waits.settle();
        // The pause and resume cycle gives the book screen the chance to fetch its counts again
        // before the wait below.
        bookScreen.pause().resume();
        // The preview removed the multiple choice and the right redo answer removed one single
        // choice, which leaves one entry under qtype 1; count returns 0 for qtype 4 whether that
        // row reads 0 or is gone.
        Waits.until("one left", () -> count(types, 1) == 1 && count(types, 4) == 0);

        // 清空
        book.findViewById(R.id.view_setting2).performClick();
        // Clearing happens only once dialog_confirm is pressed in the dialog that view_setting2
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        Waits.until("cleared", () -> Waits.rows(types) == 0);

        // 试题收藏: the collected question, previewed (6) with its key, then uncollected; redo (7) opens it
        MyCollectActivity.actionStart(host, 102);
        MyCollectActivity collections = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView collected = collections.findViewById(R.id.recyclerView);
        // Only the first question was collected, so exactly one row is expected.
        Waits.until("collections", () -> Waits.rows(collected) == 1);
        // The row's qtype is read from the data because the collected question's type depends on
        // what the random batch served first.
        int qtype = ((CollectDataBean.CollectItemBean) ((BaseQuickAdapter<?, ?>) collected.getAdapter()).getData().get(0)).getQtype();
        button(collected, qtype, R.id.collect_again);
        // The redo intent is only checked here and is not opened.
        assertEquals(ChapterActivity.ACTION_TYPE_COLLECT_AGAIN, shadowOf(collections).getNextStartedActivity().getIntExtra("TYPE", 0));
        button(collected, qtype, R.id.collect_analysis);
        ChapterActivity analysis = Robolectric.buildActivity(ChapterActivity.class, shadowOf(collections).getNextStartedActivity()).setup().get();
        Waits.until("collected question", () -> "/1".contentEquals(((TextView) analysis.findViewById(R.id.number_all)).getText()));
        analysis.findViewById(R.id.view_collect).performClick();
        // Uncollecting passes on either the toast or the collect icon switching back to
        // icon_collect_normal, whichever the screen shows.
        Waits.until("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())
                || shadowOf(((android.widget.ImageView) analysis.findViewById(R.id.view_collect)).getDrawable()).getCreatedFromResId() == R.drawable.icon_collect_normal);
    }

    /** Answers the question on screen: right, or wrong (another letter; A,B for a multiple choice). */
    private static void answer(ChapterActivity screen, boolean right) {
        // The question type label decides which fragment holds the options.
        String type = ((TextView) screen.findViewById(R.id.chapter_type)).getText().toString();
        if ("单项选择题".equals(type)) {
            RecyclerView options = fragment(screen, TypeFragment.class).getView().findViewById(R.id.type_recyclerView);
            // The correct key is read from the options list's footer; its first character is the
            // letter of the right option.
            char key = ((TextView) footer(options).findViewById(R.id.right_key)).getText().charAt(0);
            // Turns a letter into an option index: for key C a right answer gives 2, while a wrong
            // answer picks 1 (B) when the key is A and 0 (A) otherwise.
            int letter = right ? key - 'A' : (key == 'A' ? 1 : 0);
            // Options start at adapter position 1, so index 2 is clicked at position 3.
            click(options, 1 + letter);
        } else {
            RecyclerView options = fragment(screen, TypeMoreFragment.class).getView().findViewById(R.id.type_recyclerView);
            // A multiple choice is always answered with the first two options and then confirmed
            // with determine_button, whatever the right flag says.
            click(options, 1);
            click(options, 2);
            footer(options).findViewById(R.id.determine_button).performClick();
        }
        // Draining the looper lets the answer's UI updates run before the caller moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the num of the first row whose qtype matches, or 0 when no row has that type, so a
     * missing row counts the same as an empty one.
     */
    private static int count(RecyclerView list, int qtype) {
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            CollectDataBean.CollectItemBean item = (CollectDataBean.CollectItemBean) o;
            if (item.getQtype() == qtype) return item.getNum();
        }
        return 0;
    }

    /**
     * Lays the list out so that holders can be found, then taps the child with the given id in the
     * first row of that qtype; if no row matches it throws AssertionError, so the test fails with
     * a message instead of hitting a null holder.
     */
    private static void button(RecyclerView list, int qtype, int id) {
        Waits.layout(list);
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((CollectDataBean.CollectItemBean) data.get(i)).getQtype() == qtype) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                row.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no row of qtype " + qtype);
    }
}
