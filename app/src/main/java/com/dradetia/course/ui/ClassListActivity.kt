/*
 * Shows a titled screen that hosts one course fragment, built through ARouter from path
 * "/course/fragmentClass" with the keyword and isCover set to true. initView must run the ARouter
 * injection first, since that injection is what reads keyword from the intent.
 */
package com.dradetia.course.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseActivityClassListBinding
import com.dradetia.course.viewmodel.ClassListViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassListActivity : BaseActivity<ClassListViewModel>() {

    private val viewModelClassList: ClassListViewModel by viewModels()
    private val binding: CourseActivityClassListBinding by ActivityViewBinding(CourseActivityClassListBinding::class.java, this)

    /**
     * Returns the view model that viewModels() creates lazily and scopes to this activity.
     */
    override fun getViewModel(): ClassListViewModel {
        return viewModelClassList
    }

    // Filled in from the intent extra "keyword" by ClassListActivity$$ARouter$$Autowired
    @JvmField
    var keyword: String? = null

    override fun initView() {
        ARouter.getInstance().inject(this)

        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "精讲"
        // Adding only when frameLayout is empty stops a second copy being stacked after
        // recreation, because the fragment manager restores the earlier fragment itself.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.frameLayout, ARouter.getInstance()
                    .build("/course/fragmentClass")
                    .withString("keyword", keyword)
                    .withBoolean("isCover", true)
                    .navigation() as Fragment
            )
            .commit()
    }

    override fun getImmersion(): Boolean {
        return false
    }

    override fun initData() {
    }

}
