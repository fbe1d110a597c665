/*
 * Robolectric tests of the live screens. Each one starts from laterRunMain and waits with until,
 * because the data loads asynchronously. In Robolectric a started activity is only recorded: next
 * fetches its Intent, and buildActivity(...).setup() runs it. The helpers search only rows that
 * are laid out as children, which the tall screen qualifier gives more room for. pick drives the
 * selector popup by laying it out by hand.
 */
package com.dradetia.wm1207;

import static com.dradetia.wm1207.StartTest.laterRunMain;
import static com.dradetia.wm1207.StartTest.next;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.handout.HandoutLiveActivity;
import com.dradetia.wm1207.live.AllLiveListActivity;
import com.dradetia.wm1207.live.LiveActivity;
import com.dradetia.wm1207.live.LiveListActivity;
import com.dradetia.wm1207.live.MyLiveActivity;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.fragment.AllLiveFragment;
import com.dradetia.wm1207.main.fragment.HomePageFragment;
import com.dradetia.wm1207.main.fragment.MinePageFragment;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Lives: the live tab, all lives from home, the tabbed list, my lives, a live's handouts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LiveTest {

    @Before
    public void server() {
        TestServer.get();
    }

    /**
     * Returns the view of the first fragment of the given type. The AssertionError names the
     * class, so a failure shows which page is missing.
     */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The row of a live in a date-grouped list (LiveItemAdapter), or null. */
    static View live(View list, String title) {
        // Both levels use R.id.recyclerView: the outer list holds date groups, each with an inner
        // list of lives. A level that is missing yields null instead of an exception.
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        for (int g = 0; groups != null && g < groups.getChildCount(); g++) {
            RecyclerView lives = groups.getChildAt(g).findViewById(R.id.recyclerView);
            for (int i = 0; lives != null && i < lives.getChildCount(); i++) {
                View row = lives.getChildAt(i);
                if (title.equals(((TextView) row.findViewById(R.id.live_data_title)).getText().toString())) return row;
            }
        }
        return null;
    }

    static String state(View row) {
        // A visible live_close mark wins over whatever the state text says.
        return row.findViewById(R.id.live_close).getVisibility() == View.VISIBLE ? "ended"
                : ((TextView) row.findViewById(R.id.live_data_state)).getText().toString();
    }

    /** Opens the selector's popup and taps an item of one of its columns once it has count items. */
    static void pick(View selector, int recyclerId, int count, int position) throws Exception {
        selector.findViewById(R.id.live_selector_text).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(recyclerId);
        // The popup is measured and laid out again on every poll, because its items arrive from
        // the network after it opens.
        until(() -> {
            // Robolectric shows the popup but lays out no popup window: lay its content out here.
            popup.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(530, View.MeasureSpec.EXACTLY));
            popup.layout(0, 0, 720, 530);
            return list.getChildCount() == count;
        });
        // The view holder exists only because the layout above bound the rows.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void liveTabGroupsByDateShowsStatesOpensRoomsAndFollowsTheSelector() throws Exception {
        MainActivity main = laterRunMain();   // 高等数学
        View tab = page(main, AllLiveFragment.class);
        // All three titles must appear before the counts and states are checked.
        until(() -> live(tab, "导数答疑直播") != null && live(tab, "函数串讲直播") != null && live(tab, "极限回顾直播") != null);
        // The outer adapter counts date groups, so the three lives fall into 3 groups.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("高等数学 - 全部", ((TextView) tab.findViewById(R.id.live_selector_text)).getText().toString());
        assertEquals("直播中", state(live(tab, "函数串讲直播")));
        assertEquals("即将开始", state(live(tab, "导数答疑直播")));
        assertEquals("ended", state(live(tab, "极限回顾直播")));
        SmartRefreshLayout pull = tab.findViewById(R.id.smartRefreshLayout);
        // After a pull-to-refresh the list must settle back to idle and show its rows again.
        pull.autoRefresh();
        until(() -> pull.getState() == RefreshState.None && live(tab, "函数串讲直播") != null);

        // An ended live only shows a toast and starts no activity.
        live(tab, "极限回顾直播").performClick();
        assertEquals("直播已结束！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The handout area has its own click target, which opens the handouts with the live's id,
        // 401.
        live(tab, "函数串讲直播").findViewById(R.id.live_handout_group).performClick();
        assertEquals(401, next(main, HandoutLiveActivity.class).getIntExtra("live_field_id", 0));

        live(tab, "函数串讲直播").performClick();
        // The room opens only after a request, so the test waits for the start to be recorded.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent room = next(main, LiveActivity.class);
        LiveActivity liveActivity = Robolectric.buildActivity(LiveActivity.class, room).setup().get();
        assertEquals("函数串讲直播", ((TextView) liveActivity.findViewById(R.id.view_title)).getText().toString());
        // The room URL is built from the same id, 401, and the room's WebView must have loaded
        // exactly that URL.
        assertTrue(room.getStringExtra("LIVE_URL").endsWith("/live/401.html"));
        WebView web = (WebView) ((ViewGroup) liveActivity.findViewById(R.id.live_group)).getChildAt(0);
        assertEquals(room.getStringExtra("LIVE_URL"), shadowOf(web).getLastLoadedUrl());

        // Tab choice: one sub-category; subject choice: another subject, and the home tab follows.
        pick(tab, R.id.live_right_recyclerView, 3, 2);   // 全部, 函数与极限, 导数与微分
        // Waiting for 函数串讲直播 to leave confirms that the list reloaded for the chosen sub-category.
        until(() -> live(tab, "函数串讲直播") == null);
        assertEquals("高等数学 - 导数与微分", ((TextView) tab.findViewById(R.id.live_selector_text)).getText().toString());
        assertTrue(live(tab, "导数答疑直播") != null);

        // Unlike a tab pick, a subject pick is stored in MMKV and the home tab follows it.
        pick(tab, R.id.live_left_recyclerView, 3, 1);    // 大学英语
        until(() -> live(tab, "语法直播课") != null && live(tab, "导数答疑直播") == null);
        assertEquals("大学英语", MMKVUtils.getSubjectData().getName());
        assertEquals("大学英语", ((TextView) page(main, HomePageFragment.class).findViewById(R.id.show_subject)).getText().toString());
        Waits.settle();   // the pick and the subject event both load its categories
        RecyclerView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.live_right_recyclerView);
        assertEquals(3, categories.getAdapter().getItemCount());   // 全部, 词汇语法, 阅读理解: each once
    }

    @Test
    public void allLivesFromTheHomeTab() throws Exception {
        MainActivity main = laterRunMain();
        RecyclerView home = page(main, HomePageFragment.class).findViewById(R.id.recyclerView);
        // Each poll scrolls to position 4, because that row may lie off screen, and then checks
        // that its "more" link is bound and shown.
        until(() -> home.getAdapter().getItemCount() > 4 && scrollTo(home, 4)
                && home.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.find_item_more) != null
                && home.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.find_item_more).isShown());
        home.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.find_item_more).performClick();
        // The "more" link starts AllLiveListActivity, which is then built from that recorded
        // Intent.
        AllLiveListActivity all = Robolectric.buildActivity(AllLiveListActivity.class, next(main, AllLiveListActivity.class)).setup().get();
        View list = all.findViewById(android.R.id.content);
        until(() -> live(list, "函数串讲直播") != null && live(list, "导数答疑直播") != null);
    }

    @Test
    public void tabbedListHasOneListPerSubCategory() throws Exception {
        laterRunMain();
        LiveListActivity tabs = Robolectric.buildActivity(LiveListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("ACTION_TYPE", LiveListActivity.ALL_LIVE)).setup().get();
        View list = tabs.findViewById(android.R.id.content);
        until(() -> live(list, "函数串讲直播") != null);   // 函数与极限
        // The first tab lists only its own sub-category, so a live from another one must be
        // absent.
        assertNull(live(list, "导数答疑直播"));
    }

    @Test
    public void myLivesNeedLoginShowTheOwnedOnesAndTheirHandouts() throws Exception {
        MainActivity main = laterRunMain();
        RecyclerView mine = page(main, MinePageFragment.class).findViewById(R.id.recyclerView);
        until(() -> entry(mine, "我的直播课") != null);
        // Before login, the entry opens LoginActivity instead of the list.
        entry(mine, "我的直播课").performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(main, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        // The checkbox is ticked before the button is pressed.
        login.findViewById(R.id.login_checkbox).performClick();
        login.findViewById(R.id.login_button).performClick();
        until(MMKVUtils::isLogin);
        Waits.settle();   // the mine tab reloads its entries for the user

        // After login, the same entry opens MyLiveActivity.
        entry(mine, "我的直播课").performClick();
        MyLiveActivity my = Robolectric.buildActivity(MyLiveActivity.class, next(main, MyLiveActivity.class)).setup().get();
        View list = my.findViewById(android.R.id.content);
        until(() -> live(list, "函数串讲直播") != null && live(list, "极限回顾直播") != null);
        assertNull(live(list, "导数答疑直播"));   // a course the user has not opened

        live(list, "函数串讲直播").findViewById(R.id.live_handout_group).performClick();
        HandoutLiveActivity handouts = Robolectric.buildActivity(HandoutLiveActivity.class, next(my, HandoutLiveActivity.class)).setup().get();
        RecyclerView files = handouts.findViewById(R.id.recyclerView);
        // Both checks are needed: the adapter must have files and the rows must be laid out for
        // texts to read them.
        until(() -> files.getAdapter().getItemCount() > 0 && files.getChildCount() > 0);
        assertTrue(texts(files).contains("直播 函数串讲 课件.pdf"));
    }

    static View entry(RecyclerView mine, String title) {
        for (int i = 0; i < mine.getChildCount(); i++) {
            TextView name = mine.getChildAt(i).findViewById(R.id.item_mine_name);
            // contentEquals compares against any CharSequence, and rows without a name view are
            // skipped.
            if (name != null && title.contentEquals(name.getText())) return mine.getChildAt(i);
        }
        return null;
    }

    static boolean scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Returns true only when the row at that position was bound after the scroll.
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    static String texts(View view) {
        // Collects every TextView's text below the view, one per line, in child order, for
        // contains checks.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
