/*
 * Opens the notice list, the news tabs and the detail screen on their own, each with the route or
 * extras its callers use, after Backend.start has logged in. The notice list gets its intent from
 * an ARouter navigation caught on the shadow application, while the other screens go through
 * com.dradetia.app.open with an ARouter postcard. Read notices are tracked in DataStoreUtils under
 * noticeRead, and the list colours each title by whether its id is stored there.
 */
package com.dradetia.zixun

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.app.open
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.server.StubServer
import com.dradetia.zixun.databinding.ZixunActivityZixunDeatilBinding
import com.dradetia.zixun.ui.NoticeListActivity
import com.dradetia.zixun.ui.ZixunDeatilActivity
import com.dradetia.zixun.ui.ZixunTabActivity
import com.dradetia.zixun.ui.fragment.ZixunListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notice list, the news tabs and the detail screen, opened with the extras their callers send. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ZixunScreensTest {
    private lateinit var server: StubServer
    /**
     * A getter that returns the shadow of the current application on each use.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun start() { server = Backend.start() }
    @After fun stop() = server.stop()

    /**
     * Reads the colour a row's title is drawn in, which the notice test uses to tell read from
     * unread.
     */
    private fun titleColour(list: RecyclerView, row: Int) =
        list.getChildAt(row).findViewById<TextView>(R.id.tvTitle).currentTextColor

    @Test
    fun noticeListMarksUnreadTitlesAndRemembersReadOnes() {
        val controller = Robolectric.buildActivity(NoticeListActivity::class.java,
            ARouter.getInstance().build("/zixun/noticeList").also { it.navigation() }.let { app.nextStartedActivity })
        val list = controller.setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.childCount == 3 }
        // Both colours are resolved from resources so they can be compared as plain ints.
        val unread = ContextCompat.getColor(list.context, R.color.zixunApp)
        val read = ContextCompat.getColor(list.context, R.color.zixunTextContent)
        assertEquals(unread, titleColour(list, 0))

        list.getChildAt(0).performClick()
        assertEquals("公告详情", app.nextStartedActivity.getStringExtra("topTitle"))
        // Tapping stores the read ids as a JSON array of strings; the first notice has id 81.
        assertEquals("[\"81\"]", DataStoreUtils.getSyncData("noticeRead", ""))
        // The list is expected to refresh its colours when it resumes, so the wait comes after the
        // pause and resume.
        controller.pause().resume()
        Backend.waitFor { titleColour(list, 0) == read }
        // Only the tapped id was stored, so the second notice stays unread.
        assertEquals(unread, titleColour(list, 1))
    }

    @Test
    fun newsTabsListArticlesByType() {
        val tabs = open(ZixunTabActivity::class.java, ARouter.getInstance().build("/zixun/zixunTab"))
        val pager = tabs.findViewById<ViewPager>(R.id.viewPager)
        // Picks the list fragment at the pager's current index, which assumes the fragment manager
        // holds the list fragments in tab order.
        fun shown() = tabs.supportFragmentManager.fragments.filterIsInstance<ZixunListFragment>()[pager.currentItem].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { shown().childCount > 0 }
        assertEquals(3, shown().adapter!!.itemCount)
        pager.currentItem = 1
        Backend.waitFor { shown().childCount > 0 }
        // The second tab lists a different type, with two articles against the first tab's three.
        assertEquals(2, shown().adapter!!.itemCount)
        shown().getChildAt(0).performClick()
        assertEquals("资讯详情", app.nextStartedActivity.getStringExtra("topTitle"))
    }

    @Test
    fun detailShowsTitleBriefAndContent() {
        val detail = open(ZixunDeatilActivity::class.java, ARouter.getInstance().build("/zixun/zixunDetail")
            .withString("content", "<p>正文</p>").withString("briefDesc", "简介")
            .withString("title", "标题").withString("topTitle", "资讯详情"))
        // The binding is made on the content view's first child, which is the root of the inflated
        // layout.
        val binding = ZixunActivityZixunDeatilBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("资讯详情", binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text)
        assertEquals("标题", binding.tvZixunTilte.text)
        assertEquals("简介", binding.tvZixunDesc.text)
        // The shadow WebView records the last loadDataWithBaseURL call, so this shows the HTML
        // content is handed over unchanged.
        assertEquals("<p>正文</p>", shadowOf(binding.webView).lastLoadDataWithBaseURL.data)
    }
}
