/*
 * Drives the login, register and password-reset screens through Robolectric against the server
 * from TestServer. open builds an activity through setup. next takes the next intent a screen
 * started, checks its class and opens it. type and click fill fields and tap views, and click
 * idles the main looper so that work posted by the click runs before the assertion. smsCode reads
 * the captcha and SMS codes back from the server so that register and reset can go through.
 */
package com.dradetia.wm1207.login;

import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.dradetia.server.StubServer;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.mine.FeedbackListActivity;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.ImageCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Log in, register and reset password through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared server whose captchaCode and smsCode readers return codes by nonce and by phone.
     */
    private final StubServer server = TestServer.get();

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes exactly one queued intent; it fails when none was started or when the intent names
     * another class.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click runs the handlers the click posted, so toasts and state are current
     * for the check.
     */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens LoginActivity with a TYPE extra; these tests pass 0, while the expired-session path
     * opens it with 1.
     */
    private LoginActivity login(int type) {
        return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("TYPE", type));
    }

    /** Shows a captcha, types what it reads and asks for the SMS code; returns the code sent. */
    private String smsCode(Activity a, String phone) throws InterruptedException {
        // Fills the phone, clicks the image to fetch a captcha and waits until the view has a
        // nonce the server knows, then types that code and asks for the SMS. It waits for the SMS
        // code and the countdown text, and the send button must not be clickable during the
        // countdown.
        type(a, R.id.login_phone, phone);
        click(a, R.id.image_code);
        ImageCodeView codeView = a.findViewById(R.id.image_code);
        until(() -> codeView.getNonceStr() != null && server.captchaCode(codeView.getNonceStr()) != null);
        type(a, R.id.login_img_code, server.captchaCode(codeView.getNonceStr()));
        click(a, R.id.login_send_code);
        until(() -> server.smsCode(phone) != null);
        TextView send = a.findViewById(R.id.login_send_code);
        until(() -> send.getText().toString().endsWith("s后重新获取"));
        assertFalse(send.isClickable());
        return server.smsCode(phone);
    }

    @Test
    public void errorsAreToastedBeforeAnythingIsSent() {
        // Validation order: the agreement box first, then the phone, then the password. No request
        // logs anyone in.
        LoginActivity a = login(0);
        type(a, R.id.login_phone, "12345");
        type(a, R.id.login_password, "abc123");
        click(a, R.id.login_button);
        assertEquals("请勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        click(a, R.id.login_checkbox);
        click(a, R.id.login_button);
        assertEquals("手机号输入有误！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_phone, "13800000000");
        type(a, R.id.login_password, "abc");
        click(a, R.id.login_button);
        assertEquals("密码输入有误！", ShadowToast.getTextOfLatestToast());
        assertFalse(MMKVUtils.isLogin());
    }

    @Test
    public void logInWithPhoneAndPassword() throws InterruptedException {
        LoginActivity a = login(0);
        EditText password = a.findViewById(R.id.login_password);
        // checkBox toggles the password between shown and masked.
        click(a, R.id.checkBox);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.checkBox);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        type(a, R.id.login_phone, "13800000000");
        type(a, R.id.login_password, "wrong1");
        click(a, R.id.login_checkbox);
        click(a, R.id.login_button);
        // A wrong password is rejected with the server's toast; the right one finishes the screen
        // with login and subject data stored.
        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.login_password, "abc123");
        click(a, R.id.login_button);
        until(a::isFinishing);
        assertEquals("13800000000", MMKVUtils.getLoginData().getMobile());
        assertNotNull(MMKVUtils.getSubjectData());
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() throws InterruptedException {
        // Stores a login whose token is "expired". The feedback list's request must clear the
        // login and start LoginActivity with TYPE 1, and logging in there restores the session.
        UserBean stale = new UserBean();
        stale.setToken("expired");
        MMKVUtils.saveLoginData(stale);
        FeedbackListActivity list = open(FeedbackListActivity.class, new Intent());
        until(() -> !MMKVUtils.isLogin());
        LoginActivity a = next(list, LoginActivity.class);
        assertEquals(1, a.getIntent().getIntExtra("TYPE", 0));
        type(a, R.id.login_phone, "13800000000");
        type(a, R.id.login_password, "abc123");
        click(a, R.id.login_checkbox);
        click(a, R.id.login_button);
        until(a::isFinishing);
        assertTrue(MMKVUtils.isLogin());
    }

    @Test
    public void registerLogsTheNewUserInAndForgottenPasswordIsReset() throws InterruptedException {
        // 139 plus a number from 10000000 to 99999998: Math.random() times 89999999 truncates to
        // 0..89999998 before the offset is added, so the result is always eleven digits.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        LoginActivity login = login(0);
        click(login, R.id.go_login);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.login_code, smsCode(register, phone));
        type(register, R.id.login_password, "first123");
        click(register, R.id.login_checkbox);
        click(register, R.id.login_button);
        // Registering without a subject toasts. login_index opens an AlertDialog, item 1 is
        // chosen, and the label text must become the saved subject name.
        assertEquals("请选择学习科目", ShadowToast.getTextOfLatestToast());
        click(register, R.id.login_index);
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        String subject = ((TextView) register.findViewById(R.id.login_index)).getText().toString();
        click(register, R.id.login_button);
        // Finishing registration also finishes the login screen beneath it.
        until(() -> register.isFinishing() && login.isFinishing());
        assertEquals(phone, MMKVUtils.getLoginData().getMobile());
        assertEquals(subject, MMKVUtils.getSubjectData().getName());

        MMKVUtils.removeLoginData();
        LoginActivity a = login(0);
        click(a, R.id.login_forget_password);
        ForgetPasswordActivity forget = next(a, ForgetPasswordActivity.class);
        type(forget, R.id.login_code, smsCode(forget, phone));
        type(forget, R.id.login_password, "second123");
        type(forget, R.id.login_password_confirm, "second12");
        click(forget, R.id.login_button);
        // A confirm that differs from the new password toasts and does not reset.
        assertEquals("新密码与确认密码输入不一致！", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.login_password_confirm, "second123");
        click(forget, R.id.login_button);
        until(forget::isFinishing);
        // After the reset, the login screen is filled with the phone and the new password, which
        // then log in.
        assertEquals(phone, ((EditText) a.findViewById(R.id.login_phone)).getText().toString());
        assertEquals("second123", ((EditText) a.findViewById(R.id.login_password)).getText().toString());
        click(a, R.id.login_checkbox);
        click(a, R.id.login_button);
        until(a::isFinishing);
        assertEquals(phone, MMKVUtils.getLoginData().getMobile());
    }
}
