/*
 * Robolectric tests that drive the app's start: the splash screen, its consent dialog, the subject
 * list, the main screen with its bottom tabs, back handling, the update dialog and the guide. Each
 * screen is built from the intent the screen before it started, which next() pops and checks, so a
 * test walks the same path a user would. The tests share MMKV flags: a first run leaves IS_FIRST
 * unset, while laterRunMain() sets IS_FIRST and the guide flag so the splash goes straight to
 * MainActivity. Data loads from the test server asynchronously, so the tests poll with until()
 * rather than asserting at once.
 */
package com.dradetia.wm1207;

import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.guide.GuideActivity;
import com.dradetia.wm1207.homepage.SubjectActivity;
import com.dradetia.wm1207.homepage.adapter.HomePageAdapter;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.utils.InstanceDialogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The start: splash, consent, subject pick, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        // Called before every test so that api.base.url is set before any screen makes a request;
        // get() is synchronized and starts the server only on its first call, so later tests reuse
        // the same server.
        TestServer.get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
     * next start only once. The assertions fail if nothing was started or a different class was
     * started. The intent is returned so the next screen is built with the same extras the app
     * passed.
     */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A later run: the subject picked before, the first run over. */
    static MainActivity laterRunMain() {
        // Sets subject 1, "高等数学", 101 as the one already chosen, which the later-run flow expects
        // to find.
        Waits.subject(1, "高等数学", 101);
        // IS_FIRST set to true marks the first run as over; the first-run test shows that picking
        // a subject sets the same flag.
        MMKV.defaultMMKV().encode(MMKVUtils.IS_FIRST, true);
        MMKVUtils.saveGuide(true);
        // With both flags set, setup() alone is enough for the splash to finish and start
        // MainActivity, with no consent tap needed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();
    }

    @Test
    public void firstRunConsentThenSubjectThenHomeOfThatSubject() throws Exception {
        // On a first run the splash opens a consent dialog; ShadowDialog returns it as the latest
        // dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.action_yes).performClick();
        // Accepting the consent both finishes the splash and starts SubjectActivity, which the
        // next line checks.
        assertTrue(splash.isFinishing());

        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class, next(splash, SubjectActivity.class)).setup().get();
        RecyclerView groups = subjects.findViewById(R.id.recyclerView);
        // The subject groups arrive from the server and each group holds its own nested list, so
        // the wait lasts until the first group shows at least two subjects; position 1 must exist
        // before it is clicked.
        until(() -> firstGroup(groups) != null && firstGroup(groups).getChildCount() > 1);
        RecyclerView first = firstGroup(groups);
        first.getChildAt(1).performClick();   // 学历提升: 高等数学, 大学英语
        // The pick is stored in MMKV and read back here, so the main screen can show it later.
        assertEquals("大学英语", MMKVUtils.getSubjectData().getName());
        assertTrue(MMKV.defaultMMKV().getBoolean(MMKVUtils.IS_FIRST, false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(subjects, MainActivity.class)).setup().get();
        assertEquals("大学英语", ((TextView) main.findViewById(R.id.show_subject)).getText().toString());
        HomePageAdapter home = (HomePageAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        // Row 4 of the home adapter carries the live list and is filled by a separate request, as
        // are the Polyv credentials, so the wait covers both.
        until(() -> home.getData().get(4).getObject() != null && LocalDataBase.getPolyvInfo() != null);
        List<LiveItemBean> lives = (List<LiveItemBean>) home.getData().get(4).getObject();
        assertEquals("语法直播课", lives.get(0).getLive_title());
        // The Polyv credentials, AES-encrypted by the server, decrypted with the app's key.
        assertEquals("stub_polyv_user", LocalDataBase.getPolyvInfo().getUserid());
        // The guide not yet seen: it opens over the main screen; recreated (e.g. turned), a tap still turns its page.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next(main, GuideActivity.class)).setup();
        // recreate() rebuilds the activity and its fragments, so the click below goes to the
        // restored fragment 0 and not the one created first.
        guide.recreate();
        guide.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.guideImage).performClick();
        assertEquals(1, ((ViewPager) guide.get().findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * Returns null while the outer list has no rows yet, so until() keeps polling instead of
     * failing on getChildAt(0).
     */
    static RecyclerView firstGroup(RecyclerView groups) {
        return groups.getChildCount() == 0 ? null : groups.getChildAt(0).findViewById(R.id.item_subject_recycler_view);
    }

    @Test
    public void declinedConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Declining finishes the splash; the assertion below then checks that no other screen was
        // started.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunTabsFollowTheBarTheEventsAndTheSwipes() throws Exception {
        MainActivity main = laterRunMain();
        ViewPager pager = main.findViewById(R.id.main_ViewPager);
        RecyclerView bar = main.findViewById(R.id.main_Bottom_RecyclerView);
        // The bar is populated asynchronously; five children means every tab holder exists before
        // the loop looks them up by position.
        until(() -> bar.getChildCount() == 5);
        // The loop goes from 4 down to 0 because the pager starts on 0. Each tap therefore moves
        // it to a new page, so a tap that did nothing would fail the assertion.
        for (int tab = 4; tab >= 0; tab--) {
            bar.findViewHolderForAdapterPosition(tab).itemView.performClick();
            assertEquals(tab, pager.getCurrentItem());
            // Advances the main looper by one second of fake time, letting posted work finish
            // before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Bus delivery goes through the main looper, so the page change is polled for, not
        // asserted at once.
        LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_TO_PAGE, 3));
        until(() -> pager.getCurrentItem() == 3);
        // setCurrentItem stands in for a swipe. The idles let the page-change listener run and
        // recolour the bar, giving tab 2 color_3E7EFF and tab 0 color_999999.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView live = bar.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_main_bottom_tab_title);
        TextView home = bar.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_main_bottom_tab_title);
        assertEquals(main.getColor(R.color.color_3E7EFF), live.getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_999999), home.getCurrentTextColor());

        LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_SWITCH_TEXT_SIZE, null));
        // Polls because the re-creation happens after the event is delivered, not inside post().
        until(main::isDestroyed);   // re-created, e.g. for a new text size
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = laterRunMain();
        main.onBackPressed();
        // The first back press only shows this toast and keeps the activity.
        assertEquals("再按一次,退出应用!", ShadowToast.getTextOfLatestToast());
        // 2100 ms exceeds the two-second window, so the next press counts as a new first press and
        // does not finish the activity.
        Thread.sleep(2100);   // the activity reads the wall clock
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerReleaseOnTheServerShowsTheUpdateDialog() throws Exception {
        // The server keeps one version setting for the whole JVM; the returned old value is
        // restored in finally so later tests see the original release again.
        JsonObject old = TestServer.get().releaseVersionA("3.3.0", "3.0.0");
        try {
            laterRunMain();
            // Other dialogs may be the latest one while the main screen loads, so the wait lasts
            // until the latest dialog is showing and contains version_name.
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.version_name) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("v3.3.0", ((TextView) update.findViewById(R.id.version_name)).getText().toString());
            InstanceDialogUtils.getInstance().removeAllDialog();   // as a new main screen does: the dialog left open
            update.findViewById(R.id.dialog_cancel).performClick();   // not forced: it may be closed
            shadowOf(Looper.getMainLooper()).idle();
            // Idling the looper first lets the cancel handler's posted work dismiss the dialog.
            assertFalse(update.isShowing());
        } finally {
            TestServer.get().restoreVersionA(old);
        }
    }
}
