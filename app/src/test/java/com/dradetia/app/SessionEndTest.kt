/*
 * Checks both ways a session ends: the exit button on the mine tab, and a server reply refusing a
 * stored token. Each test gets its own server from startServer, stopped after it. Each test ends
 * by asserting that the token is cleared, the main screen is finishing and the next started screen
 * is login.
 */
package com.dradetia.app

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.dradetia.app.ui.MainActivity
import com.dradetia.commom.ui.SplashActivity
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.login.ui.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.dradetia.zixun.Backend.waitFor

/** Logging out from the mine tab, and a token the server no longer knows, both end at login. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    /**
     * A field initialiser runs once per test instance, so each test method gets its own server.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun logOutClearsTheDataOpensLoginAndClosesMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        logIn(login, "13800000000", "abc123")
        waitFor { login.isFinishing }
        val main = nextScreen() as MainActivity
        main.findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbMine)
        // Waits until the name has moved off its placeholder text, which means the profile request
        // has come back before the exit tap.
        waitFor { main.findViewById<TextView>(R.id.tvName).text != "--" }

        main.findViewById<View>(R.id.btExit).performClick()
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
        assertTrue(main.isFinishing)
        assertTrue(nextScreen() is LoginActivity)
    }

    @Test
    fun unauthorizedReplyClearsTheDataOpensLoginAndClosesTheRest() {
        // The server does not know this token. Opening the mine tab sends a request the server
        // refuses, and that refusal is what ends the session.
        DataStoreUtils.putSyncData("token", "expired")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = nextScreen() as MainActivity
        main.findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbMine)
        waitFor { main.isFinishing }
        assertTrue(main.isFinishing)
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
        assertTrue(nextScreen() is LoginActivity)
    }
}
