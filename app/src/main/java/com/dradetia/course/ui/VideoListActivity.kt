/*
 * Lists the videos of one course chapter and opens the watch screen for a tapped video. ARouter
 * injection fills chapterId and courseId from the launching intent, and initData then requests
 * that chapter from VideoListViewModel. The observer puts the chapter's video_list into the
 * adapter. A tap sends the tapped VideoList and both ids to the /course/watch route.
 */
package com.dradetia.course.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.box.decoration.DividerLineItemDecoration
import com.dradetia.commom.extention.color
import com.dradetia.commom.extention.dpToPx
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseActivityVideoListBinding
import com.dradetia.course.entity.VideoList
import com.dradetia.course.viewmodel.VideoListViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListActivity : BaseActivity<VideoListViewModel>() {

    private val viewModelVideoList by viewModels<VideoListViewModel>()
    private val binding: CourseActivityVideoListBinding by ActivityViewBinding(CourseActivityVideoListBinding::class.java, this)
    /**
     * The adapter is typed as Any, but only VideoList rows are registered, and the click handler
     * relies on that when it casts.
     */
    lateinit var slimAdapter: SlimAdapter<Any>

    /**
     * Reading this lateinit before the injector sets it throws
     * UninitializedPropertyAccessException, so the intent must carry a chapterId extra.
     */
    lateinit var chapterId: String

    lateinit var courseId: String

    lateinit var list: List<VideoList>

    override fun getViewModel(): VideoListViewModel {
        return viewModelVideoList
    }
    override fun getImmersion(): Boolean {
        return false
    }

    override fun initView() {
        // This must run before initData reads chapterId, because the injector sets a field only
        // when its extra is present.
        ARouter.getInstance().inject(this)
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "章节视频"

        binding.recyclerView.addItemDecoration(
            DividerLineItemDecoration(this)
                .setFirstDraw(false)
                .setPaintWidth(dpToPx(1f))
                .setDividerColor(color(R.color.courseDivider))
        )

        slimAdapter = SlimAdapter.create<Any>()
            .register<VideoList>(
                R.layout.course_recy_item_video
            ){ data, injector, _ ->
                injector.text(R.id.stvText, data.video_title)
            }.attachTo(binding.recyclerView)
            .updateData(mutableListOf())

        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { parent, position, v ->
                val item = slimAdapter.data.get(position) as VideoList
                ARouter.getInstance()
                    .build("/course/watch")
                    .withSerializable("data", item)
                    .withSerializable("courseId", courseId)
                    .withSerializable("chapterId", chapterId)
                    .navigation()
            }
    }

    override fun initData() {
        // The result is not returned here. It reaches the adapter through chapterListLiveData
        // below.
        viewModelVideoList.chapterList(chapterId)

        viewModelVideoList.chapterListLiveData.observe(this, Observer {
            // If the data payload is null, the current rows stay unchanged.
            it.data?.let { data -> slimAdapter.updateData(data.video_list) }
        })
    }
}
