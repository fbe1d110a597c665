/*
 * Plays a local video file named by the videoPath extra and shows the file name as the title. The
 * player follows the activity lifecycle: it pauses in onPause and is released in onDestroy, each
 * before the superclass call.
 */
package com.dradetia.mine.ui

import androidx.activity.viewModels
import com.dradetia.commom.base.BaseActivity
import com.dradetia.mine.databinding.MineActivityMyCacheVideoBinding
import com.dradetia.mine.viewmodel.MyCacheVideoViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Plays a downloaded video (/mine/myCacheVideoActivity, extra videoPath: the file's absolute path).
 */
@AndroidEntryPoint
class MyCacheVideoActivity : BaseActivity<MyCacheVideoViewModel>() {
    private val myCacheVideoViewModel: MyCacheVideoViewModel by viewModels()
    private val binding by ActivityViewBinding(MineActivityMyCacheVideoBinding::class.java, this)

    override fun getViewModel() = myCacheVideoViewModel

    override fun initView() {
        // A missing extra becomes an empty path instead of null.
        val videoPath = intent.getStringExtra("videoPath") ?: ""
        val title = File(videoPath).name
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = title
        // toURI turns the path into a file URI for the player; for example, /sdcard/a.mp4 becomes
        // file:/sdcard/a.mp4.
        binding.videoPlayer.setUp(File(videoPath).toURI().toString(), title)
        binding.videoPlayer.play()
    }

    override fun onPause() {
        // Pausing before super.onPause stops playback as soon as the screen leaves the foreground.
        binding.videoPlayer.pause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.videoPlayer.release()
        super.onDestroy()
    }
}
