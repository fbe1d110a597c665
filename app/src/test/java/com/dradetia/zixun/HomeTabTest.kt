/*
 * Checks the home tab after Backend.start has logged in: once the index reply has filled the
 * article list, notice flipper and banner, each tap or search must start the right screen with the
 * right extras. The started intents are read from the shadow application without waiting, so each
 * start must happen during its click. The screen qualifier gives the lists a real size, so the
 * RecyclerViews lay out children that can be clicked by position.
 */
package com.dradetia.zixun

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dradetia.app.ui.MainActivity
import com.dradetia.course.ui.ClassListActivity
import com.dradetia.server.StubServer
import com.dradetia.zixun.databinding.ZixunFragmentHomeBinding
import com.dradetia.zixun.ui.NoticeListActivity
import com.dradetia.zixun.ui.ZixunDeatilActivity
import com.dradetia.zixun.ui.ZixunTabActivity
import com.dradetia.zixun.ui.dialog.NoOpenDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The home tab: banner, notices and articles from api/index/index, and where each tap leads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTabTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Backend.start() }
    @After fun stop() = server.stop()

    @Test
    fun homeShowsTheIndexAndOpensEachPart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Found right after setup, before any tab is clicked, so the home fragment is the one
        // MainActivity shows first.
        val home = main.supportFragmentManager.findFragmentByTag("/zixun/fragmentHome")!!
        val binding = ZixunFragmentHomeBinding.bind(home.requireView())
        // The adapters fill only after the reply arrives on another thread.
        Backend.waitFor { binding.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(4, binding.recyclerView.adapter!!.itemCount)
        assertEquals(3, binding.viewFlipper.childCount)
        assertTrue(binding.banner.adapter!!.itemCount >= 2)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // The flipper's current view is the notice it shows first.
        binding.viewFlipper.currentView.performClick()
        val notice = app.nextStartedActivity
        assertEquals(ZixunDeatilActivity::class.java.name, notice.component!!.className)
        assertEquals("公告详情", notice.getStringExtra("topTitle"))
        assertEquals("五一假期直播安排", notice.getStringExtra("title"))

        binding.recyclerView.getChildAt(0).performClick()
        val article = app.nextStartedActivity
        assertEquals("资讯详情", article.getStringExtra("topTitle"))
        assertEquals("高等数学备考指南", article.getStringExtra("title"))

        binding.recyclerViewMenu.getChildAt(3).performClick()
        // Always true, so it only steps the looper, letting the dialog's transaction commit before
        // the lookup by tag 1.
        Backend.waitFor { true }
        assertTrue(main.supportFragmentManager.findFragmentByTag("1") is NoOpenDialog)

        binding.etSearch.setText("高等数学")
        // Fires the field's editor action as the keyboard's search key would.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = app.nextStartedActivity
        assertEquals(ClassListActivity::class.java.name, search.component!!.className)
        assertEquals("高等数学", search.getStringExtra("keyword"))

        binding.ivGong.performClick()
        assertEquals(NoticeListActivity::class.java.name, app.nextStartedActivity.component!!.className)
        binding.tvWatchAll.performClick()
        assertEquals(ZixunTabActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
