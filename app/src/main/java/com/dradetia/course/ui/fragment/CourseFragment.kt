/*
 * Hosts the course home screen: one routed class-list fragment sits in the frameLayout container,
 * and the selector and search box open other screens. initView fills the fragments list, so it
 * must run before changeTab indexes it. initData listens on the event bus so a kind chosen
 * elsewhere updates the header title.
 */
package com.dradetia.course.ui.fragment

import android.text.TextUtils
import android.util.SparseArray
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseVmFragment
import com.dradetia.commom.extention.click
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseFragmentCourseBinding
import com.dradetia.course.entity.KindBean
import com.dradetia.course.viewmodel.CourseFragmentViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * 课程主界面
 */
class CourseFragment : BaseVmFragment<CourseFragmentViewModel>(R.layout.course_fragment_course) {
    private val viewModelCourseFragment by viewModels<CourseFragmentViewModel>()

    override fun getViewModel() = viewModelCourseFragment
    private val binding: CourseFragmentCourseBinding by FragmentViewBinding(CourseFragmentCourseBinding::class.java, this)
    private lateinit var fragments: ArrayList<Fragment>

    //缓存的fragment
    var tabMap = SparseArray<Fragment>()
    override fun initView() {
        with(binding) {
            // Routes to the class-list fragment with type 2 and no cover, then casts the
            // navigation result; this is the only entry, at position 0.
            fragments = arrayListOf(
                ARouter.getInstance().build("/course/fragmentClass")
                    .withInt("type",2)
                    .withBoolean("isCover",false).navigation() as Fragment
            )
            // After recreation the manager restores its children, so adding only into an empty
            // container avoids a second copy; commitAllowingStateLoss lets the commit run even
            // after state is saved.
            if (childFragmentManager.findFragmentById(R.id.frameLayout) == null) childFragmentManager.beginTransaction()
                .add(R.id.frameLayout, fragments[0])
                .show(fragments[0])
                .commitAllowingStateLoss()

            llSelect.click {
                ARouter.getInstance().build("/course/kind").navigation()
            }
            ivMoreFunction.click {

            }

            etSearch.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field does nothing; any non-empty text, even only spaces, becomes
                    // the keyword.
                    if (!TextUtils.isEmpty(etSearch.text)) {
                        ARouter.getInstance().build("/course/classList")
                            .withString("keyword", etSearch.text.toString()).navigation()
                    }
                }
                // Returning false leaves the action unconsumed, so default IME handling still
                // runs.
                false
            }
        }

    }
    private var curPos=0
    /**
     * A position is added to the container only on its first visit and recorded in tabMap; later
     * visits just hide fragments[curPos] and show fragments[position].
     */
    private fun changeTab(position: Int) {
        if (tabMap.get(position) == null) {
            childFragmentManager.beginTransaction().add(R.id.frameLayout, fragments[position])
                .hide(fragments[curPos]).show(fragments[position]).commitAllowingStateLoss()
            tabMap.put(position, fragments[position])
        } else {
            childFragmentManager.beginTransaction()
                .hide(fragments[curPos])
                .show(fragments[position])
                .commitAllowingStateLoss()
        }
        curPos = position
    }

    override fun initData() {
        // Bound to this fragment's lifecycle, so updates arrive only while it is started; null
        // events leave the title unchanged.
        LiveEventBus.get("changeType", KindBean::class.java).observe(this, object : Observer<KindBean?> {
            override fun onChanged(it: KindBean?) {
                if (it != null) {
                    binding.tvCourse.text=it.name
                }
            }

        })
    }

}
