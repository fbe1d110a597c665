/*
 * Shows a refreshable, paged list of courses filtered by type, category id and keyword, and opens
 * the watch screen when a row is tapped. initView injects the route arguments, builds the row
 * adapter and gives MVCCoolHelper a PageDataSource. Each page request calls the view model's
 * courseList, and initData forwards the response's list into pageLiveData, which the data source
 * reads. A "changeType" event replaces courseId and refreshes the list. mvcHelper and slimAdapter
 * are lateinit and assigned only in initView, so the observers in initData depend on it having
 * run.
 */
package com.dradetia.course.ui.fragment

import com.dradetia.commom.base.BaseVmFragment
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.adapter.slimadapter.SlimInjector
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.course.R
import com.dradetia.course.databinding.CourseFragmentClassBinding
import com.dradetia.course.entity.CourseBean
import com.dradetia.course.entity.KindBean
import com.dradetia.course.viewmodel.ClassFragmentViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shizhefei.mvc.IAsyncDataSource
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分类碎片
 */
@AndroidEntryPoint
class ClassFragment : BaseVmFragment<ClassFragmentViewModel>(R.layout.course_fragment_class) {
    /**
     * The fragment-scoped view model; getViewModel returns this same instance, so the base class
     * and this code share one object.
     */
    private val viewModelClassFragment by viewModels<ClassFragmentViewModel>()

    /**
     * Links the view model to PageDataSource: only the list field of each response is posted here.
     */
    private var pageLiveData = MutableLiveData<List<CourseBean>>()
    private val binding: CourseFragmentClassBinding by FragmentViewBinding(CourseFragmentClassBinding::class.java, this)
    override fun getViewModel(): ClassFragmentViewModel = viewModelClassFragment

    // 以下字段由 ClassFragment$$ARouter$$Autowired 从 arguments 注入
    @JvmField
    var courseId: String? = null

    /**
     * Sent as a filter on every page request; it is 0 when the argument is absent.
     */
    @JvmField
    var type: Int = 0

    /**
     * When true, every row shows its cover image; otherwise ivCover is hidden.
     */
    @JvmField
    var isCover: Boolean = false

    @JvmField
    var keyword: String? = null
    override fun initView() {
        // Must run first, so courseId, type, isCover and keyword are filled before the first
        // refresh reads them.
        ARouter.getInstance().inject(this)
        // The adapter starts empty; MVCCoolHelper fills it with loaded pages once it is set as the
        // helper's adapter.
        val lazyList = ArrayList<CourseBean>(); slimAdapter = SlimAdapter.create<CourseBean>()
            .register(R.layout.course_recy_item_class, object : SlimInjector<CourseBean> {
                // Visibility depends on the item's own type: type 2 shows the try button, type 1
                // shows the price, and any other type shows neither. tvTime is always hidden.
                override fun onInject(data: CourseBean?, injector: IViewInjector<*>, payloads: MutableList<Any>) {
                    injector.text(R.id.tvClassName, data!!.name)
                        .text(R.id.tvDesc, data.course_brief)
                        .text(R.id.tvTeacherName, "张老师")
                        .text(R.id.tvPrice, "￥" + data.price)
                        .imageCircle(
                            R.id.ivHead,
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F15%2F20200415114219_csnyf.thumb.400_0.webp&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1611456327&t=ce22e10fcc5d63c27edd3fb7c0243595"
                        )
                        .image(R.id.ivCover, data.course_cover)
                        .gone(R.id.tvTime)
                        .visibility(R.id.btTry, if (data.type == 2) View.VISIBLE else View.GONE)
                        .visibility(R.id.ivCover, if (isCover) View.VISIBLE else View.GONE)
                        .visibility(R.id.ivHead, View.VISIBLE).visibility(R.id.tvTeacherName, View.VISIBLE)
                        .visibility(R.id.tvPrice, if (data.type == 1) View.VISIBLE else View.GONE)
                }
            })
            .attachTo(binding.recyclerView)
            .updateData(lazyList) as SlimAdapter<CourseBean>


        //单击跳转详情
        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                    // The position indexes the adapter's current data, so the item matches the
                    // tapped row.
                    val itemAt: CourseBean = slimAdapter.data[position]
                    // type 为 1 时不跳转
                    if (itemAt.type == 1) return

                    // A type 2 item opens with isTry true, and any other type except 1 opens with
                    // isTry false; the id is sent as a string.
                    ARouter.getInstance().build("/course/watch")
                        .withBoolean("isTry", itemAt.type == 2)
                        .withString("courseId", itemAt.id.toString())
                        .navigation()

                }
            })
        mvcHelper = MVCCoolHelper(binding.coolRefreshView)

        mvcHelper.setDataSource(PageDataSource(this, pageLiveData, object : PageDataSource.OnLoadSource<Int> {
            override fun loadData(page: Int) {
                // The page size is fixed at 10, and courseId is read at call time, so a category
                // change takes effect on the next request.
                viewModelClassFragment.courseList(page, 10, type, courseId, keyword)
            }
        }) as IAsyncDataSource<List<CourseBean>>?)


        mvcHelper.setAdapter(slimAdapter)
        // Starts the first load as soon as the view is set up.
        mvcHelper.refresh()
    }


    override fun initData() {
        // Responses with null data or a null list are dropped, so the data source receives nothing
        // for them.
        viewModelClassFragment.courseListLiveData.observe(this, Observer {
            it.data?.list?.let { pages ->
                pageLiveData.postValue(pages)
            }

        })
        LiveEventBus.get("changeType", KindBean::class.java).observe(this, Observer {
            if (it != null) {
                // The new category id replaces the route value, and the refresh below requests the
                // list again with it.
                courseId = it.course_category_id.toString()
                // 刷新
                mvcHelper.refresh()
            }

        })
    }

    lateinit var mvcHelper: MVCCoolHelper<List<CourseBean>>
    lateinit var slimAdapter: SlimAdapter<CourseBean>
}
