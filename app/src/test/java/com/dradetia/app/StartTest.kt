/*
 * Walks the app's entry path. The splash screen routes to login when no token is stored and to
 * main when one is, and a successful login stores a token and opens main. The tab checks show that
 * checking a radio button shows that tab's fragment, found by its route tag, and hides the others.
 */
package com.dradetia.app

import android.widget.RadioGroup
import com.dradetia.app.ui.MainActivity
import com.dradetia.commom.ui.SplashActivity
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.course.ui.fragment.CourseFragment
import com.dradetia.login.ui.LoginActivity
import com.dradetia.mine.ui.fragment.MineFragment
import com.dradetia.zixun.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dradetia.zixun.Backend.waitFor

/** The launcher goes to login without a token; logging in reaches the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = startServer()

    @Test
    fun splashOpensLoginAndLoggingInOpensMainWithItsTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen is already finishing once setup returns, so the started login intent
        // can be read right away.
        assertTrue(splash.isFinishing)
        val login = nextScreen()
        assertTrue(login is LoginActivity)

        logIn(login, "13800000000", "abc123")
        waitFor { login.isFinishing }
        assertTrue(DataStoreUtils.getSyncData("token", "").isNotEmpty())
        val main = nextScreen() as MainActivity
        val tabs = main.supportFragmentManager
        assertTrue(tabs.findFragmentByTag("/zixun/fragmentHome") is HomeFragment)

        main.findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbCourse)
        assertTrue(tabs.findFragmentByTag("/course/fragmentCourse") is CourseFragment)
        // Tabs are hidden, not removed: the home fragment keeps its tag after a switch away, so
        // switching back shows the same instance again.
        assertTrue(tabs.findFragmentByTag("/zixun/fragmentHome")!!.isHidden)
        main.findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbHome)
        assertFalse(tabs.findFragmentByTag("/zixun/fragmentHome")!!.isHidden)
        assertTrue(tabs.findFragmentByTag("/course/fragmentCourse")!!.isHidden)
        server.stop()
    }

    @Test
    fun splashWithStoredTokenOpensMain() {
        DataStoreUtils.putSyncData("token", "t")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        server.stop()
    }
}
