/*
 * Plays a course video and lists related items under the player, in one of three modes picked from
 * the route extras: trial mode lists recommended courses, chapter mode (no video passed) lists
 * chapters, and single-video mode lists the chapter's other videos. initView injects the extras,
 * picks the mode and asks the view model for data. initData's observers then fill the title,
 * cover, video URL and list, and rebuild the player. A speed label in the normal and fullscreen
 * bottom bars cycles one shared speed. Leaving a non-trial video after ten seconds reports a watch
 * record, and the page closes when the record reply has status 1.
 */
package com.dradetia.course.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.App
import com.dradetia.commom.box.decoration.DividerLineItemDecoration
import com.dradetia.commom.extention.color
import com.dradetia.commom.extention.click
import com.dradetia.commom.extention.dpToPx
import com.dradetia.commom.extention.requestOptions
import com.dradetia.commom.glide.GlideApp
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseActivityWatchBinding
import com.dradetia.course.entity.Chapter
import com.dradetia.course.entity.RecommendedCourse
import com.dradetia.course.entity.VideoList
import com.dradetia.course.viewmodel.WatchViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.request.RequestCall
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.Call

@AndroidEntryPoint
class WatchActivity : Hilt_WatchActivity() {

    private val binding by ActivityViewBinding(CourseActivityWatchBinding::class.java, this)
    private val viewModelWatch by viewModels<WatchViewModel>()
    /**
     * Assigned in every branch of initView with a different item type, and must exist before any
     * observer in initData calls updateData on it.
     */
    lateinit var slimAdapter: SlimAdapter<Any>
    /**
     * Comes from the passed video in single-video mode or from the detail or chapter response
     * otherwise; read by the player options and by startDownload.
     */
    var videoUrl: String? = null
    /**
     * Stays null unless a detail or chapter response sets it; null selects the player options
     * without a thumbnail.
     */
    var courseCover: String? = null
    /**
     * Held so that stopDownload can cancel the running download from onDestroy.
     */
    private var requestCall: RequestCall? = null
    lateinit var speedTextView: TextView
    /**
     * Replaced with a new view each time fullscreen is entered.
     */
    lateinit var speedTextViewFull: TextView

    @JvmField
    var courseId: String? = null

    @JvmField
    var data: VideoList? = null

    @JvmField
    var isTry = false

    private var videoId: String = ""

