/*
 * Drives the mine tab of MainActivity and the screens it opens, under Robolectric with a paused
 * main looper, against a fresh StubServer for each test. Most tests log in with Backend.logIn,
 * open the tab with mineTab, click a view, take the resulting Intent with started() and build that
 * screen with open(). Replies arrive on other threads while the looper is paused, so checks on
 * loaded data wait in Backend.waitFor, which steps the looper until the condition holds. The call,
 * post and login helpers talk to the server directly over OkHttp, either to seed orders and
 * records or to read back what the app changed.
 */
package com.dradetia.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradetia.app.ui.MainActivity
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.server.StubServer
import com.dradetia.zixun.Backend.logIn
import com.dradetia.zixun.Backend.waitFor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration
import com.dradetia.app.R as AppR

/** The mine tab and its screens against the backend stand-in, as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineTabTest {
    /**
     * Set in startServer before each test; call builds every request URL from its baseUrlB().
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current application; shadowOf(app) is used for permissions,
     * started activities and popups.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Unlike Backend.start, this does not log in, so a test runs as a guest until it calls logIn.
     */
    @Before
    fun startServer() {
        server = com.dradetia.app.startServer()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun mineTabShowsTheUserChecksLoginOnTheMenuAndLogsOut() {
        // No logIn yet, so the tab shows the guest state.
        val guest = mineTab()
        assertTrue(texts(guest.second).contains("--"))
        // As a guest, the course row leads to the login screen instead of the course list, and
        // MainActivity finishes.
        guest.second.findViewById<View>(R.id.stvCourse).performClick()
        assertEquals("com.dradetia.login.ui.LoginActivity", started().component!!.className)
        assertTrue(guest.first.isFinishing)

        logIn()
        // A new MainActivity is built after login, so the tab loads with the stored token.
        val (_, mine) = mineTab()
        waitFor { texts(mine).contains("学员0000") }
        mapOf(
            R.id.stvData to "UserDataActivity", R.id.stvCourse to "MyCourseActivity", R.id.stvTk to "AnswerReportActivity",
            R.id.stvCacheRecord to "MyCacheActivity", R.id.stvListenRecord to "MyListenRecordActivity",
            R.id.stvEditRecord to "QuestionRecordActivity", R.id.stvBuyRecord to "BuyCourseRecordActivity", R.id.stvYs to "WebActivity"
        ).forEach { (id, screen) ->
            mine.findViewById<View>(id).performClick()
            // The leading dot keeps a screen name from matching the tail of a longer class name;
            // endsWith allows these screens to live in different packages.
            assertTrue(started().component!!.className.endsWith(".$screen"))
        }
        mine.findViewById<View>(R.id.btExit).performClick()
        assertEquals("com.dradetia.login.ui.LoginActivity", started().component!!.className)
        // Logging out must leave the stored token reading as the empty default.
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
    }

    @Test
    fun avatarPickedInTheSelectorIsUploadedAndSetOnTheProfile() {
        val token = logIn()
        val (main, mine) = mineTab()
        // Grants at the shadow level, so the app's own permission check passes; the request dialog
        // still runs and is answered below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The listener is a static field and may still hold a value from an earlier test; clearing
        // it makes the wait below pass only once the selector sets a new one after this click.
        PictureSelectionConfig.listener = null
        mine.findViewById<View>(R.id.ivHead).performClick()
        // The user grants both permissions in the system dialog.
        lateinit var request: androidx.fragment.app.Fragment
        // The permission request lives in a fragment added to the mine fragment's child fragment
        // manager; it is matched by simple class name and kept for the reply.
        waitFor { main.supportFragmentManager.findFragmentByTag("/mine/fragmentMain")!!.childFragmentManager.fragments.find { it.javaClass.simpleName == "PermissionFragment" }?.also { request = it } != null }
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The request code comes from Assent's pending request so the reply matches it;
        // IntArray(2) is all zeros, which equals PackageManager.PERMISSION_GRANTED for both
        // permissions.
        request.onRequestPermissionsResult(com.afollestad.assent.internal.Assent.get().currentPendingRequest!!.requestCode, permissions, IntArray(2))
        waitFor { PictureSelectionConfig.listener != null }
        // Three bytes written to the cache directory serve as the picked image.
        val photo = File(app.cacheDir, "head.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Hands the selection to the listener as the selector would when the user confirms, with
        // the file's path as compressPath.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path }))
        // Reads the profile back from the server on each pass, so the test passes only once the
        // upload has finished and the avatar has been saved.
        waitFor { post("api/user/center", token).asJsonObject["avatar"].asString.contains("/up/") }
    }

    @Test
    fun profileRenamesAndChangingThePasswordLogsOut() {
        logIn()
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.stvData).performClick()
        // Opened as a FragmentActivity because the name dialog is looked up in its
        // supportFragmentManager.
        val profile = open<FragmentActivity>(started())
        waitFor { texts(profile.window.decorView).containsAll(listOf("学员0000", "13800000000")) }
        profile.findViewById<View>(R.id.stvName).performClick()
        lateinit var dialog: DialogFragment
        // The dialog tagged edit is found as soon as its transaction commits, but its view exists
        // only after a later looper pass, so the wait holds until the view is set.
        waitFor { (profile.supportFragmentManager.findFragmentByTag("edit") as DialogFragment?)?.view?.let { dialog = profile.supportFragmentManager.findFragmentByTag("edit") as DialogFragment } != null }
        dialog.requireView().findViewById<TextView>(R.id.etName).text = "小明"
        dialog.requireView().findViewById<View>(R.id.btSure).performClick()
        waitFor { texts(profile.window.decorView).contains("小明") }

        profile.findViewById<View>(R.id.stvUpdatePwd).performClick()
        val pwd = open<Activity>(started())
        // The old password must match the one Backend.logIn uses, and the new one is typed
        // identically twice.
        pwd.findViewById<TextView>(R.id.etPwd).text = "abc123"
        pwd.findViewById<TextView>(R.id.etPwdNew).text = "xyz789"
        pwd.findViewById<TextView>(R.id.etPwdNewAgain).text = "xyz789"
        pwd.findViewById<View>(R.id.btSubmit).performClick()
        assertEquals("com.dradetia.login.ui.LoginActivity", started().component!!.className)
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
        // Logs in directly with the new password; status 1 shows the server saved the change.
        assertEquals(1, login("xyz789")["status"].asInt)
    }

    @Test
    fun myCoursesOpenTheChapters() {
        logIn()
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.stvCourse).performClick()
        val courses = open<Activity>(started())
        val rows = courses.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills after the reply arrives, so the test waits for both rows.
        waitFor { rows.childCount == 2 }
        assertEquals("2024-02-15 10:00:00", rows.getChildAt(0).findViewById<TextView>(R.id.tvTime).text.toString())
        rows.getChildAt(0).performClick()
        val chapters = started()
        // The course id travels as a String extra, so it is compared with "11" and not with a
        // number.
        assertEquals("11", chapters.getStringExtra("courseId"))
        val list = open<Activity>(chapters)
        // Matched with contains because a row's text may hold more than the chapter title.
        waitFor { texts(list.window.decorView).any { it.contains("第一章 函数") } }
    }

    @Test
    fun purchaseRecordsAndListeningHistoryListTheUsersOwn() {
        val token = logIn()
        // The path climbs one level out of baseUrlB's path with ../, reaching a different API
        // prefix from the other calls.
        post("../a/api/orders_edge/submit_order", token, "goods_id" to "302", "course_ids" to "21")
        // Adds one listening record, for course 11, chapter 101 and video 1001.
        post("api/orders/add_video_record", token, "courses_id" to "11", "chapters_id" to "101", "video_id" to "1001", "duration" to "30")
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.stvBuyRecord).performClick()
        val bought = open<Activity>(started())
        // the seeded paid order, a row per course at its own price; the unpaid order bought nothing
        val rows = bought.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.childCount == 2 }
        // Only titles and prices are kept, so other text in the rows does not matter, but their
        // order does, since texts walks the rows from first to last.
        assertEquals(listOf("高等数学 基础精讲", "￥299.00", "高等数学 免费试听", "￥0.00"),
            texts(rows).filter { it.startsWith("高等数学") || it.startsWith("￥") })
        mine.findViewById<View>(R.id.stvListenRecord).performClick()
        val heard = open<Activity>(started())
        // The test expects one row after the record posted above.
        waitFor { heard.findViewById<RecyclerView>(R.id.recyclerView).childCount == 1 }
    }

    @Test
    fun downloadedVideosAreListedDeletedAndPlayed() {
        // Backend.logIn stores user_id as well as the token; the cache folder is named after that
        // id.
        val userId = logIn().let { DataStoreUtils.getSyncData("user_id", "") }
        val dir = File(app.filesDir, "liyou$userId").apply { mkdirs() }
        // Two one-byte files, named 1001 and 1002, are placed where the cache screen looks for
        // downloads.
        File(dir, "1001").writeBytes(byteArrayOf(0))
        File(dir, "1002").writeBytes(byteArrayOf(0))
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.stvCacheRecord).performClick()
        val cache = open<Activity>(started())
        val rows = cache.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.childCount == 2 }
        rows.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        waitFor { rows.childCount == 1 }
        // Deleting a row must remove its file from disk too, leaving one of the two.
        assertEquals(1, dir.list()!!.size)
        rows.getChildAt(0).performClick()
        val play = started()
        // Whichever file is left is the one the remaining row must play, so its path is read back
        // from the folder instead of being fixed in the test.
        assertEquals(File(dir, dir.list()!![0]).absolutePath, play.getStringExtra("videoPath"))
        val player = open<Activity>(play).findViewById<com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>(R.id.video_player)
        // Checked right after open without waiting, so playback must start while the screen is
        // being set up.
        assertTrue(player.isInPlayingState)
    }

    @Test
    fun exerciseRecordsAnswerCountsRightAndWrongAndTheRecordRefreshesTheList() {
        logIn()
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.stvEditRecord).performClick()
        val records = open<Activity>(started())
        val rows = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.childCount == 4 }
        // The first bank starts unanswered.
        assertEquals("未做", rows.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text)
        rows.getChildAt(0).performClick()
        val answer = open<FragmentActivity>(started())
        waitFor { answer.findViewById<TextView>(R.id.tvQuestion).text.contains("x = 2") }
        // Bank 61: B (single), B (single), A,C,D (multiple), B (single); the second is answered wrong.
        listOf(listOf(R.id.radioBtnB), listOf(R.id.radioBtnA), listOf(R.id.checkBoxA, R.id.checkBoxC, R.id.checkBoxD), listOf(R.id.radioBtnB))
            .forEachIndexed { index, choice ->
                choice.forEach { answer.findViewById<View>(it).performClick() }
                answer.findViewById<View>(R.id.btnConfirm).performClick()
                val judged = index + 1
                // Missing or non-numeric counts are read as 0, so the sum reaches index + 1 only
                // after this answer has been judged; for example, after the second answer the
                // counts are 1 and 1, adding up to 2.
                waitFor { listOf(R.id.tvRightCount, R.id.tvErrorCount).sumOf { answer.findViewById<TextView>(it).text.toString().toIntOrNull() ?: 0 } == judged }
                // The next button sits in a popup window, not in the activity's views, so it is
                // reached through the shadow application's latest popup.
                shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnNext).performClick()
                // Lets the next question show before its choices are clicked.
                idle()
            }
        assertEquals("3", answer.findViewById<TextView>(R.id.tvRightCount).text)
        assertEquals("1", answer.findViewById<TextView>(R.id.tvErrorCount).text)
        // After the fourth answer the completion dialog has been added, but its view is needed
        // only after idle() has run a looper pass.
        val done = answer.supportFragmentManager.findFragmentByTag("completeAnswer") as DialogFragment
        idle()
        assertTrue(done.requireView().findViewById<TextView>(R.id.tvResultRight).text.contains("3"))
        assertTrue(done.requireView().findViewById<TextView>(R.id.tvResultError).text.contains("1"))
        done.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Confirming closes the answer screen, and the records list must have reloaded so that the
        // first bank now reads as done.
        waitFor { answer.isFinishing && rows.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text == "已做" }

        // A copy of the same intent reopens that bank in a fresh activity.
        val again = open<FragmentActivity>(Intent(answer.intent))
        again.onBackPressed()
        // Lets the exit dialog tagged exitAnswer be added before it is looked up.
        idle()
        (again.supportFragmentManager.findFragmentByTag("exitAnswer") as DialogFragment).requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { again.isFinishing }
    }

    @Test
    fun answerReportOpensTheAnalysisOfItsBank() {
        logIn()
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.stvTk).performClick()
        val report = open<Activity>(started())
        report.findViewById<View>(R.id.tv_error_analysis).performClick()
        val analysis = started()
        // getIntExtra falls back to 0, so a missing extra would show up as 0 here.
        assertEquals(listOf(2, 1), listOf(analysis.getIntExtra("courseId", 0), analysis.getIntExtra("questionCourseId", 0)))
        val screen = open<FragmentActivity>(analysis)
        // Bank 1: B (single), A,B,D (multiple), A (single); each question is sent as shown with A or A,B checked.
        listOf("1 + 2" to "B", "质数" to "A,B,D", "季度" to "A").forEachIndexed { index, (question, right) ->
            waitFor { screen.findViewById<TextView>(R.id.tvQuestion).text.contains(question) && screen.findViewById<TextView>(R.id.tv_me_right_answer).text == right }
            // The counter shows the question's position out of the three in the bank.
            assertEquals("${index + 1}/3", screen.findViewById<TextView>(R.id.tvCount).text)
            screen.findViewById<View>(R.id.btnConfirm).performClick()
        }
        idle()
        // After the three confirmations the counts read 1 right and 2 wrong.
        assertEquals(listOf("1", "2"), listOf(R.id.tvRightCount, R.id.tvErrorCount).map { screen.findViewById<TextView>(it).text.toString() })
        (screen.supportFragmentManager.findFragmentByTag("completeAnswer") as DialogFragment).requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { screen.isFinishing }
    }

    @Test
    fun myQuestionBankLoadsOnATabAndItsFavouritesStudyRecordAndWrongQuestionsLoadTheirLists() {
        logIn()
        // Built directly instead of through the mine tab.
        val tk = Robolectric.buildActivity(com.dradetia.mine.ui.MyTkActivity::class.java).setup().get()
        // The tab layout's first child holds the tab views, so index 1 of it is the second tab.
        val tabs = tk.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        val rows = tk.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { texts(rows).contains("高等数学 基础精讲") }
        rows.getChildAt(0).performClick()
        // Consumes the intent started by the row click before the links below are tried.
        assertEquals("高等数学 基础精讲", started().getStringExtra("title"))
        listOf(R.id.tv_tk_study_coll, R.id.tv_tk_study_record, R.id.tv_tk_study_error).forEach { link ->
            tk.findViewById<View>(link).performClick()
            val list = open<Activity>(started())
            // Each link opens its own list, which must show the bank's title and must no longer
            // show the text lord.
            waitFor { texts(list.window.decorView).contains("高等数学 基础精讲") && !texts(list.window.decorView).contains("lord") }
        }
    }

    /**
     * Builds a new MainActivity each time and switches to the mine tab, returning the activity and
     * the fragment's root view.
     */
    private fun mineTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The radio button comes from the app module's R, imported as AppR, because the plain R
        // here is this package's.
        main.findViewById<View>(AppR.id.rbMine).performClick()
        // Lets the fragment transaction commit before the fragment is looked up by its tag.
        idle()
        return main to main.supportFragmentManager.findFragmentByTag("/mine/fragmentMain")!!.requireView()
    }

    /**
     * Posts with an empty token and returns the whole reply, so a test can read its status.
     */
    private fun login(password: String) = call("api/user/login", "", "account" to "13800000000", "password" to password)

    /**
     * Returns only the data element of the reply.
     */
    private fun post(path: String, token: String, vararg form: Pair<String, String>) = call(path, token, *form)["data"]

    /**
     * Sends a blocking form POST with the token as a header and parses the body as a JSON object;
     * use closes the response, and a body that is not a JSON object throws.
     */
    private fun call(path: String, token: String, vararg form: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrlB() + path).header("token", token).post(body).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Robolectric's nextStartedActivity removes each intent it returns, so every call takes the
     * next start in order, and a start left unread would shift later checks.
     */
    private fun started(): Intent {
        var intent: Intent? = null
        // Because waitFor steps the looper, starts posted to the main thread are run before they
        // are checked, and the loop fails after five seconds.
        waitFor { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    /**
     * Builds the activity named in the intent's component with that same intent, so its extras
     * arrive; the caller's T is only cast to, and a wrong T fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { idle() }

    /**
     * Collects the text of every TextView (buttons and edit fields included) depth-first in child
     * order; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Moves the paused main looper's clock on by 20 ms and runs what falls due; unlike waitFor, it
     * does not wait for replies from other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
