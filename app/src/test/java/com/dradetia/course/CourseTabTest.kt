/*
 * Drives the course tab inside a running MainActivity against the server from Backend.start, which
 * is fresh before each test and stopped after it. Lists load asynchronously, so each check first
 * waits with Backend.waitFor on the RecyclerView before reading rows by title. The fixed screen
 * size in @Config decides how many rows are laid out. The tests cover price-or-trial rows and
 * their taps, the category picker reporting back to the tab, the keyword search, and a recreated
 * search screen.
 */
package com.dradetia.course

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradetia.app.ui.MainActivity
import com.dradetia.course.databinding.CourseFragmentCourseBinding
import com.dradetia.course.databinding.CourseRecyItemClassBinding
import com.dradetia.course.ui.ClassListActivity
import com.dradetia.course.ui.KindActivity
import com.dradetia.course.ui.WatchActivity
import com.dradetia.server.StubServer
import com.dradetia.zixun.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The courses tab: the paged list (price or trial by type), the category picker and the search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CourseTabTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current application's shadow. nextStartedActivity removes
     * the intent it returns, so each started screen is read once.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun start() { server = Backend.start() }
    @After fun stop() = server.stop()

    /**
     * Builds a new MainActivity on every call and switches it to the course tab. The returned
     * binding wraps the tab fragment's view, found by its route tag.
     */
    private fun courseTab(): CourseFragmentCourseBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioGroup>(com.dradetia.app.R.id.rgTab).check(com.dradetia.app.R.id.rbCourse)
        val tab = main.supportFragmentManager.findFragmentByTag("/course/fragmentCourse")!!
        return CourseFragmentCourseBinding.bind(tab.requireView())
    }

    /**
     * Matches only rows that are laid out, by their shown title; first throws if none matches.
     */
    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { CourseRecyItemClassBinding.bind(list.getChildAt(it)) }
        .first { it.tvClassName.text == name }

    @Test
    fun courseListShowsPriceOrTrialAndOpensThePlayer() {
        val list = courseTab().frameLayout.findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.childCount > 0 }
        // itemCount counts every course the adapter holds, 7 here, while childCount counts only
        // the rows laid out.
        assertEquals(7, list.adapter!!.itemCount)
        val toBuy = row(list, "高等数学 导数专题")
        assertEquals(View.VISIBLE, toBuy.tvPrice.visibility)
        assertEquals(View.GONE, toBuy.btTry.visibility)
        toBuy.root.performClick()
        // Tapping a paid course's row starts no activity.
        assertNull(app.nextStartedActivity)

        val trial = row(list, "高等数学 免费试听")
        assertEquals(View.VISIBLE, trial.btTry.visibility)
        trial.root.performClick()
        val watch = app.nextStartedActivity
        assertEquals(WatchActivity::class.java.name, watch.component!!.className)
        assertTrue(watch.getBooleanExtra("isTry", false))
        // The trial row passes its course id as a String extra, with isTry set to true.
        assertEquals("13", watch.getStringExtra("courseId"))
    }

    @Test
    fun aLeafCategoryFiltersTheList() {
        val tab = courseTab()
        val list = tab.frameLayout.findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.childCount > 0 }
        tab.llSelect.performClick()
        val kind = Robolectric.buildActivity(KindActivity::class.java, app.nextStartedActivity).setup().get()
        val levels = kind.findViewById<RecyclerView>(R.id.recyclerView)
        fun level(i: Int) = levels.getChildAt(i).findViewById<RecyclerView>(R.id.recyclerViewItem)
        // The picker first shows one level with two categories; tapping one adds a second level.
        Backend.waitFor { levels.childCount == 1 && level(0).childCount == 2 }
        level(0).getChildAt(0).performClick()
        Backend.waitFor { levels.childCount == 2 && level(1).childCount == 2 }
        level(1).getChildAt(0).performClick()
        assertTrue(kind.isFinishing)
        // Choosing a leaf closes the picker. The tab then reloads its list for that category, down
        // to 4 courses, and shows the category's name.
        Backend.waitFor { list.adapter!!.itemCount == 4 }
        assertEquals("高等数学", tab.tvCourse.text)
    }

    @Test
    fun searchOpensTheMatchingCourses() {
        val tab = courseTab()
        tab.etSearch.setText("英语")
        tab.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = Robolectric.buildActivity(ClassListActivity::class.java, app.nextStartedActivity).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.childCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, row(list, "大学英语 阅读试听").ivCover.visibility)
    }

    @Test
    fun recreatedSearchHoldsOneList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassListActivity::class.java).putExtra("keyword", "英语")
        val search = Robolectric.buildActivity(ClassListActivity::class.java, intent).setup().recreate().get()
        // After recreate, exactly one fragment must occupy frameLayout: the restored one, not a
        // restored one plus a newly added one.
        assertEquals(1, search.supportFragmentManager.fragments.count { it.id == R.id.frameLayout })
    }
}