    @JvmField
    var chapterId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getImmersion returns false, so the else branch runs: fitted to system windows with a
        // white status bar and dark icons.
        if (getImmersion()) {
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.commonWhite)
                .statusBarDarkFont(true)
                .init()
        }
        // initView runs first, so the extras are injected and slimAdapter exists before initData
        // registers observers that use them.
        initView()
        initData()
        // The ?. skips the listener when the layout has no ivBack view.
        findViewById<View>(R.id.ivBack)?.click {
            onBackPressed()
        }
    }

    /**
     * Shared by the normal and fullscreen speed labels, so a change in one mode carries over to
     * the other.
     */
    private var speed = 1f
    fun initView() {
        // Must run before the reads of isTry, data, courseId and chapterId below; until then they
        // hold their defaults (false and null).
        ARouter.getInstance().inject(this)
        // The title reads "course trial" in trial mode and "course playback" otherwise; the right
        // action, "leave message", is blank in trial mode.
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = if (isTry) "课程试听" else "课程播放"
        binding.llIncludeHead.llIncludeHeadTrans.tvRight.text = if (isTry) "" else "留言"
        binding.tvRecommend.visibility = if (isTry) View.VISIBLE else View.GONE
        // layout_bottom is the player's bottom control bar; the label is inserted at child index
        // 3, so the bar needs at least three children.
        val linearLayout = binding.detailPlayer.findViewById<LinearLayout>(R.id.layout_bottom)
        var layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Layout params take pixels, so this is 30 px rather than 30 dp.
        layoutParams.marginEnd = 30;
        //倍速
        speedTextView = TextView(this@WatchActivity);

        speedTextView.text = speed.toString()
        speedTextView.textSize = 12f;
        speedTextView.setTextColor(resources.getColor(R.color.commonWhite));
        speedTextView.layoutParams = layoutParams;
        linearLayout.addView(speedTextView, 3);
        speedTextView.setOnClickListener {
            // Cycles 1 → 1.5 → 2 → 0.5 → 0.25 → 1; a value outside these five leaves speed
            // unchanged.
            when (speed) {
                1f -> speed = 1.5f
                1.5f -> speed = 2f
                2f -> speed = 0.5f
                0.5f -> speed = 0.25f
                0.25f -> speed = 1f
            }
            speedTextView.text = speed.toString()
            binding.detailPlayer.setSpeedPlaying(speed, true);
        }

        binding.ivDownload.setOnClickListener {
            startDownload()
        }

        //隐藏title
        binding.detailPlayer.titleTextView.visibility = View.GONE
        //设置返回键
        binding.detailPlayer.backButton.visibility = View.GONE

        // Trial mode lists recommended courses; each row shows the course cover, and its price is
        // shown in red.
        if (isTry) {
            slimAdapter =
                SlimAdapter.create<Any>().register<RecommendedCourse>(R.layout.course_recy_item_watch) { data, injector, position ->
                    injector.text(R.id.tvClassName, data.name)
                        .text(R.id.tvDesc, data.course_brief)
                        .text(R.id.tvTeacherName, data.course_brief)
                        .text(R.id.tvTeacherName, "￥" + data.price)
                        .textColor(R.id.tvTeacherName, this.color(R.color.courseRed))
                        .imageCircle(
                            R.id.ivHead,
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F15%2F20200415114219_csnyf.thumb.400_0.webp&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1611456327&t=ce22e10fcc5d63c27edd3fb7c0243595"
                        )
                        .visible(R.id.ivCover)
                        .image(R.id.ivCover, data.course_cover)
                        .gone(R.id.btWatch)
                }
                    .attachTo(binding.recyclerView)
                    .updateData(ArrayList()) as SlimAdapter<Any>
            // Opening a recommended course starts another trial watch page for that course; the
            // cast assumes every list item is a RecommendedCourse.
            ItemClickSupport.addTo(binding.recyclerView)
                .setOnItemClickListener { _: RecyclerView?, position: Int, _: View? ->
                    val value = slimAdapter.data[position] as RecommendedCourse
                    ARouter.getInstance().build("/course/watch")
                        .withString("courseId", value.id.toString())
                        .withBoolean("isTry", isTry)
                        .navigation()
                }
            // The response arrives through detailLiveData, whose observer fills this list with
            // recommended_courses.
            courseId?.let {
                viewModelWatch.detail(it)
            }
        } else if (data == null) {
            slimAdapter =
                SlimAdapter.create<Any>().register<Chapter>(R.layout.course_recy_item_watch) { data, injector, position ->
                    injector
                        .image(R.id.ivCover, data.image)
                        .text(R.id.tvClassName, data.name)
                        .text(R.id.tvDesc, data.chapter_desc)
                        .text(R.id.tvTeacherName, "张老师")
                        .imageCircle(
                            R.id.ivHead,
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F15%2F20200415114219_csnyf.thumb.400_0.webp&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1611456327&t=ce22e10fcc5d63c27edd3fb7c0243595"
                        )
                        .gone(R.id.btTry)
                }
                    .attachTo(binding.recyclerView)
                    .updateData(ArrayList())
            // A chapter opens its video list rather than another watch page.
            ItemClickSupport.addTo(binding.recyclerView)
                .setOnItemClickListener { _: RecyclerView?, position: Int, _: View? ->
                    val value = slimAdapter.data[position] as Chapter
                    // A chapter opens its video list, passing the course and chapter ids and the name.
                    ARouter.getInstance().build("/course/videoList")
                        .withString("courseId", courseId)
                        .withString("chapterId", value.chapter_id.toString())
                        .withString("title", value.name.toString())
                        .navigation()
                }
            // The response arrives through chapterLiveData, whose observer fills the chapter list
            // and sets the course video.
            courseId?.let {
                viewModelWatch.chapter(it)
            }
        } else {
            // Dividers are 1 dp converted to pixels, with no line drawn before the first row.
            binding.recyclerView.addItemDecoration(
                DividerLineItemDecoration(this)
                    .setFirstDraw(false)
                    .setPaintWidth(dpToPx(1f))
                    .setDividerColor(color(R.color.courseDivider))
            )
            slimAdapter =
                SlimAdapter.create<Any>().register<VideoList>(R.layout.course_recy_item_video) { data, injector, position ->
                    injector.text(R.id.stvText, data.video_title)
                }
                    .attachTo(binding.recyclerView)
                    .updateData(ArrayList())
            ItemClickSupport.addTo(binding.recyclerView)
                .setOnItemClickListener { _: RecyclerView?, position: Int, _: View? ->
                    val value = slimAdapter.data[position] as VideoList
                    // Choosing a video reopens this activity for it, keeping the same chapter and
                    // course ids.
                    ARouter.getInstance().build("/course/watch")
                        .withString("chapterId", chapterId)
                        .withSerializable("courseId", courseId)
                        .withSerializable("data", value)
                        .navigation()
                }
            // The title and URL come from the passed video, so the player can be built at once
            // without waiting for a response.
            binding.tvCourseTitle.text = data?.video_title
            videoUrl = data?.video_url
            // Called only after videoUrl is set, because getGSYVideoOptionBuilder reads it.
            initVideoBuilderMode()
            // In this mode the leave-message page receives the chapter id taken from the extras.
            binding.llIncludeHead.llIncludeHeadTrans.tvRight.click {
                ARouter.getInstance().build("/course/addMessage")
                    .withString("chapterId", chapterId)
                    .navigation()
            }
            // Needs chapterId to be present; the result fills the list through
            // chapterListLiveData.
            viewModelWatch.chapterList(chapterId!!)
        }
    }

    /**
     * 开始下载视频
     */
    private fun startDownload() {
        // The download goes ahead only if both storage permissions are granted; otherwise the
        // callback does nothing.
        askForPermissions(
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE
        ) { result ->
            if (result.isAllGranted(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // The download folder name includes the stored user id, so each user gets a
                // separate folder under the app's files directory.
                val userId = DataStoreUtils.readStringData("user_id", "")
                //课程下载的目录
                val path = applicationContext.filesDir.absolutePath + "/liyou" + userId
                val file = File(path)
                // mkdir creates only the last path segment; this is enough because filesDir
                // already exists.
                if (!file.exists()) {
                    file.mkdir()
                }
                // With no URL yet, the lambda returns after the folder is created and no request
                // is made.
                val url = videoUrl ?: return@askForPermissions
                requestCall = OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                // The file is named after the shown title with "/" replaced by "-", so the title
                // cannot add a path segment.
                requestCall?.execute(object : FileCallBack(
                    path,
                    binding.tvCourseTitle.text.toString().replace("/", "-")
                ) {
                    // Progress is multiplied by 100 and truncated, so 0.375 becomes 37; the
                    // download button stays hidden from the first update.
                    override fun inProgress(progress: Float, total: Long, id: Int) {
                        binding.ivDownload.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = (progress * 100).toInt();
                    }


                    // On failure the download button is replaced by an error icon, and the
                    // download is not retried.
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        Log.e("TAG", "error:视频下载错误" + e?.message)
                        binding.ivDownload.visibility = View.GONE
                        binding.ivDownloadError.visibility = View.VISIBLE
                    }


                    // On success the progress bar is swapped for a success icon; the download
                    // button is already hidden.
                    override fun onResponse(file: File?, id: Int) {
                        Log.e("TAG", "onResponse:" + (file?.absolutePath))
                        binding.ivDownloadSuccess.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE

                    }
                })
            }
        }
    }

    /**
     * 停止下载视频
     */
    private fun stopDownload() {
        // Clearing the field after cancel makes repeated calls, such as from onDestroy, do
        // nothing.
        requestCall?.let {
            it.cancel()
            requestCall = null
        }
    }

    /**
     * Returns a constant false; onCreate uses it to pick the non-immersive status bar.
     */
    fun getImmersion(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending download so its callbacks stop updating this activity's views.
        stopDownload()
    }

    private fun initData() {
        // The detail reply sets the title, cover and URL before rebuilding the player; in trial
        // mode the leave-message action is not wired.
        viewModelWatch.detailLiveData.observe(this) {
            it.data?.let { data ->
                binding.tvCourseTitle.text = data.info.name
                courseCover = data.info.course_cover
                videoUrl = data.info.video_url
                initVideoBuilderMode()
                slimAdapter.updateData(data.recommended_courses)
                if (!isTry) {
                    binding.llIncludeHead.llIncludeHeadTrans.tvRight.click {
                        ARouter.getInstance().build("/course/addMessage")
                            .withString("chapterId", data.info.id.toString())
                            .navigation()
                    }
                }
            }
        }
        // The chapter reply plays the course video; leave-message uses the first chapter's id and
        // does nothing when the chapter list is empty.
        viewModelWatch.chapterLiveData.observe(this) {
            it.data?.let { data ->
                binding.tvCourseTitle.text = data.courses_info.name
                courseCover = data.courses_info.course_cover
                videoUrl = data.courses_info.video_url
                initVideoBuilderMode()
                slimAdapter.updateData(data.chapter_list)
                if (!isTry) {
                    binding.llIncludeHead.llIncludeHeadTrans.tvRight.click {
                        if (data.chapter_list.isNotEmpty()) {
                            ARouter.getInstance().build("/course/addMessage")
                                .withString(
                                    "chapterId",
                                    data.chapter_list[0].chapter_id.toString()
                                ).navigation()
                        }
                    }
                }
            }
        }
        // Only the video list is used from this reply; the title and URL stay as set from the
        // passed video.
        viewModelWatch.chapterListLiveData.observe(this) {
            it.data?.let {
                binding
                slimAdapter.updateData(it.video_list)
            }
        }
        // This is how the back-press record path closes the page: only status 1 finishes, and any
        // other status keeps the activity open.
        viewModelWatch.watchRecordLiveData.observe(this) {
            if (it.status == 1) {
                finish()
            }
        }
    }

    /**
     * 全屏控制器
     */
    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        return binding.detailPlayer
    }

    /**
     * The code treats objects[1] as the fullscreen player; a new speed label is added to its
     * bottom bar at index 3 on each entry, starting from the current speed.
     */
    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()


        val linearLayout = (objects[1] as GSYBaseVideoPlayer).findViewById<LinearLayout>(
            R.id.layout_bottom
        )
        var layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.marginEnd = 30;
        //倍速
        speedTextViewFull = TextView(this);

        speedTextViewFull.textSize = 12f;
        speedTextViewFull.setTextColor(resources.getColor(R.color.commonWhite));
        speedTextViewFull.text = speed.toString()
        speedTextViewFull.layoutParams = layoutParams;
        linearLayout.addView(speedTextViewFull, 3);
        speedTextViewFull.setOnClickListener {
            when (speed) {
                1f -> speed = 1.5f
                1.5f -> speed = 2f
                2f -> speed = 0.5f
                0.5f -> speed = 0.25f
                0.25f -> speed = 1f
            }
            speedTextViewFull.text = speed.toString()
            (objects[1] as GSYBaseVideoPlayer).setSpeedPlaying(speed, true);
        }
    }

    /**
     * Restores the normal status bar and refreshes the normal label, since speed may have changed
     * while in fullscreen.
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.commonWhite)
            .statusBarDarkFont(true)
            .init()
        speedTextView.text = speed.toString()


    }

    /**
     * 视频配置
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // A null cover gives options without a thumbnail and with the fullscreen animation on;
        // otherwise a center-cropped cover image is shown and the animation is off.
        return if (courseCover == null) {
            GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setFullHideStatusBar(true)
                .setFullHideActionBar(true)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
        } else {
            //封面
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The image is loaded with the application context rather than the activity.
            GlideApp.with(App.INSTANCE).load(courseCover).apply(requestOptions()).into(imageView)
            GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setFullHideStatusBar(true)
                .setFullHideActionBar(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
        }
    }

    /**
     * Drops system-window fitting before fullscreen so the player can cover the status bar area.
     */
    override fun clickForFullScreen() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }


    /**
     * Returns false, turning off automatic rotation for the detail player.
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }


    override fun onBackPressed() {

        //进度到一定位置再回退需要调用服务器添加学习记录：
        val currentPositionWhenPlaying: Int =
            binding.detailPlayer.currentPositionWhenPlaying

        // Trial videos and positions up to 10,000 ms close at once; at 65,400 ms integer division
        // reports "65" seconds.
        if (isTry || currentPositionWhenPlaying <= 10 * 1000) {
            finish()
        } else {
            val courseId = courseId?.toInt()
            val chapterIdValue = chapterId?.toInt()
            val videoIdValue = data?.video_id
            val seconds = (currentPositionWhenPlaying / 1000).toString()

            // All three ids are needed; in trial and chapter modes data is null, so the page just
            // finishes. Otherwise it stays open until watchRecordLiveData reports status 1.
            if (courseId != null && chapterIdValue != null && videoIdValue != null)
                viewModelWatch.addVideoRecord(
                    courseId,
                    chapterIdValue,
                    videoIdValue,
                    seconds
                )
            else
                finish()
        }
    }

}
