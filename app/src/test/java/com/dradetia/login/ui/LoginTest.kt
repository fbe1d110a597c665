/*
 * Checks the login screen on its own: the toast each bad input gets, the password eye, and where
 * its links lead. The server and the login screen are both created in field initialisers, so each
 * test gets a fresh pair; only the server is stopped afterwards.
 */
package com.dradetia.login.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import com.dradetia.app.R
import com.dradetia.app.logIn
import com.dradetia.app.nextScreen
import com.dradetia.app.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.dradetia.zixun.Backend.waitFor

/** The login screen's checks, its password eye and its links. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = startServer()
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    @Test
    fun badInputIsRefusedWithItsReason() {
        // With nothing filled in, the agreement box is checked before the phone number, so its
        // toast comes first.
        login.findViewById<View>(R.id.btLogin).performClick()
        assertEquals("请同意并勾选用户协议及隐私政策", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.cb_xy).isChecked = true
        login.findViewById<View>(R.id.btLogin).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        logIn(login, "13800000000", "wrong1")
        // The toast follows the server's reply, so the check waits until the wrong-password text
        // appears.
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        server.stop()   // no reply at all: the fixed text
        logIn(login, "13800000000", "wrong1")
        waitFor { ShadowToast.getTextOfLatestToast() == "failure" }
    }

    @Test
    fun eyeShowsAndHidesThePassword() {
        val pwd = login.findViewById<EditText>(R.id.etPwd)
        login.findViewById<View>(R.id.ivPwdToggle).performClick()
        // Each tap flips the field between plain text and PasswordTransformationMethod, starting
        // from hidden.
        assertFalse(pwd.transformationMethod is PasswordTransformationMethod)
        login.findViewById<View>(R.id.ivPwdToggle).performClick()
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun linksOpenRegisterResetAndTheShippedAgreementPages() {
        login.findViewById<View>(R.id.tvRight).performClick()
        // Each link's screen is read through nextScreen, which runs whatever activity was started
        // last.
        assertTrue(nextScreen() is RegisterActivity)
        login.findViewById<View>(R.id.tvPwdForget).performClick()
        assertTrue(nextScreen() is ForgetPwdActivity)
        for ((link, page) in listOf(R.id.tv_yh to "RegistrAgreement.html", R.id.tv_ys to "PrivacyPolicy.html")) {
            login.findViewById<View>(link).performClick()
            val web = nextScreen()
            val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            // Both agreement links load a page bundled in the app's assets, and reading the file
            // confirms it exists and is not empty.
            assertEquals("file:///android_asset/www/$page", url)
            assertTrue(web.assets.open("www/$page").readBytes().isNotEmpty())
        }
    }
}
