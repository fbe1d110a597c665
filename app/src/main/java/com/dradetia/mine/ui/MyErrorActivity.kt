/*
 * Shows a paged list of wrong-question study records, each row giving a name and a count. initView
 * builds the adapter, resolves row clicks and hands a PageDataSource plus the adapter to an
 * MVCCoolHelper, then refreshes. The source's loadData asks the view model for a page of 10.
 * initData posts each myStudyErrorData list into pageLiveData, the same LiveData given to the data
 * source.
 */
package com.dradetia.mine.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityCollBinding
import com.dradetia.mine.entity.MyStudyRecordBean
import com.dradetia.mine.viewmodel.MyErrorViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyErrorActivity : Hilt_MyErrorActivity() {
    lateinit var slimAdapter: SlimAdapter<MyStudyRecordBean>
    val binding by ActivityViewBinding<MineActivityCollBinding>(this)
    private val myStydyRecordViewModel: MyErrorViewModel by viewModels()
    /**
     * Written only by the observer in initData and read through the PageDataSource, so both must
     * keep this one instance.
     */
    private var pageLiveData = MutableLiveData<MutableList<MyStudyRecordBean>>()

    override fun getViewModel(): BaseViewModel = myStydyRecordViewModel

    override fun initView() {
        binding.apply {
            llIncludeHead.llIncludeHeadTrans.tvTitle.text = "我的错题"

            // Placeholder items shown until the first page arrives
            val listItem = mutableListOf<MyStudyRecordBean>()
            listItem.add(MyStudyRecordBean(1, 1, 10, "demo_user"))
            listItem.add(MyStudyRecordBean(2, 2, 10, "demo_user"))
            listItem.add(MyStudyRecordBean(3, 3, 10, "demo_user"))

            // Each row puts data.name in tv_content and num with a 道 suffix in tv_num, so num 10
            // shows as "10道".
            slimAdapter =
                SlimAdapter.create<MyStudyRecordBean>().register<MyStudyRecordBean>(R.layout.mine_recy_item_course_study_error) { data, injector, _ ->
                    injector.text(R.id.tv_content, data.name)
                        .text(R.id.tv_num, "${data.num}道")
                }
                    .attachTo(recyclerView)
                    .updateData(listItem)
            // The click position indexes slimAdapter.data, which is the adapter's current list.
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(
                (object : ItemClickSupport.OnItemClickListener {
                    override fun onItemClicked(
                        parent: RecyclerView,
                        position: Int,
                        view: View
                    ) {
                        val homeBookBean: MyStudyRecordBean = slimAdapter.data[position]

                    }
                }))


            var mvcHelper = MVCCoolHelper<List<MyStudyRecordBean>>(coolRefreshView)
            mvcHelper.setDataSource(PageDataSource(this@MyErrorActivity, pageLiveData,
                object : PageDataSource.OnLoadSource<MyStudyRecordBean> {
                    override fun loadData(pageNum: Int) {
                        // The page size is fixed at 10. The page comes back later through
                        // myStudyErrorData, not as a return value.
                        myStydyRecordViewModel.myColl(
                            pageNum,
                            10
                        )
                    }

                }))
            mvcHelper.setAdapter(slimAdapter)
            // Runs last, after the data source and adapter are set, to start the first load.
            mvcHelper.refresh()
        }
    }

    override fun initData() {
        myStydyRecordViewModel.apply {
            // Responses whose data or list is null post nothing, so the helper gets no page for
            // them.
            myStudyErrorData.observe(this@MyErrorActivity) {
                it.data?.list?.let { list ->
                    pageLiveData.postValue(list as MutableList<MyStudyRecordBean>)
                }
            }
        }
    }


    override fun getImmersion() = false
}
