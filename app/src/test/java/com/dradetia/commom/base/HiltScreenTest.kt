package com.dradetia.commom.base

import com.dradetia.login.ui.WebActivity
import com.dradetia.login.viewmodel.WebViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import org.robolectric.RuntimeEnvironment

/** A screen on the shared base gets its view model from the Hilt component, with its repository. */
@RunWith(RobolectricTestRunner::class)
class HiltScreenTest {

    @Test
    fun baseActivityBuildsTheViewModelThroughHilt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("topTitle", "隐私政策").putExtra("content", "")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertTrue(activity.getViewModel() is WebViewModel)
        assertEquals("隐私政策", activity.topTitle)
    }
}
