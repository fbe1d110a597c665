/*
 * Robolectric tests drive the mine tab and the screens it opens, and check both what the screens
 * show and what the StubServer then holds. Direct OkHttp helpers talk to the server. `post` and
 * `get` return parsed JSON. `logIn` stores the user and its subject in MMKV the way the app reads
 * them. `newUser` registers a fresh phone through the captcha, then the SMS code, then
 * registration. UI helpers idle the main looper and wait on asynchronous loads before acting, so
 * each step runs only once its data has arrived. Every test logs in before opening a screen,
 * because the screens read the login data from MMKV when they start.
 */
package com.dradetia.wm1207.mine;

import static com.dradetia.wm1207.login.LoginTest.click;
import static com.dradetia.wm1207.login.LoginTest.next;
import static com.dradetia.wm1207.login.LoginTest.open;
import static com.dradetia.wm1207.login.LoginTest.type;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.PopupWindow;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.server.StubServer;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.entrance.EntranceActivity1;
import com.dradetia.wm1207.entrance.EntranceActivity2;
import com.dradetia.wm1207.entrance.adapter.EntranceAdapter2;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.main.fragment.MinePageFragment;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.mine.adapter.FeedbackListAdapter;
import com.dradetia.wm1207.mine.adapter.StressListAdapter;
import com.dradetia.wm1207.view.ImageCodeView;
import com.dradetia.wm1207.web.WebActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/** The mine tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared server; `baseUrlA` is the root of every direct call made below.
     */
    private final StubServer server = TestServer.get();
    /**
     * Client for calls that bypass the app's own networking, used to seed server state before a
     * screen opens or to check it afterwards.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * `pairs` alternates field name and value, so its length must be even. For example,
     * ("account", "p", "password", "x") becomes the form account=p&password=x.
     */
    private JsonObject post(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < pairs.length; k += 2) form.add(pairs[k], pairs[k + 1]);
        // Try-with-resources closes the response after its body has been read once as a string.
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder()
                .url(server.baseUrlA() + path).post(form.build()).build()).execute()) {
            // The whole reply becomes a JsonObject; callers pick out "code" or "data".
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Logs a user in as the login screen leaves it: the user and the subject stored. */
    private UserBean logIn(String phone, String password) throws Exception {
        // The login reply's "data" object maps onto UserBean; it carries the token that later
        // requests and the web URL check rely on.
        UserBean user = new Gson().fromJson(post("/api/user/login", "account", phone, "password", password).get("data"), UserBean.class);
        // Once saved, `MMKVUtils.getLoginData` and `isLogin` see this user, as the later asserts
        // depend on.
        MMKVUtils.saveLoginData(user);
        // The saved subject is copied from the user's course category fields, so screens reading
        // the subject match the account.
        SubjectItemBean subject = new SubjectItemBean();
        subject.setId(user.getCourse_category_id());
        subject.setName(user.getCourse_category_name());
        subject.setChapter_category(user.getChapter_category());
        MMKVUtils.saveSubjectData(subject);
        return user;
    }

    /** A new user of its own, registered with the codes the server sends; returns the phone. */
    private String newUser(String password) throws Exception {
        // 10000000 plus a value in [0, 89999999) always gives eight digits, so the phone is "136"
        // plus eight digits, eleven digits in all, random per call so tests rarely share a phone.
        String phone = "136" + (10000000 + (int) (Math.random() * 89999999));
        // Deriving the nonce from the phone gives each registration its own captcha.
        String nonce = "n" + phone;
        // The captcha image is fetched only so the server issues a code for this nonce; the body
        // is never read, and `server.captchaCode(nonce)` returns that code next.
        http.newCall(new okhttp3.Request.Builder().url(server.baseUrlA()
                + "/api/verification_code/verification?nonce_str=" + nonce).build()).execute().close();
        // Order matters: the SMS send needs the captcha code, and registration needs the SMS code
        // the send produced.
        post("/api/sms/send", "mobile", phone, "event", "register", "verification_code", server.captchaCode(nonce), "nonce_str", nonce);
        post("/api/user/register", "mobile", phone, "password", password, "subject_id", "1", "code", server.smsCode(phone));
        return phone;
    }

    /**
     * Idling first runs any posted show; the latest dialog must exist and be showing, or the test
     * fails.
     */
    private static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /**
     * `position` is re-evaluated on every poll because the row list may still be loading. With
     * `indexOf`, -1 means the title is absent so far. Scrolling makes the row get a view holder,
     * and the final idle runs whatever the click posted.
     */
    private static void clickRow(RecyclerView list, Supplier<Integer> position) throws InterruptedException {
        until(() -> position.get() >= 0);
        list.scrollToPosition(position.get());
        until(() -> list.findViewHolderForAdapterPosition(position.get()) != null);
        list.findViewHolderForAdapterPosition(position.get()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts without checking, so `id` must name a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheUserAndTheServersEntrances() throws Exception {
        // Uses the shared account 13800000000, whose teacher and orders the server already holds.
        UserBean user = logIn("13800000000", "abc123");
        MinePageFragment mine = minePage();
        Activity main = mine.requireActivity();
        View page = mine.requireView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The teacher's name comes from the server asynchronously, so the test waits for it before
        // reading the neighbouring fields. The `mine_phone` view shows the nickname.
        until(() -> ((TextView) page.findViewById(R.id.mine_teacher_info_name)).getText().toString().equals("赵班主任"));
        assertEquals(user.getNickname(), ((TextView) page.findViewById(R.id.mine_phone)).getText().toString());
        assertEquals(user.getCourse_category_name(), ((TextView) page.findViewById(R.id.mine_subject_show)).getText().toString());

        clickRow(list, () -> indexOf(list, "学习报告"));
        // `getNextStartedActivity` pops the intent the clicked row started.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL must end with the token `logIn` stored, followed by ostype=2 and appver=3.2.2,
        // so the page receives the session.
        assertTrue(web.getStringExtra("WEB_URL").endsWith("?token=" + MMKVUtils.getLoginData().getToken() + "&ostype=2&appver=3.2.2"));
    }

    /**
     * A bare AppCompatActivity hosts the fragment. `commitNow` makes the view exist on return,
     * which `requireView` needs.
     */
    private MinePageFragment minePage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MinePageFragment mine = new MinePageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    @Test
    public void paidOrdersTabListsThePaidOrderAndItsButtonLeadsToStudy() throws Exception {
        logIn("13800000000", "abc123");
        MinePageFragment mine = minePage();
        RecyclerView list = mine.requireView().findViewById(R.id.recyclerView);
        clickRow(list, () -> indexOf(list, "我的订单"));
        // Assumes the order row is still titled 我的订单 and opens EntranceActivity2; `next` fails
        // otherwise.
        EntranceActivity2 orders = next(mine.requireActivity(), EntranceActivity2.class);
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Idling after switching the pager lets the second page's fragment create its view.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 assumes the fragment manager lists the pager's fragments in page order, with the
        // paid tab second.
        RecyclerView paidTab = orders.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        // The row is bound before its data arrives, so the wait also requires the action button
        // inside it.
        until(() -> paidTab.findViewHolderForAdapterPosition(0) != null
                && paidTab.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_order_action) != null);
        View row = paidTab.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥299.00", ((TextView) row.findViewById(R.id.item_entrance_price)).getText().toString());
        // The paid order's row holds a nested list with two entries.
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.item_order_recyclerview)).getAdapter().getItemCount());
        // Observing before the click ensures the event posted by the button is not missed.
        // `observeForever` needs no lifecycle owner.
        List<MainEvent> events = new ArrayList<>();
        LiveEventBus.get(MainEvent.class).observeForever(events::add);
        row.findViewById(R.id.item_order_action).performClick();
        // The button both starts MainActivity and posts a MainEvent carrying 1.
        assertEquals(MainActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        until(() -> events.size() == 1);
        assertEquals(1, events.get(0).getObject());
    }

    @Test
    public void entranceListsSubjectChangeAndEditProfile() throws Exception {
        // A fresh user guarantees this test's single unpaid order is the only one, whatever other
        // tests have stored.
        String token = logIn(newUser("pass1234"), "pass1234").getToken();
        // Submits course 12 with goods 301 directly, so an unpaid order exists before the orders
        // screen opens.
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(server.baseUrlA() + "/api/orders_edge/submit_order")
                .header("token", token).post(new FormBody.Builder().add("course_ids", "12").add("goods_id", "301").build()).build()).execute()) {
            assertEquals(200, r.code());
        }
        MinePageFragment mine = minePage();
        View page = mine.requireView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        clickRow(list, () -> indexOf(list, "我的订单"));
        EntranceActivity2 orders = next(mine.requireActivity(), EntranceActivity2.class);
        assertEquals(2, ((TabLayout) orders.findViewById(R.id.tableLayout)).getTabCount());
        // `findViewById` returns the first matching view in the hierarchy, here the first tab's
        // list, which holds the unpaid orders.
        RecyclerView unpaidTab = orders.findViewById(R.id.recyclerView);
        // Exactly one row proves the order submitted above is listed.
        until(() -> ((EntranceAdapter2) unpaidTab.getAdapter()).getData().size() == 1);
        clickRow(list, () -> indexOf(list, "待付款订单"));
        EntranceActivity1 unpaid = next(mine.requireActivity(), EntranceActivity1.class);
        assertEquals("待付款订单", text(unpaid, R.id.view_title));
        RecyclerView rows = unpaid.findViewById(R.id.recyclerView);
        // the empty view stands at position 0 until the rows arrive
        until(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_entrance_play) != null);
        // Playing an unpaid order's entry opens a WebActivity.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_entrance_play).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.mine_subject_group).performClick();
        // The wait requires the subject button so that it matches the subject dialog and not an
        // earlier one.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.set_subject_button) != null);
        Dialog subjects = dialog();
        // Choosing row 1 and confirming makes the mine page show 大学英语.
        clickRow(subjects.findViewById(R.id.recyclerView), () -> 1);
        subjects.findViewById(R.id.set_subject_button).performClick();
        until(() -> "大学英语".equals(((TextView) page.findViewById(R.id.mine_subject_show)).getText().toString()));

        page.findViewById(R.id.user_group).performClick();
        EditUserInfoActivity info = next(mine.requireActivity(), EditUserInfoActivity.class);
        click(info, R.id.user_image_group);
        EditUserImageActivity image = next(info, EditUserImageActivity.class);
        // Row 4 in the avatar grid is stored as "head_five".
        clickRow(image.findViewById(R.id.recyclerView), () -> 4);
        click(image, R.id.save_button);
        // Saving finishes the screen only after the change is stored, so the avatar is read after
        // the wait.
        until(image::isFinishing);
        assertEquals("head_five", MMKVUtils.getLoginData().getAvatar());

        click(info, R.id.user_nike_name_group);
        EditUserNikeNameActivity name = next(info, EditUserNikeNameActivity.class);
        type(name, R.id.input_nike_name, "新昵称");
        click(name, R.id.view_setting);
        until(name::isFinishing);
        // The mine page shows the nickname in `mine_phone`, so the new name appears there once the
        // edit screen finishes.
        assertEquals("新昵称", ((TextView) page.findViewById(R.id.mine_phone)).getText().toString());

        click(info, R.id.user_data_group);
        EditUserDataActivity data = next(info, EditUserDataActivity.class);
        type(data, R.id.input_name, "张三");
        type(data, R.id.input_number, "11010519491231002X");
        type(data, R.id.input_phone, "13900000000");
        click(data, R.id.save_button);
        // Saving before choosing a document type is refused with this toast, and the screen stays
        // open.
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
        click(data, R.id.switch_type);
        // The type list is a PopupWindow, which the application shadow records; `popup_item_1`
        // selects the first type.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        types.getContentView().findViewById(R.id.popup_item_1).performClick();
        click(data, R.id.save_button);
        until(data::isFinishing);
        assertEquals("张三", MMKVUtils.getLoginData().getAgreement_fullname());
        // Reading the user centre with the current token confirms that the avatar and nickname
        // reached the server, not only MMKV.
        JsonObject center = get("/api/user/center", MMKVUtils.getLoginData().getToken());
        assertEquals("head_five", center.getAsJsonObject("data").get("avatar").getAsString());
        assertEquals("新昵称", center.getAsJsonObject("data").get("nickname").getAsString());
    }

    @Test
    public void settingsPagesTextSizeAndCache() throws Exception {
        logIn("13800000000", "abc123");
        // The ACTION_TYPE extra of 1 is passed to the settings screen when it opens.
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("ACTION_TYPE", 1));
        // Each group click must start the named page; `next` checks the started activity.
        click(settings, R.id.set_push_group);
        next(settings, SetPushActivity.class);
        click(settings, R.id.set_privacy_group);
        next(settings, SetPrivacyActivity.class);
        click(settings, R.id.about_us_group);
        next(settings, AboutUsActivity.class);

        // Writes 4096 zero bytes into the cache directory, so the size shown is 4096 / 1024 =
        // 4.00KB.
        java.nio.file.Files.write(new java.io.File(settings.getCacheDir(), "cached").toPath(), new byte[4096]);
        click(settings, R.id.set_currency_group);
        SetCurrencyActivity currency = next(settings, SetCurrencyActivity.class);
        assertEquals("4.00KB", text(currency, R.id.cache));
        // Tapping the cache row clears it, and the label drops to "0K".
        click(currency, R.id.cache_group);
        assertEquals("0K", text(currency, R.id.cache));

        click(settings, R.id.set_text_size);
        // The `text_size_2f` choice stores a text size of 1.2.
        dialog().findViewById(R.id.text_size_2f).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.2f, MMKVUtils.getTextSize(), 0f);
        // A new settings screen applies the stored size as its font scale and labels it 大号字体.
        SettingActivity again = open(SettingActivity.class, new Intent());
        assertEquals(1.2f, again.getResources().getConfiguration().fontScale, 0f);
        assertEquals("大号字体", text(again, R.id.show_text_size));
    }

    @Test
    public void passwordChangeLogOutAndCancelAccount() throws Exception {
        // A user of its own keeps the password change and the cancellation off the shared account
        // that other tests log in with.
        String phone = newUser("pass1234");
        logIn(phone, "pass1234");
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("ACTION_TYPE", 1));
        click(settings, R.id.user_group);
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        click(security, R.id.edit_password_group);
        EditPasswordFirstActivity first = next(security, EditPasswordFirstActivity.class);
        // Tapping the image fetches a new captcha. The test waits until the view holds a nonce and
        // the server has a code for it.
        click(first, R.id.image_code);
        ImageCodeView codeView = first.findViewById(R.id.image_code);
        until(() -> codeView.getNonceStr() != null && server.captchaCode(codeView.getNonceStr()) != null);
        type(first, R.id.login_img_code, server.captchaCode(codeView.getNonceStr()));
        click(first, R.id.login_send_code);
        // The SMS code exists on the server only once the send request has been handled.
        until(() -> server.smsCode(phone) != null);
        type(first, R.id.login_code, server.smsCode(phone));
        click(first, R.id.first_button);
        EditPasswordEndActivity end = next(first, EditPasswordEndActivity.class);
        type(end, R.id.new_password, "newpass99");
        type(end, R.id.confirm_password, "newpass99");
        click(end, R.id.end_button);
        until(end::isFinishing);
        // Hands the end screen's result back to the first screen, as returning from it would, and
        // the first screen then finishes.
        shadowOf(first).receiveResult(end.getIntent(), Activity.RESULT_OK, shadowOf(end).getResultIntent());
        assertTrue(first.isFinishing());
        // A login reply code of 1 means success here and 0 means failure, as the check after
        // cancellation shows.
        assertEquals(1, post("/api/user/login", "account", phone, "password", "newpass99").get("code").getAsInt());

        click(settings, R.id.sign_out);
        dialog().findViewById(R.id.dialog_confirm).performClick();
        assertFalse(MMKVUtils.isLogin());
        // Signing out clears the login and opens LoginActivity with TYPE 1.
        assertEquals(1, next(settings, LoginActivity.class).getIntent().getIntExtra("TYPE", 0));

        // Logging in again is needed because signing out cleared the stored user; the cancellation
        // request needs a token.
        logIn(phone, "newpass99");
        SettingActivity again = open(SettingActivity.class, new Intent());
        click(again, R.id.cancellation_group);
        dialog().findViewById(R.id.dialog_confirm).performClick();
        until(() -> !MMKVUtils.isLogin());
        // After cancellation, the server refuses the same credentials.
        assertEquals(0, post("/api/user/login", "account", phone, "password", "newpass99").get("code").getAsInt());
    }

    @Test
    public void teacherFeedbackAndRestudy() throws Exception {
        logIn("13800000000", "abc123");
        MyTeacherActivity teacher = open(MyTeacherActivity.class, new Intent());
        // The phone number arrives from the server, so the copy buttons are tested only after it
        // shows.
        until(() -> "400-0000-000".equals(text(teacher, R.id.teacher_phone)));
        ClipboardManager clipboard = (ClipboardManager) teacher.getSystemService(Context.CLIPBOARD_SERVICE);
        // `copies` and `copied` are parallel arrays: each button must put its matching value on
        // the clipboard.
        int[] copies = {R.id.copy_teacher_phone, R.id.copy_teacher_weixin, R.id.copy_teacher_qq};
        String[] copied = {"400-0000-000", "stub_wechat", "10000"};
        for (int k = 0; k < copies.length; k++) {
            click(teacher, copies[k]);
            assertEquals(copied[k], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }

        StressListActivity stress = open(StressListActivity.class, new Intent());
        click(stress, R.id.view_setting3);
        StressAddActivity add = next(stress, StressAddActivity.class);
        // Idling lets the add screen finish starting before its views are used.
        shadowOf(Looper.getMainLooper()).idle();
        click(add, R.id.stress_subject_group);
        PopupWindow subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView subjectList = subjects.getContentView().findViewById(R.id.recyclerView);
        // The subject popup's list fills asynchronously, so the test waits until it has rows
        // before picking the first.
        until(() -> subjectList.getAdapter().getItemCount() > 0);
        clickRow(subjectList, () -> 0);
        until(() -> add.findViewById(R.id.action_button) != null);
        click(add, R.id.add_image);
        // Advances the looper clock by a second so that timed work posted by the click runs before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dialog().findViewById(R.id.image_dialog_pic).performClick();
        // The picker UI is skipped. A real three-byte file is passed as an already compressed
        // LocalMedia straight to the selector's result callback.
        java.io.File photo = new java.io.File(add.getCacheDir(), "score.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media)));
        type(add, R.id.stress_input_content, "short");
        click(add, R.id.action_button);
        // "short" has 5 characters, under the minimum of 10, so the form is refused with this
        // toast.
        assertEquals("申请理由字数输入有误，应不少于10个字！", ShadowToast.getTextOfLatestToast());
        // This reason has 13 characters, enough for the application to be sent.
        type(add, R.id.stress_input_content, "工作太忙，没能学完这门课程");
        click(add, R.id.action_button);
        until(add::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        stress = open(StressListActivity.class, new Intent());
        RecyclerView applied = stress.findViewById(R.id.recyclerView);
        // A freshly opened list then holds two applications.
        until(() -> ((StressListAdapter) applied.getAdapter()).getData().size() == 2);
    }

    @Test
    public void feedbackAndMyFeedbackPages() throws Exception {
        // A fresh user makes the feedback count exact: 11 seeded entries plus 1 from the screen
        // gives 12.
        String phone = newUser("pass1234");
        String token = logIn(phone, "pass1234").getToken();
        // Feedback is added through a GET with query parameters and the user's token.
        for (int k = 0; k < 11; k++) get("/api/user_feedback/add?contact=1&content=old" + k, token);
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent());
        click(feedback, R.id.feedback_button);
        // An empty content field is refused before anything is sent.
        assertEquals("请输入问题内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.content, "视频无法播放");
        type(feedback, R.id.phone, "13900000000");
        click(feedback, R.id.feedback_button);
        until(feedback::isFinishing);
        // The `view_setting` button opens the feedback list; Robolectric still records the start
        // even though the screen is finishing.
        click(feedback, R.id.view_setting);
        FeedbackListActivity list = next(feedback, FeedbackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        FeedbackListAdapter adapter = (FeedbackListAdapter) rows.getAdapter();
        // The first page loads 10 of the 12 entries.
        until(() -> adapter.getData().size() == 10);
        // Calls the load-more handler directly with the refresh layout, in place of a swipe.
        list.onLoadMore(list.findViewById(R.id.smartRefreshLayout));
        until(() -> adapter.getData().size() > 10);
        // The second page adds the last two entries, giving 12.
        assertEquals(12, adapter.getData().size());
    }

    /**
     * Same as `post`, but a GET with the token header the user endpoints read.
     */
    private JsonObject get(String path, String token) throws Exception {
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder()
                .url(server.baseUrlA() + path).header("token", token).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /**
     * Returns the first row whose title matches, or -1 when none does yet; `clickRow` keeps
     * polling until it is found.
     */
    private static int indexOf(RecyclerView list, String title) {
        com.dradetia.wm1207.mine.adapter.MineAdapter adapter = (com.dradetia.wm1207.mine.adapter.MineAdapter) list.getAdapter();
        for (int k = 0; k < adapter.getData().size(); k++) {
            if (title.equals(adapter.getData().get(k).getTitle())) return k;
        }
        return -1;
    }
}
