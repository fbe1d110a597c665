/*
 * Opens the course player and its related screens through ARouter routes, or through the intents
 * the app started, with a fresh server per test. open first asserts the screen's class. The first
 * test covers the trial view, recommended courses and download with its permission prompt. The
 * second goes from chapter to video to the playback controls and back press. The third leaves a
 * message and reads it back with a styled reply. The last follows the chapter list down to a
 * video's intent.
 */
package com.dradetia.course

import android.Manifest
import android.app.Activity
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.app.open
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.course.databinding.CourseActivityWatchBinding
import com.dradetia.course.entity.VideoList
import com.dradetia.course.ui.AddMessageActivity
import com.dradetia.course.ui.ChapterListActivity
import com.dradetia.course.ui.MsgListActivity
import com.dradetia.course.ui.VideoListActivity
import com.dradetia.course.ui.WatchActivity
import com.dradetia.server.StubServer
import com.dradetia.zixun.Backend
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The player: trial detail, chapters → a chapter's videos → a video, speed, full screen, message, download, record. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WatchTest {
    private lateinit var server: StubServer
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun start() { server = Backend.start() }
    @After fun stop() = server.stop()

    /**
     * Every screen here shows its list in a RecyclerView with the same id.
     */
    private fun listOf(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun trialShowsTheCourseAndItsRecommendations() {
        val watch = open(WatchActivity::class.java, ARouter.getInstance().build("/course/watch").withBoolean("isTry", true).withString("courseId", "13"))
        val list = listOf(watch)
        // The adapter's count, not the laid-out children, shows that the reply has been applied.
        Backend.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("高等数学 免费试听", watch.findViewById<TextView>(R.id.tvCourseTitle).text)
        assertTrue(watch.videoUrl!!.endsWith("/video/1006.mp4"))
        list.getChildAt(0).performClick()
        val next = app.nextStartedActivity
        assertTrue(next.getBooleanExtra("isTry", false))
        assertEquals("11", next.getStringExtra("courseId"))
        // a recommended course the user hasn't bought plays and downloads its own trial, not its chapters
        list.getChildAt(1).performClick()
        val paid = open(WatchActivity::class.java, app.nextStartedActivity)
        Backend.waitFor { listOf(paid).adapter!!.itemCount == 3 }
        assertEquals("高等数学 导数专题", paid.findViewById<TextView>(R.id.tvCourseTitle).text)
        paid.findViewById<View>(R.id.ivDownload).performClick()
        Backend.waitFor { shadowOf(paid).lastRequestedPermission != null }
        val asked = shadowOf(paid).lastRequestedPermission
        // Granting on the shadow and then calling onRequestPermissionsResult by hand plays the
        // user's answer, since no system dialog runs under Robolectric. The zero-filled IntArray
        // reports every permission as granted, because PERMISSION_GRANTED is 0.
        shadowOf(paid).grantPermissions(*asked.requestedPermissions)
        paid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        Backend.waitFor { paid.findViewById<View>(R.id.ivDownloadSuccess).visibility == View.VISIBLE }
        // The download is saved under filesDir, in a folder named from the stored user id, as a
        // file named after the course title. Its first line is the body the server sent.
        val file = File(paid.filesDir, "liyou" + DataStoreUtils.readStringData("user_id", "") + "/高等数学 导数专题")
        assertEquals("stub video 试听 高等数学 导数专题.mp4", file.readLines()[0])
        // its chapters stay for those who own it
        val chapters = Request.Builder().url(server.baseUrlB() + "api/orders/course_chapter?course_id=12")
            .header("token", DataStoreUtils.readStringData("token", "")).build()
        // Fetched directly with OkHttp and the stored token: the server still refuses this
        // course's chapters, so the download above came from the trial.
        assertTrue(OkHttpClient().newCall(chapters).execute().use { it.body!!.string() }.contains("您还没有开通该课程"))
        // with no reply yet (here the server is gone), a tap on download does nothing
        server.stop()
        val early = open(WatchActivity::class.java, ARouter.getInstance().build("/course/watch").withBoolean("isTry", true).withString("courseId", "11"))
        early.findViewById<View>(R.id.ivDownload).performClick()
        Backend.waitFor { shadowOf(early).lastRequestedPermission != null }
        val again = shadowOf(early).lastRequestedPermission
        // Same granted results as before, but the stopped server sent no reply, so the download
        // icon stays shown.
        early.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(again.requestedPermissions.size))
        assertEquals(View.VISIBLE, early.findViewById<View>(R.id.ivDownload).visibility)
    }

    @Test
    fun chaptersLeadToAVideoThatPlaysAndIsRecorded() {
        val chapters = open(WatchActivity::class.java, ARouter.getInstance().build("/course/watch").withBoolean("isTry", false).withString("courseId", "11"))
        Backend.waitFor { listOf(chapters).adapter!!.itemCount == 2 }
        listOf(chapters).getChildAt(0).performClick()
        val videos = open(VideoListActivity::class.java, app.nextStartedActivity)
        Backend.waitFor { listOf(videos).adapter!!.itemCount == 2 }
        listOf(videos).getChildAt(0).performClick()
        val watch = open(WatchActivity::class.java, app.nextStartedActivity)
        // The binding is rebuilt from the content view's first child so the player's inner views
        // can be reached.
        val binding = CourseActivityWatchBinding.bind(watch.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        Backend.waitFor { listOf(watch).adapter!!.itemCount == 2 }
        assertEquals("1.1 函数的定义.mp4", binding.tvCourseTitle.text)

        // The speed control is found by position, as the fourth child of the player's bottom bar;
        // one tap sets it to 1.5.
        val speed = binding.detailPlayer.findViewById<LinearLayout>(R.id.layout_bottom).getChildAt(3) as TextView
        speed.performClick()
        assertEquals("1.5", speed.text)
        binding.detailPlayer.findViewById<View>(R.id.fullscreen).performClick()
        // Full screen adds a second player as a further child of the content view, and it must
        // carry the same speed.
        val full = watch.findViewById<ViewGroup>(android.R.id.content).getChildAt(1) as StandardGSYVideoPlayer
        assertEquals("1.5", (full.findViewById<LinearLayout>(R.id.layout_bottom).getChildAt(3) as TextView).text)
        full.findViewById<View>(R.id.fullscreen).performClick()
        // Leaving full screen removes that player, leaving only the layout.
        assertEquals(1, watch.findViewById<ViewGroup>(android.R.id.content).childCount)

        binding.llIncludeHead.llIncludeHeadTrans.tvRight.performClick()
        val message = app.nextStartedActivity
        assertEquals(AddMessageActivity::class.java.name, message.component!!.className)
        // The header's right button opens the message screen for the chapter being played, 101
        // here.
        assertEquals("101", message.getStringExtra("chapterId"))

        binding.detailPlayer.findViewById<View>(R.id.start).performClick()
        // Moves the main looper twelve seconds on after play starts, so timed work posted there
        // runs before the back press.
        shadowOf(watch.mainLooper).idleFor(Duration.ofSeconds(12))
        watch.onBackPressed()
        // The back press does not finish the screen at once; it finishes only after an
        // asynchronous step, which the next line waits for.
        assertTrue(!watch.isFinishing)
        Backend.waitFor { watch.isFinishing }
    }

    @Test
    fun aMessageLeftIsInMyMessagesWithTheRepliesAsRichText() {
        val add = open(AddMessageActivity::class.java, ARouter.getInstance().build("/course/addMessage").withString("chapterId", "101"))
        add.findViewById<EditText>(R.id.etContent).setText("极限怎么求？")
        add.findViewById<View>(R.id.btSend).performClick()
        Backend.waitFor { add.isFinishing }
        add.findViewById<View>(R.id.tvRight).performClick()
        val mine = open(MsgListActivity::class.java, app.nextStartedActivity)
        Backend.waitFor { listOf(mine).childCount == 2 }
        assertEquals("极限怎么求？", listOf(mine).getChildAt(0).findViewById<TextView>(R.id.tvQuestion).text)
        // Row 0 holds the question just sent. Row 1's reply is a Spanned, not plain text.
        val reply = listOf(mine).getChildAt(1).findViewById<TextView>(R.id.tvReplay).text as Spanned
        assertEquals("找出使式子有意义的 x 的范围。", reply.toString().trim())
        // Exactly one StyleSpan shows that the reply's markup was rendered as styling rather than
        // shown as characters.
        assertEquals(1, reply.getSpans(0, reply.length, StyleSpan::class.java).size)
    }

    @Test
    fun chapterListOpensAChaptersVideos() {
        val chapters = open(ChapterListActivity::class.java, ARouter.getInstance().build("/course/chapterList").withString("courseId", "11"))
        Backend.waitFor { listOf(chapters).childCount == 2 }
        listOf(chapters).getChildAt(1).performClick()
        val videos = open(VideoListActivity::class.java, app.nextStartedActivity)
        Backend.waitFor { listOf(videos).childCount == 2 }
        listOf(videos).getChildAt(1).performClick()
        val watch = app.nextStartedActivity
        assertEquals("11", watch.getStringExtra("courseId"))
        // Tapping the second chapter and then its second video passes the course id, that
        // chapter's id 102, and the Serializable video object in the intent.
        assertEquals("102", watch.getStringExtra("chapterId"))
        assertEquals("2.2 函数极限.mp4", (watch.getSerializableExtra("data") as VideoList).video_title)
    }
}
