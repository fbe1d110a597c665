/*
 * Robolectric test of chapter practice against the test server: the chapter tree, then a section's
 * questions judged as they are answered, then the counts the server records. The setup starts the
 * server, creates a bare host activity, logs in, stores subject 103 and sets the ADD_ERROR_EXAM
 * flag before any screen reads it. The test takes `practiceIndex` counts before and after, and
 * compares their difference so that earlier answers do not matter. The `fragment`, `footer` and
 * `click` helpers are static so that other tests can reuse them.
 */
package com.dradetia.wm1207.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.ChapterSecondBean;
import com.dradetia.wm1207.practice.bean.PracticeIndexBean;
import com.dradetia.wm1207.practice.fragment.TypeFragment;
import com.dradetia.wm1207.practice.fragment.TypeMoreFragment;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 章节练习: the chapter tree, then a chapter's questions judged at once; counts sent on stop. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest {

    /**
     * Bare activity that serves as the context for starting screens and for the counts callback.
     */
    private AppCompatActivity host;

    @Before
    public void login() {
        // Called for its side effect of making the server available before logging in.
        TestServer.get();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is needed by views inflated against the host.
        host.setTheme(R.style.AppTheme);
        Waits.login(host);
        // Subject 103 is the id passed later to ModuleExamActivity and to `getPracticeIndex`.
        Waits.subject(3, "会计基础", 103);
        MMKV.defaultMMKV().encode("ADD_ERROR_EXAM", true);
    }

    @Test
    public void chapterQuestionsAreJudgedAndCountedOnce() {
        int[] before = practiceIndex();

        ModuleExamActivity.actionStart(host, 103);
        // Builds the tree screen from the intent the host recorded.
        ModuleExamActivity tree = Robolectric.buildActivity(ModuleExamActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView chapters = tree.findViewById(R.id.recyclerView);
        BaseNodeAdapter adapter = (BaseNodeAdapter) chapters.getAdapter();
        Waits.until("chapters", () -> adapter.getData().size() > 0);
        // Clicking the first chapter expands it, so its sections join the adapter data.
        click(chapters, 0);
        // Keeps the last ChapterSecondBean found; if there is none, `section` stays -1 and the
        // click finds no view holder.
        int section = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof ChapterSecondBean) section = i;
        }
        click(chapters, section);
        Intent practice = shadowOf(tree).getNextStartedActivity();
        assertEquals(ChapterActivity.ACTION_TYPE_DEFAULT, practice.getIntExtra("TYPE", 0));
        // The section opens the default practice mode for ID "5006".
        assertEquals("5006", practice.getStringExtra("ID"));

        ActivityController<ChapterActivity> controller = Robolectric.buildActivity(ChapterActivity.class, practice).setup();
        ChapterActivity screen = controller.get();
        // The "/2" counter means the section's two questions have loaded.
        Waits.until("questions", () -> "/2".contentEquals(((TextView) screen.findViewById(R.id.number_all)).getText()));
        assertEquals("单项选择题", ((TextView) screen.findViewById(R.id.chapter_type)).getText().toString());

        // single choice, answered wrong (A; the key is B), judged at once; analysis on demand
        RecyclerView singleOptions = fragment(screen, TypeFragment.class).getView().findViewById(R.id.type_recyclerView);
        // the key stays hidden until the question is answered
        assertEquals(View.GONE, footer(singleOptions).findViewById(R.id.answer_group).getVisibility());
        // Option A sits at adapter position 1, as the footer's "A" confirms. A wrong answer shows
        // both the chosen option and the key at once.
        click(singleOptions, 1);
        View single = footer(singleOptions);
        assertEquals("A", ((TextView) single.findViewById(R.id.my_answer)).getText().toString());
        assertEquals("B", ((TextView) single.findViewById(R.id.right_key)).getText().toString());
        assertEquals(View.GONE, single.findViewById(R.id.answer_analysis_group).getVisibility());
        // The analysis stays hidden until requested, and it appears asynchronously.
        screen.findViewById(R.id.analysis).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Waits.until("analysis shown", () -> single.findViewById(R.id.answer_analysis_group).getVisibility() == View.VISIBLE);

        // collect, then correction feedback from the "more" popup
        screen.findViewById(R.id.view_collect).performClick();
        // The collect icon changes to `icon_collect_hover` once the server accepts the collection.
        Waits.until("collected", () -> shadowOf(((android.widget.ImageView) screen.findViewById(R.id.view_collect)).getDrawable())
                .getCreatedFromResId() == R.drawable.icon_collect_hover);
        screen.findViewById(R.id.view_more).performClick();
        // The correction entry sits in the "more" popup and opens a dialog whose send shows the
        // toast.
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_error_correction).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.dialog_input_content)).setText("选项 B 的写法不清楚");
        feedback.findViewById(R.id.dialog_button).performClick();
        Waits.until("feedback sent", () -> "问题已反馈！".equals(ShadowToast.getTextOfLatestToast()));

        // multiple choice, answered right
        screen.findViewById(R.id.down).performClick();
        // After moving down, the multiple-choice question's fragment is the resumed one.
        RecyclerView options = fragment(screen, TypeMoreFragment.class).getView().findViewById(R.id.type_recyclerView);
        View multiple = footer(options);
        // Positions 1, 3 and 4 are options A, C and D, which must be confirmed with the determine
        // button.
        click(options, 1);
        click(options, 3);
        click(options, 4);
        multiple.findViewById(R.id.determine_button).performClick();
        assertEquals("A,C,D", ((TextView) multiple.findViewById(R.id.my_answer)).getText().toString());
        assertEquals(R.drawable.icon_right, shadowOf(((android.widget.ImageView) multiple.findViewById(R.id.my_answer_image)).getDrawable()).getCreatedFromResId());

        // leaving sends 2 answered, 1 wrong; coming back and leaving again sends nothing new
        controller.pause().stop();
        // Stopping sends the counts: 2 answered and 1 wrong, since only the single-choice answer
        // was wrong.
        Waits.until("counts sent", () -> practiceIndex()[0] == before[0] + 2);
        // A second visit and stop must not send the same answers again, so both totals must stay
        // at +2 and +1.
        controller.restart().resume().pause().stop();
        Waits.settle();
        int[] after = practiceIndex();
        assertEquals(before[0] + 2, after[0]);
        assertEquals(before[1] + 1, after[1]);
    }

    /** {question_total_count, question_err_count} of 会计基础, through the practice tab's own call. */
    private int[] practiceIndex() {
        // -1 marks "not yet answered" until the callback fills both slots.
        int[] out = {-1, -1};
        // The `false` flag is passed to the app's JsonCallback; only `onSuccess` fills the slots.
        ChapterModel.getPracticeIndex(host, 103, new JsonCallback<ResponseBean<PracticeIndexBean>>(host, false) {
            @Override
            public void onSuccess(Response<ResponseBean<PracticeIndexBean>> response) {
                out[1] = response.body().data.getQuestion_err_count();
                out[0] = response.body().data.getQuestion_total_count();
            }
        });
        Waits.until("practice index", () -> out[0] >= 0);
        return out;
    }

    /**
     * Only a resumed instance counts, so attached but inactive fragments of the same type are
     * passed over. When none is resumed, an AssertionError fails the test.
     */
    public static Fragment fragment(AppCompatActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
        }
        throw new AssertionError("no resumed " + type.getSimpleName());
    }

    /** The footer with the user's answer, the key and the analysis. */
    static View footer(RecyclerView list) {
        // The adapter is cast to BaseQuickAdapter, whose footer layout holds the answer, key and
        // analysis views.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout();
    }

    /**
     * Lays the list out at a fixed 1000 by 3000 size so rows get view holders without a window
     * layout pass. The layout is repeated after idling so that rebinds caused by the click reach
     * the views the caller reads next.
     */
    static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }
}
