package com.dradetia.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.alibaba.android.arouter.facade.Postcard
import com.dradetia.server.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A fresh backend stand-in for one test; app B's Retrofit base (read per application) points at it.
 * ARouter initialises once a JVM and keeps its application in a static, which outlives a test's
 * application: routes start from this test's one.
 */
fun startServer(): StubServer {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    return StubServer.start().also { System.setProperty("api.base.url", it.baseUrlB()) }
}

/** The screen the app asked for last (ARouter starts it from the application), now running. */
fun nextScreen(): Activity {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The screen a route leads to, checked to be of the type the caller expects, now running. */
fun <T : Activity> open(type: Class<T>, postcard: Postcard): T = open(type, postcard.also { it.navigation() }.let {
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
})

/** The screen an intent names, checked to be of the type the caller expects, now running. */
fun <T : Activity> open(type: Class<T>, intent: Intent): T {
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Types the account and password on the login screen, ticks the consent box and taps 登录; the
 * reply is still to come. */
fun logIn(login: Activity, account: String, password: String) {
    login.findViewById<EditText>(R.id.etAccount).setText(account)
    login.findViewById<EditText>(R.id.etPwd).setText(password)
    login.findViewById<CheckBox>(R.id.cb_xy).isChecked = true
    login.findViewById<View>(R.id.btLogin).performClick()
}
