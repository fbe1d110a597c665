/*
 * Shows the user's listen records as a paged list of video titles. initView creates an empty
 * SlimAdapter and gives it to an MVCCoolHelper along with a PageDataSource. That source's loadData
 * calls listenRecord for 10 items a page. initData relays each listenListLiveData list into
 * pageLiveData, which the data source also holds.
 */
package com.dradetia.mine.ui

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityMyListenRecordBinding
import com.dradetia.mine.entity.ListenRecord
import com.dradetia.mine.viewmodel.MyListenRecordViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListenRecordActivity : Hilt_MyListenRecordActivity() {
    lateinit var slimAdapter: SlimAdapter<ListenRecord>
    private val myListenRecordViewModel: MyListenRecordViewModel by viewModels()
    private val binding by ActivityViewBinding<MineActivityMyListenRecordBinding>(this)
    /**
     * The observer in initData writes this, and the PageDataSource built in initView receives the
     * same instance.
     */
    private var pageLiveData = MutableLiveData<MutableList<ListenRecord>>()

    override fun getViewModel(): BaseViewModel = myListenRecordViewModel

    override fun initView() {
        binding.apply {
            llIncludeHead.llIncludeHeadTrans.tvTitle.text = "听课记录"
            // Rows bind only video_title into tvName, and the list starts empty until pages load.
            // The trailing cast restates the adapter type for the lateinit field.
            slimAdapter = SlimAdapter.create<ListenRecord>().register<ListenRecord>(
                R.layout.mine_listen_record_item
            ) { data, injector, _ ->
                injector.text(R.id.tvName, data.video_title)
            }.attachTo(binding.recyclerView)
                .updateData(mutableListOf<ListenRecord>()) as SlimAdapter<ListenRecord>

            var mvcHelper = MVCCoolHelper<List<ListenRecord>>(coolRefreshView)
            mvcHelper.setDataSource(PageDataSource(this@MyListenRecordActivity, pageLiveData,
                object : PageDataSource.OnLoadSource<ListenRecord> {
                    override fun loadData(pageNum: Int) {
                        // The page size is fixed at 10, and results arrive asynchronously through
                        // listenListLiveData.
                        myListenRecordViewModel.listenRecord(pageNum, 10)
                    }

                }))

            mvcHelper.setAdapter(slimAdapter)
            // Called after setDataSource and setAdapter, so the first load has both in place.
            mvcHelper.refresh()
        }
    }

    override fun initData() {
        myListenRecordViewModel.apply {
            listenListLiveData.observe(this@MyListenRecordActivity) {
                // A response with null data or list is dropped without posting.
                it.data?.list?.let { list ->
                    pageLiveData.postValue(list as MutableList<ListenRecord>)
                }
            }
        }
    }
}
