/*
 * Lists a course's chapters. initData asks ChapterListViewModel for the chapters of courseId, and
 * the observer feeds chapter_list into a SlimAdapter. Tapping a row routes to the video list for
 * that chapter. courseId comes from the launch intent through ARouter injection in initView.
 */
package com.dradetia.course.ui

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.box.decoration.DividerLineItemDecoration
import com.dradetia.commom.extention.color
import com.dradetia.commom.extention.dpToPx
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseActivityChapterListBinding
import com.dradetia.course.entity.Chapter
import com.dradetia.course.viewmodel.ChapterListViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * description 课程章节
 */
@AndroidEntryPoint
class ChapterListActivity : BaseActivity<ChapterListViewModel>() {
    /**
     * Filled from the "courseId" extra by ARouter injection. It is read by initData and passed on
     * when a row is tapped.
     */
    lateinit var courseId: String

    private val binding by ActivityViewBinding(CourseActivityChapterListBinding::class.java, this)

    private val viewModelChapterList by viewModels<ChapterListViewModel>()
    override fun getViewModel() = viewModelChapterList

    override fun getImmersion() = false
    lateinit var slimAdapter: SlimAdapter<Any?>

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "课程章节"
        binding.recyclerView.addItemDecoration(
            DividerLineItemDecoration(this).setFirstDraw(false)
                .setPaintWidth(dpToPx(this, 1f))
                .setDividerColor(color(this, R.color.courseDivider))
        )
        // Chapter is the only registered item type, and each row shows the chapter name. The list
        // starts empty until the response arrives.
        slimAdapter = SlimAdapter.create<Any?>()
            .register<Chapter>(R.layout.course_recy_item_video) { data, injector, _ ->
                injector.text(R.id.stvText, data.name)
            }
            .attachTo(binding.recyclerView)
            .updateData(arrayListOf())
        // The click position indexes the adapter data directly, and the cast relies on Chapter
        // being the only registered type. chapter_id is turned into a string by the template, so
        // 12 becomes "12".
        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { _: RecyclerView, i: Int, v: View? ->
            val chapter = slimAdapter.getData()[i] as Chapter
            ARouter.getInstance().build("/course/videoList")
                .withString("courseId", courseId)
                .withString("chapterId", "${chapter.chapter_id}")
                .navigation()
        }
    }

    override fun initData() {
        viewModelChapterList.chapter(courseId)
        viewModelChapterList.chapterLiveData.observe(this) { bean ->
            run {
                // A response with null data leaves the current list unchanged.
                if (bean.data != null) {
                    slimAdapter.updateData(bean.data!!.chapter_list)

                }
            }
        }
    }
}
