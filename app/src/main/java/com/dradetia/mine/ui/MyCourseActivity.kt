/*
 * Shows the user's courses as a paged pull-to-refresh list whose rows open that course's chapter
 * list. initView builds the row adapter with an empty starting list, wires an MVCCoolHelper to a
 * PageDataSource that requests pages of ten from viewModelMyCourse, and calls refresh to start the
 * first load. initData observes myCourseLiveData, casts each reply to a PageBean and posts its
 * list into pageLiveData. That LiveData is how loaded results reach the data source and, through
 * the helper, the adapter.
 */
package com.dradetia.mine.ui

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityMyCourseBinding
import com.dradetia.mine.entity.MyCourseBean
import com.dradetia.mine.viewmodel.MyCourseViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCourseActivity : Hilt_MyCourseActivity<MyCourseViewModel>() {
    lateinit var slimAdapter: SlimAdapter<MyCourseBean>
    private val viewModelMyCourse: MyCourseViewModel by viewModels()
    private val binding: MineActivityMyCourseBinding by ActivityViewBinding(MineActivityMyCourseBinding::class.java, this)

    /**
     * Written only by the observer in initData. The PageDataSource receives this same instance in
     * initView, so assigning a new object to the field afterwards would no longer reach the data
     * source.
     */
    private var pageLiveData = MutableLiveData<List<MyCourseBean>>()

    override fun getViewModel(): MyCourseViewModel{
        return viewModelMyCourse
    }

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "我的课程";
        // Each row takes its name and brief from course_info and its time from createtime. The
        // teacher name and the circular head image are fixed values, identical on every row.
        slimAdapter = SlimAdapter.create<MyCourseBean>().register(R.layout.mine_recy_item_class) { data: MyCourseBean, injector: IViewInjector<*>, payloads: List<Any?>? ->
            injector.text(R.id.tvClassName, data.course_info.name)
                .text(R.id.tvDesc, data.course_info.course_brief)
                .text(R.id.tvTeacherName, "张老师")
                .imageCircle(R.id.ivHead, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F15%2F20200415114219_csnyf.thumb.400_0.webp&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1611456327&t=ce22e10fcc5d63c27edd3fb7c0243595")
                .text(R.id.tvTime, data.createtime) }
            .attachTo(binding.recyclerView)
            .updateData(mutableListOf())

        // Reads the clicked bean from the adapter's current data by position. It then routes to
        // the chapter list, passing courses_id as the string extra courseId.
        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { rv, position, v ->
            val itemBean = slimAdapter.getData()[position]
            //跳转章节列表
            ARouter.getInstance().build("/course/chapterList").withString("courseId", itemBean.courses_id.toString()).navigation()

        }

        val coolHelper = MVCCoolHelper<List<MyCourseBean>>(binding.coolRefreshView)
        coolHelper.setDataSource(PageDataSource<MyCourseBean>(
            this@MyCourseActivity,
            pageLiveData,
            object : PageDataSource.OnLoadSource<MyCourseBean> {
                override fun loadData(page: Int) {
                    // The page index is supplied by the helper, and the page size is fixed at 10.
                    viewModelMyCourse.myCourse(page, 10)
                }
            }
        ))
        coolHelper.setAdapter(slimAdapter)
        coolHelper.refresh()
    }

    override fun initData() {
        viewModelMyCourse.myCourseLiveData.observe(this) {
            // If the reply's data is null, or the PageBean's list is null, nothing is posted to
            // pageLiveData, so that reply produces no page.
            var pageBean: PageBean<MyCourseBean>? = it.data as PageBean<MyCourseBean>?
            pageBean?.let { itBean ->
                itBean.list?.let { pageLiveData.postValue(it) }
            }

        }
    }

    override fun getImmersion(): Boolean {
        return false
    }
}
