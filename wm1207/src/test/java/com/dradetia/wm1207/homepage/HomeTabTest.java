/*
 * Exercises the main screen's home tab and the screens it opens, with each activity run through
 * Robolectric against the server from TestServer. Before every test, setUp clears the login, marks
 * the guide as seen and stores a default subject. launch records each ActivityController so that
 * closeScreens can pause, stop and destroy them afterwards. started drains the shadow's queue of
 * started intents and keeps the last one for the wanted class, and open hands that intent to
 * launch. row forces a layout pass when a RecyclerView position has no view holder yet, and
 * homeList waits until the tab's index reply has filled slot 5 before a test reads the list.
 */
package com.dradetia.wm1207.homepage;

import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.server.StubServer;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.exam.StartTheExamActivity2;
import com.dradetia.wm1207.guide.GuideActivity;
import com.dradetia.wm1207.homepage.adapter.HomePageAdapter;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.live.LiveActivity;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.fragment.HomePageFragment;
import com.dradetia.wm1207.mine.SettingActivity;
import com.dradetia.wm1207.shop.GoodsInfoActivity;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.video.VideoCachingActivity2;
import com.dradetia.wm1207.video.VideoPlayActivity;
import com.dradetia.wm1207.web.AgreementActivity;
import com.dradetia.wm1207.web.NewsWebViewActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The home tab in the main screen and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
// its own sandbox: screens other test classes leave open would hear this one's login
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {

    /**
     * The shared server; its captchaCode and smsCode readers let register get through the
     * verification steps.
     */
    private StubServer server;

    /**
     * Runs before each test: no logged-in user, guide marked done (the guide test sets it back to
     * false), and subject 1 with chapter category 101 stored as the current subject.
     */
    @Before
    public void setUp() {
        server = TestServer.get();
        MMKVUtils.removeLoginData();
        MMKVUtils.saveGuide(true);
        MMKVUtils.saveSubjectData(subject("1", "高等数学", 101));
    }

    /**
     * Builds a SubjectItemBean with only id, name and chapter category set. It serves both as the
     * stored default and as the LoginEvent payload.
     */
    private static SubjectItemBean subject(String id, String name, int chapterCategory) {
        SubjectItemBean subject = new SubjectItemBean();
        subject.setId(id);
        subject.setName(name);
        subject.setChapter_category(chapterCategory);
        return subject;
    }

    /** The latest start of cls from this screen (the other tabs may start screens too). */
    static Intent started(Activity from, Class<?> cls) {
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue and
        // keeps the latest match. Starts of other classes are discarded along the way, and a queue
        // with no match fails with the class name as the message.
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (cls.getName().equals(i.getComponent().getClassName())) found = i;
        }
        assertNotNull(cls.getName(), found);
        return found;
    }

    /**
     * Controllers in launch order, filled by launch and emptied of life by closeScreens.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens left open would still hear the next test's events. */
    @After
    public void closeScreens() {
        // Walks backwards so that screens opened later are destroyed before the screens that
        // opened them.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    /**
     * setup() creates, starts, resumes and shows the activity, so its views exist when it is
     * returned; the controller is kept so closeScreens can end it.
     */
    private <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Fails through started when from has not started cls.
     */
    private <T extends Activity> T open(Activity from, Class<T> cls) {
        return launch(cls, started(from, cls));
    }

    /**
     * Idles the main looper first so pending adapter changes are applied. If the position has no
     * holder, the list scrolls to it and is measured and laid out again at its current size and
     * bounds so that the holder gets bound. A position the adapter lacks still gives null and
     * throws.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Finds the HomePageFragment among MainActivity's added fragments, or throws AssertionError
     * when there is none.
     */
    private static HomePageFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) return (HomePageFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Starts the main screen and waits until the home tab holds the index reply. */
    private RecyclerView homeList(MainActivity main) throws InterruptedException {
        // Slot 5 holding an object is used as the sign that the index reply has been applied.
        RecyclerView list = home(main).getView().findViewById(R.id.recyclerView);
        HomePageAdapter adapter = (HomePageAdapter) list.getAdapter();
        until(() -> adapter.getData().get(5).getObject() != null);
        return list;
    }

    @Test
    public void homeTabShowsItsSectionsAndOpensTheirScreens() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = homeList(main);
        List<MultiItemBean> slots = ((HomePageAdapter) list.getAdapter()).getData();
        // Slot 2 is left out of this check; its row is read below as the eight-entry quick menu.
        for (int slot : new int[]{0, 1, 3, 4, 5, 6, 7, 8}) {
            assertFalse("slot " + slot, ((List<?>) slots.get(slot).getObject()).isEmpty());
        }
        // the articles are those "更多" lists (type 1): the subject's other article is left out
        assertEquals(2, ((List<?>) slots.get(8).getObject()).size());
        RecyclerView notices = row(list, 1).findViewById(R.id.mRv_View);
        assertTrue(notices.getAdapter().getItemCount() > 0);

        // The shop entry in slot 5 carries goods id 301 for subject 1; after the switch to subject
        // 2 the same click must carry 302.
        row(list, 5).findViewById(R.id.find_item_shop).performClick();
        assertEquals("301", started(main, GoodsInfoActivity.class).getStringExtra("GOODS_ID"));

        RecyclerView quick = row(list, 2).findViewById(R.id.item_recyclerView);
        assertEquals(8, quick.getAdapter().getItemCount());
        // Quick entries 2, 6 and 4 start video caching, the trial videos and (while logged out)
        // login. Each started call also drains the queue, so the next check reads only fresh
        // starts.
        row(quick, 2).performClick();
        started(main, VideoCachingActivity2.class);
        row(quick, 6).performClick();
        started(main, VideosActivity.class);
        row(quick, 4).performClick();
        started(main, LoginActivity.class);
        // "我的课程" switches the main screen to the study tab
        row(quick, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main ViewPager moves to page 1. It is put back to page 0 so that later row calls
        // read the home tab again.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_ViewPager)).getCurrentItem());
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_ViewPager)).setCurrentItem(0);

        // a mock exam needs login
        RecyclerView mocks = row(list, 3).findViewById(R.id.find_item_recyclerView);
        // While logged out, the status button of the first mock exam must start LoginActivity.
        row(mocks, 0).findViewById(R.id.status).performClick();
        started(main, LoginActivity.class);

        // the subject label opens the picker; its choice (LoginEvent 7) reloads the tab
        TextView label = home(main).getView().findViewById(R.id.show_subject);
        label.performClick();
        assertEquals(SubjectActivity.ACTION_TYPE_OTHER,
                started(main, SubjectActivity.class).getIntExtra(SubjectActivity.ACTION_TYPE_KEY, 0));
        // Posts the picker's result as LoginEvent code 7 directly on the bus; the label changes
        // once the looper has run the observer.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7, subject("2", "大学英语", 102)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大学英语", label.getText().toString());
        // Clicks repeatedly until the reloaded tab gives 302. Each click's intent is taken off the
        // queue, so a stale 301 start cannot end the wait.
        until(() -> {
            row(list, 5).findViewById(R.id.find_item_shop).performClick();
            Intent goods = shadowOf(main).getNextStartedActivity();
            return goods != null && "302".equals(goods.getStringExtra("GOODS_ID"));
        });

        // pull to refresh reloads the same subject
        home(main).onRefresh(null);
        until(() -> "大学英语".contentEquals(label.getText()));
    }

    @Test
    public void guideOpensAfterTheFirstLoadAndEndsInTheTextSizeSetting() throws Exception {
        // A guide not yet seen makes GuideActivity start once the first load is done.
        MMKVUtils.saveGuide(false);
        MainActivity main = launch(MainActivity.class, null);
        homeList(main);
        GuideActivity guide = open(main, GuideActivity.class);
        // Four calls step through the guide. Afterwards it must be finishing, have stored the
        // guide flag and have started SettingActivity with ACTION_TYPE 2.
        for (int page = 0; page < 4; page++) guide.onClickGuideItem();
        assertTrue(guide.isFinishing());
        assertTrue(MMKVUtils.getGuide());
        assertEquals(2, started(guide, SettingActivity.class).getIntExtra("ACTION_TYPE", 0));
    }

    /** A new user with a subject (register through the server as the register screen would). */
    private String register() throws Exception {
        // Phone number: 139 followed by nanoTime mod 100000000, zero-padded to eight digits. For
        // example, a remainder of 123 gives 13900000123, so numbers vary from call to call.
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        OkHttpClient http = new OkHttpClient();
        String base = server.baseUrlA();
        String nonce = "n" + mobile;
        // The order matters: the captcha request registers a code under the nonce, the SMS send
        // needs that code, and register needs the SMS code. Responses are closed unread.
        http.newCall(new Request.Builder().url(base + "/api/verification_code/verification?nonce_str=" + nonce + "&mobile=" + mobile + "&w=50&h=30").build()).execute().close();
        http.newCall(new Request.Builder().url(base + "/api/sms/send").post(new FormBody.Builder().add("mobile", mobile)
                .add("event", "register").add("verification_code", server.captchaCode(nonce)).add("nonce_str", nonce).build()).build()).execute().close();
        http.newCall(new Request.Builder().url(base + "/api/user/register").post(new FormBody.Builder().add("mobile", mobile)
                .add("password", "abc123").add("subject_id", "1").add("code", server.smsCode(mobile)).build()).build()).execute().close();
        return mobile;
    }

    @Test
    public void purchaseAgreementIsAskedUntilAgreedThenNotAgain() throws Exception {
        // A freshly registered user has not yet agreed, so logging in must bring up the
        // purchase-agreement dialog.
        String mobile = register();
        MainActivity main = launch(MainActivity.class, null);
        homeList(main);
        LoginModel.login(main, mobile, "abc123", true, 0);
        until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.dialog_agreement) != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();

        // confirming needs the box; the blue text opens the agreements, whose confirm agrees
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertEquals("请阅读并同意购课须知", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.dialog_checkbox)).setChecked(true);
        TextView link = dialog.findViewById(R.id.dialog_agreement);
        // Invokes the first ClickableSpan in the agreement text directly, as a tap on the link
        // would.
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class);
        spans[0].onClick(link);
        AgreementActivity agreement = open(main, AgreementActivity.class);
        // Confirming in AgreementActivity must both finish it and close the dialog.
        agreement.findViewById(R.id.agreement_confirm).performClick();
        until(agreement::isFinishing);
        assertFalse(dialog.isShowing());

        // logged in, a live opens its room
        RecyclerView home = home(main).getView().findViewById(R.id.recyclerView);
        // The first live in slot 4 must start LiveActivity with a LIVE_URL while logged in.
        row(row(home, 4).findViewById(R.id.find_item_recyclerView), 0).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertNotNull(started(main, LiveActivity.class).getStringExtra("LIVE_URL"));

        // agreed once: a reload asks no more
        home(main).onRefresh(null);
        // The absence of a dialog cannot be waited on, so ten rounds of 50 ms real sleep plus 50
        // ms of looper time give the reload's reply about half a second to arrive and be handled.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && shown.findViewById(R.id.dialog_agreement) != null);
        }
    }

    @Test
    public void userWithoutSubjectIsAskedForOneUntilChosen() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        HomePageAdapter adapter = (HomePageAdapter) homeList(main).getAdapter();
        // the seed's second user has no subject yet: logging in reloads the tab, which asks for one
        LoginModel.login(main, "13800000001", "abc123", true, 0);
        // Waits for the subject dialog with its three subjects listed.
        until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.set_subject_button) != null
                    && ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing the button before choosing toasts and keeps the dialog; after row 1 is chosen,
        // the same button closes it.
        dialog.findViewById(R.id.set_subject_button).performClick();
        assertEquals("请选择您的报考方向!", ShadowToast.getTextOfLatestToast());
        row(dialog.findViewById(R.id.recyclerView), 1).performClick();
        dialog.findViewById(R.id.set_subject_button).performClick();
        assertFalse(dialog.isShowing());
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // the server keeps the choice: the next login gives it, and the reload asks no more
        MMKVUtils.removeLoginData();
        // Keeps the slot 6 object so that the wait ends only when the tab has reloaded with a new
        // one after the second login.
        Object courses = adapter.getData().get(6);
        LoginModel.login(main, "13800000001", "abc123", true, 0);
        until(() -> adapter.getData().get(6) != courses);
        shadowOf(Looper.getMainLooper()).idle();
        // The subject id now comes from the server with the login, not from the dialog's local
        // state.
        assertEquals("2", MMKVUtils.getLoginData().getSubject_id());
        assertEquals("大学英语", MMKVUtils.getSubjectData().getName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void articlesPageAndOpenTheirDetail() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView home = homeList(main);
        row(home, 8).findViewById(R.id.find_item_more).performClick();
        ArticlesActivity articles = open(main, ArticlesActivity.class);
        RecyclerView list = articles.findViewById(R.id.recyclerView);
        TextView bannerTitle = articles.findViewById(R.id.banner_title);
        until(() -> bannerTitle.length() > 0);
        int rows = list.getAdapter().getItemCount();

        // page 2 is asked for next (the seed's two articles fit on page 1: nothing is repeated)
        articles.onLoadMore(null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getItemCount());

        // Row 1 opens NewsWebViewActivity. Its WebView is the first child of webViewGroup, and the
        // article body is loaded as data with a base URL.
        row(list, 1).performClick();
        until(() -> shadowOf(articles).peekNextStartedActivity() != null);
        NewsWebViewActivity detail = open(articles, NewsWebViewActivity.class);
        WebView web = (WebView) ((android.view.ViewGroup) detail.findViewById(R.id.webViewGroup)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("先理解概念"));
        assertEquals("高等数学备考指南", ((TextView) detail.findViewById(R.id.news_web_view_title)).getText().toString());

        // an article given as a page address (metatype 2) loads that page, without the header
        ArticleItemBean linked = new ArticleItemBean();
        // Metatype 2 must load content_url as a page and hide the info header.
        linked.setMetatype(2);
        linked.setContent_url(server.baseUrlA() + "/api/article/detail?article_id=71");
        NewsWebViewActivity.actionStart(articles, linked, "资讯");
        NewsWebViewActivity page = open(articles, NewsWebViewActivity.class);
        WebView pageView = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.webViewGroup)).getChildAt(0);
        assertEquals(linked.getContent_url(), shadowOf(pageView).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.newsWebViewInfo).getVisibility());
    }

    @Test
    public void trialVideosGroupedWithTabsPlayAndRecommendAtTheEnd() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        homeList(main);
        VideosActivity videos = launch(VideosActivity.class, null);
        RecyclerView groups = videos.findViewById(R.id.recyclerView);
        com.google.android.material.tabs.TabLayout tabs = videos.findViewById(R.id.tableLayout);
        until(() -> tabs.getTabCount() > 0);
        // One tab per group, so the tab count equals the group count.
        assertEquals(groups.getAdapter().getItemCount(), tabs.getTabCount());
        RecyclerView items = row(groups, 0).findViewById(R.id.item_recyclerView);
        row(items, 0).performClick();
        VideoPlayActivity play = open(videos, VideoPlayActivity.class);
        TextView title = play.findViewById(R.id.view_title);
        String first = title.getText().toString();

        VideoView video = play.findViewById(R.id.videoView);
        // Calls the completion listener directly, because Robolectric's VideoView does not play;
        // the recommend group must then fill with a list.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        android.view.ViewGroup recommend = play.findViewById(R.id.recommend_group);
        until(() -> {
            RecyclerView r = recommend.getChildCount() == 0 ? null : recommend.findViewById(R.id.recyclerView);
            return r != null && r.getAdapter().getItemCount() > 0;
        });
        // Picking a recommendation must change the title and hide the recommend group.
        row(recommend.findViewById(R.id.recyclerView), 0).performClick();
        assertFalse(first.equals(title.getText().toString()));
        assertEquals(View.GONE, recommend.getVisibility());
    }

    @Test
    public void mockExamsBySelectorTabStartAnExam() throws Exception {
        MocksActivity mocks = launch(MocksActivity.class, null);
        RecyclerView list = mocks.findViewById(R.id.recyclerView);
        // More than one mock must load before login.
        until(() -> list.getAdapter().getItemCount() > 1);
        // Registers a fresh user and logs in from the mocks screen; the sleep and idle let the
        // list reload for that user.
        LoginModel.login(mocks, register(), "abc123", true, 0);
        until(MMKVUtils::isLogin);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // a mock not yet open offers to subscribe; an open one starts the exam
        int subscribed = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView status = row(list, i).findViewById(R.id.status);
            if ("立即预约".contentEquals(status.getText())) {
                status.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
                subscribed++;
            }
        }
        assertEquals(1, subscribed);
        // Clicks every status that offers to start; the resulting StartTheExamActivity2 intent
        // must carry EXAM_TYPE 11.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView status = row(list, i).findViewById(R.id.status);
            if ("开始考试".contentEquals(status.getText())) status.performClick();
        }
        until(() -> shadowOf(mocks).peekNextStartedActivity() != null);
        assertEquals(11, started(mocks, StartTheExamActivity2.class).getIntExtra("EXAM_TYPE", -1));
    }

    @Test
    public void teachersPageWithoutRepeats() throws Exception {
        TeachersActivity teachers = launch(TeachersActivity.class, null);
        RecyclerView list = teachers.findViewById(R.id.recyclerView);
        // At least two teachers must load, and a load-more call must not repeat any of them.
        until(() -> list.getAdapter().getItemCount() >= 2);
        int rows = list.getAdapter().getItemCount();
        teachers.onLoadMore(null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
