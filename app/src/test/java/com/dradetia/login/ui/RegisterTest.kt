/*
 * Walks sign-up and password reset. Both are reached from a fresh login screen's links, and both
 * need an SMS code that the test reads from the server. Sign-up also needs a subject picked from a
 * dialog, the agreement box ticked and two matching passwords. The reset test then logs in with
 * the new password on the same login screen.
 */
package com.dradetia.login.ui

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dradetia.app.R
import com.dradetia.app.logIn
import com.dradetia.app.nextScreen
import com.dradetia.app.startServer
import com.dradetia.app.ui.MainActivity
import com.dradetia.commom.util.DataStoreUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dradetia.zixun.Backend.waitFor

/** Signing up and resetting the password, each with an SMS code, from the login screen's links. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val server = startServer()
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    /** Asks for an SMS code: the button counts down from 60 s; the code is what the phone shows. */
    private fun askCode(screen: Activity, mobile: String): String {
        screen.findViewById<EditText>(R.id.etAccount).setText(mobile)
        val button = screen.findViewById<TextView>(R.id.btCheckCode)
        button.performClick()
        // Waiting for 60s lets the code request go through before the code is read from the
        // server; the button is disabled during the countdown.
        waitFor { button.text == "60s" }
        assertFalse(button.isEnabled)
        return server.smsCode(mobile)
    }

    private fun typePasswords(screen: Activity, first: String, again: String) {
        screen.findViewById<EditText>(R.id.etPwd).setText(first)
        screen.findViewById<EditText>(R.id.etPwdAgain).setText(again)
    }

    @Test
    fun registerWithSubjectCodeAndTwoPasswordsOpensMain() {
        login.findViewById<View>(R.id.tvRight).performClick()
        val register = nextScreen() as RegisterActivity
        // The subject list arrives asynchronously, and the spinner has nothing to offer until it
        // is set.
        waitFor { register.getViewModel().subjectLiveData.value != null }
        // Tapping the spinner opens an AlertDialog list, and the first subject is picked by
        // clicking position 0.
        register.findViewById<View>(R.id.heySpinner).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val code = askCode(register, "13900000001")
        register.findViewById<EditText>(R.id.etCode).setText(code)
        register.findViewById<CheckBox>(R.id.cb_xy).isChecked = true
        typePasswords(register, "abc123", "abc124")
        register.findViewById<View>(R.id.btRegister).performClick()
        // The mismatch is caught locally, so its toast is read with no wait.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())

        typePasswords(register, "abc123", "abc123")
        register.findViewById<View>(R.id.btRegister).performClick()
        waitFor { register.isFinishing }
        // Registering also logs the user in: a token is stored and main opens.
        assertTrue(DataStoreUtils.getSyncData("token", "").isNotEmpty())
        assertTrue(nextScreen() is MainActivity)
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        login.findViewById<View>(R.id.tvPwdForget).performClick()
        val reset = nextScreen()
        val code = askCode(reset, "13800000000")
        reset.findViewById<EditText>(R.id.etCode).setText(code)
        typePasswords(reset, "new123", "new123")
        reset.findViewById<View>(R.id.btSubmit).performClick()
        waitFor { reset.isFinishing }
        // The success toast is already shown by the time the reset screen is finishing.
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast())

        // The original login screen is still open under the reset screen, so it is reused for this
        // login.
        logIn(login, "13800000000", "new123")
        waitFor { login.isFinishing }
        assertTrue(nextScreen() is MainActivity)
    }
}
