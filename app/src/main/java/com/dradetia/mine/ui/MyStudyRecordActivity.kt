/*
 * Shows the user's study records in a paged, pull-to-refresh list. `initView` binds rows through
 * SlimAdapter and gives MVCCoolHelper a PageDataSource that asks the view model for pages of 10.
 * `initData` observes the view model's response and passes the list into `pageLiveData`, which the
 * same PageDataSource also holds. Three local sample rows fill the list before the first refresh.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityCollBinding
import com.dradetia.mine.entity.MyStudyRecordBean
import com.dradetia.mine.viewmodel.MyStydyRecordViewModel
import com.hi.dhl.binding.viewbind
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/myStudyRecord")
class MyStudyRecordActivity : BaseActivity<com.dradetia.commom.base.BaseViewModel>() {
    val binding by viewbind<MineActivityCollBinding>()
    /**
     * Backs `getViewModel`, so the base class and this screen share the same instance.
     */
    private val myStydyRecordViewModel: MyStydyRecordViewModel by viewModels()
    override fun getViewModel(): com.dradetia.commom.base.BaseViewModel =
        myStydyRecordViewModel

    override fun getImmersion() = false


    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "我的学习记录"
        // sample rows
        val data = arrayListOf<MyStudyRecordBean>()
        data.add(MyStudyRecordBean(1, 1, 10, "lord"))
        data.add(MyStudyRecordBean(2, 2, 10, "lord"))
        data.add(MyStudyRecordBean(3, 3, 10, "lord"))
       // Each row gets the adapter position, the name, and a "num/allnum" progress string such as
       // "3/10".
       slimAdapter = SlimAdapter.create<MyStudyRecordBean>()
            .register<MyStudyRecordBean>(
                R.layout.mine_recy_item_course_study_record
            ) { data: MyStudyRecordBean, injector: IViewInjector<*>, _: List<Any> ->
                injector.text(
                    R.id.tv_pos,
                    injector.pos().toString()
                ).text(R.id.tv_content, data.name).text(
                    R.id.tv_num,
                    data.num.toString() + "/" + data.allnum.toString()
                )
            }
            .attachTo(binding.recyclerView)
            .updateData(data)
        // The item at the clicked position is read from the adapter's current data, so it follows
        // whatever page was loaded last.
        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { recyclerView: RecyclerView?, position: Int, v: View? ->
                val myStudyRecordBean: MyStudyRecordBean = slimAdapter.data[position]
            }
        // `pageLiveData` links the two halves: a page request goes out through `myColl`, and the
        // list posted back in `initData` lands in this same LiveData.
        val helper = MVCCoolHelper<List<MyStudyRecordBean>>(binding.coolRefreshView)
        helper.setDataSource(
            PageDataSource<MyStudyRecordBean>(this, pageLiveData, { page ->
                myStydyRecordViewModel.myColl(page, 10)
            })
        )
        helper.setAdapter(slimAdapter)
        // Starts the first page load as soon as the view is set up.
        helper.refresh()

    }
    /**
     * Assigned in `initView`; the click listener and helper use it, so they need `initView` to
     * have run first.
     */
    lateinit var slimAdapter: SlimAdapter<MyStudyRecordBean>
    private var pageLiveData: MutableLiveData<List<MyStudyRecordBean>> = MutableLiveData()
    override fun initData() {
        // The response is cast without a check to a paged HttpData. If its data or list is null,
        // nothing is posted and the helper gets no new page.
        myStydyRecordViewModel.myStudyRecordData.observe(this, { collData ->
            (collData as HttpData<PageBean<MyStudyRecordBean>?>).data?.list?.apply {
                pageLiveData.postValue(this)
            }
        })
    }


}
