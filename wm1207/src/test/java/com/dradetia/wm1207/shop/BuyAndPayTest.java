/*
 * Walks the purchase path for a course through the app's own screens against the test server: the
 * goods page and its three tabs, the subject chooser dialog, the order screen, payment and the
 * order list. The first test starts logged out, so buy-now asks for a login before the chosen
 * subjects are priced. The second test removes an order row, runs both payment options to a
 * cancelled result and lets the order time out. Each next screen is built from the previous
 * screen's started intent with LoginTest.next, so every click has to be paired with its next call
 * in order.
 */
package com.dradetia.wm1207.shop;

import static com.dradetia.wm1207.login.LoginTest.next;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.web.WebActivity;
import com.dradetia.wm1207.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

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

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/** Goods page → choose → submit → pay (unpaid) → my orders, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
// its own sandbox: screens other test classes leave open would hear this one's login
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyAndPayTest {

    @Before
    public void setUp() {
        // Obtains the shared TestServer before any screen sends a request.
        TestServer.get();
        // the first run has stored a subject, as SubjectActivity does
        Waits.subject(1, "高等数学", 101);
    }

    /**
     * Idles the looper before the lookup so that pending adapter updates are bound, and again
     * after the click so its effects land before the caller asserts; a childId of 0 taps the whole
     * row. It does not lay the list out itself.
     */
    static void clickRow(RecyclerView list, int position, int childId) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View v = childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page at a URL, as a web view shows it. */
    static String fetch(String url) throws IOException {
        // Fetches the URL with OkHttp directly, because the test checks the page text by URL
        // rather than through the WebView; try-with-resources closes the response.
        try (okhttp3.Response page = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return page.body().string();
        }
    }

    /**
     * The course title being filled is the sign that the goods reply for GOODS_ID 301 has been
     * handled.
     */
    private GoodsInfoActivity openGoods() throws InterruptedException {
        // setup()'s steps, with the reply handled before the tab pages exist, as setup() does when
        // the reply is quick
        ActivityController<GoodsInfoActivity> controller = Robolectric.buildActivity(GoodsInfoActivity.class, new Intent().putExtra("GOODS_ID", "301")).create();
        TextView title = controller.get().findViewById(R.id.course_title);
        until(() -> title.getText().length() > 0);
        // These are the steps that setup() performs after create, run only once the reply has
        // arrived.
        controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Picks subjects in the course dialog; returns the dialog's price text. */
    private String choose(GoodsInfoActivity goods, boolean single, int... rows) throws InterruptedException {
        // In single mode the rows picked below are individual subjects; the price is read before
        // buy_now is pressed, so it reflects the selection made here.
        goods.findViewById(R.id.buy_now_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (single) ((RadioButton) dialog.findViewById(R.id.course_type_single)).setChecked(true);
        RecyclerView types = dialog.findViewById(R.id.course_type_recyclerView);
        for (int row : rows) clickRow(types, row, 0);
        String price = ((TextView) dialog.findViewById(R.id.course_price)).getText().toString();
        dialog.findViewById(R.id.buy_now).performClick();
        return price;
    }

    @Test
    public void buyNowAsksToLogInThenSubjectPricesAreSummed() throws Exception {
        // Clearing the stored login makes buy-now ask for a login first.
        MMKVUtils.removeLoginData();
        GoodsInfoActivity goods = openGoods();
        assertEquals("高等数学 全程套餐", ((TextView) goods.findViewById(R.id.course_title)).getText().toString());
        assertEquals("¥199.00 ～ ¥498.00", ((TextView) goods.findViewById(R.id.course_price)).getText().toString());
        assertEquals("班主任督学、答疑服务", ((TextView) goods.findViewById(R.id.course_service)).getText().toString());
        assertEquals("配套纸质讲义一套", ((TextView) goods.findViewById(R.id.course_data)).getText().toString());
        // introduction, catalogue and teachers tabs each hold rows
        List<Fragment> tabs = new ArrayList<>();
        // Filtering on BaseFragment keeps the count to the tab pages.
        for (Fragment f : goods.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) tabs.add(f);
        }
        assertEquals(3, tabs.size());
        for (Fragment tab : tabs) {
            RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
            // tab.toString() names the failing tab in the assertion message.
            assertTrue(tab.toString(), ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        }
        // the introduction is a page holding the goods' description
        RecyclerView introduction = tabs.get(0).getView().findViewById(R.id.recyclerView);
        // The introduction's first row holds a WebView, and laying the list out makes that row's
        // holder findable.
        Waits.layout(introduction);
        WebView description = introduction.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_webView);
        // getLastLoadedUrl gives the URL the view was told to load, and the page fetched from it
        // must contain the description text.
        assertTrue(fetch(shadowOf(description).getLastLoadedUrl()).contains("套餐含基础精讲与导数专题"));
        goods.findViewById(R.id.buy_now_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a dialog asks to log in; its confirm opens the login screen
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // Only the intent is checked; the login itself happens below through LoginModel.
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        // The goods activity serves as the login's context, so buying carries on from the same
        // screen.
        Waits.login(goods);
        // Two subjects picked in single mode: the dialog shows their sum, 498, with no decimals.
        assertEquals("¥498", choose(goods, true, 0, 1));
        // the order charges the sum the order screen shows
        SubmitOrderActivity submit = next(goods, SubmitOrderActivity.class);
        // Four items are the header, the two chosen rows and the footer.
        until(() -> ((RecyclerView) submit.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        assertEquals("实付金额:¥498", ((TextView) submit.findViewById(R.id.all_price)).getText().toString());
        ((CheckBox) submit.findViewById(R.id.submit_order_checkbox)).setChecked(true);
        submit.findViewById(R.id.submit_order_button).performClick();
        // Submitting waits on the order request, so the test polls until an intent is recorded
        // instead of reading it at once.
        until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        // The pay screen shows the same sum with two decimals.
        assertEquals("前往支付 ¥498.00", ((TextView) next(submit, PayActivity.class).findViewById(R.id.action_pay)).getText().toString());
    }

    @Test
    public void submitKeepsOneRowOrdersTheRestAndPayingLeavesTheOrderUnpaid() throws Exception {
        GoodsInfoActivity goods = openGoods();
        Waits.login(goods);
        choose(goods, true, 0, 1);
        SubmitOrderActivity submit = next(goods, SubmitOrderActivity.class);
        RecyclerView rows = submit.findViewById(R.id.recyclerView);
        until(() -> rows.getAdapter().getItemCount() == 4); // header, two rows, footer

        // delete one row (confirmed), then the last one can't go
        clickRow(rows, 1, R.id.item_submit_order_delete);
        // Deleting asks for confirmation, and only dialog_confirm removes the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one row gone, three items are left: the header, one row and the footer.
        assertEquals(3, rows.getAdapter().getItemCount());
        clickRow(rows, 1, R.id.item_submit_order_delete);
        // With one subject left, delete is refused with a toast and no dialog, so the count stays
        // at 3.
        assertEquals("请至少保留一个科目！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows.getAdapter().getItemCount());

        // the purchase notice opens in WebActivity; the order needs the consent box
        submit.findViewById(R.id.submit_order_contract).performClick();
        // The notice opens on top while the test keeps its reference to the submit screen and goes
        // on using it below.
        WebActivity notice = next(submit, WebActivity.class);
        assertEquals("购课须知", ((TextView) notice.findViewById(R.id.view_title)).getText().toString());
        // The page view is reached as the first child of play_web_group instead of by an id.
        WebView page = (WebView) ((ViewGroup) notice.findViewById(R.id.play_web_group)).getChildAt(0);
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("超时订单自动关闭"));
        submit.findViewById(R.id.submit_order_button).performClick();
        // Without the consent box checked, submit is refused with a toast.
        assertEquals("请阅读并同意《示例课程购课须知》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) submit.findViewById(R.id.submit_order_checkbox)).setChecked(true);
        submit.findViewById(R.id.submit_order_button).performClick();
        until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        PayActivity pay = next(submit, PayActivity.class);

        // only the kept course is ordered
        TextView action = pay.findViewById(R.id.action_pay);
        // Only the kept subject is charged, ¥199.00 against ¥498 for two, so the deleted row
        // accounted for ¥299.
        assertEquals("前往支付 ¥199.00", action.getText().toString());
        TextView countdown = pay.findViewById(R.id.pay_time);
        // Only the prefix of the countdown text is checked, since the remaining time changes as
        // the clock runs.
        assertTrue(countdown.getText().toString().startsWith("订单已提交，请在"));

        // Alipay answers not paid
        ((RadioButton) pay.findViewById(R.id.pay_ali)).setChecked(true);
        action.performClick();
        // The failure toast arrives later, so it is waited for rather than read at once.
        until(() -> "支付取消或是失败！".equals(ShadowToast.getTextOfLatestToast()));

        // WeChat: the request reaches no WeChat app; its callback screen hands on a cancelled answer
        ((RadioButton) pay.findViewById(R.id.pay_tencent)).setChecked(true);
        action.performClick();
        // The callback screen is built directly and fed a PayResp carrying ERR_USER_CANCEL through
        // onResp, the same answer a cancelled payment would bring.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        // After handing the answer on, the callback screen finishes itself.
        assertTrue(wx.isFinishing());
        assertEquals("支付取消或是失败！", ShadowToast.getTextOfLatestToast());
        // The cancel leaves the pay screen as it was: the same amount and no success state.
        assertEquals("前往支付 ¥199.00", action.getText().toString());
        assertFalse("支付成功！".equals(((TextView) pay.findViewById(R.id.pay_state_text)).getText().toString()));

        // back while unpaid goes to my orders, where the order waits unpaid and can be paid again
        pay.onBackPressed();
        MyOrderActivity orders = next(pay, MyOrderActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView unpaid = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The unpaid tab is the fragment whose ORDER_STATUS argument is 1; if there are
            // several, the loop keeps the last match.
            if (f.getArguments() != null && f.getArguments().getInt("ORDER_STATUS") == 1) unpaid = f.getView().findViewById(R.id.recyclerView);
        }
        // Copied into a final local so the lambda below can capture it.
        RecyclerView unpaidList = unpaid;
        // The adapter is set and filled only after the order reply arrives, so the wait checks
        // both.
        until(() -> unpaidList.getAdapter() != null && ((BaseQuickAdapter<?, ?>) unpaidList.getAdapter()).getData().size() > 0);
        clickRow(unpaidList, 0, R.id.item_order_action);
        until(() -> shadowOf(orders).peekNextStartedActivity() != null);
        PayActivity again = next(orders, PayActivity.class);
        TextView againAction = again.findViewById(R.id.action_pay);
        assertEquals("前往支付 ¥199.00", againAction.getText().toString());

        // past the order's timeout (30 minutes) the screen refuses to pay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("订单支付超时！", againAction.getText().toString());
        againAction.performClick();
        // Once the order has timed out, tapping pay only repeats the timeout message as a toast.
        assertEquals("订单支付超时！", ShadowToast.getTextOfLatestToast());
    }
}
