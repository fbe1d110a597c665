/*
 * Shows a paged list of system notices and marks the ones the user has already opened. The
 * pull-to-refresh helper asks PageDataSource for a page, and PageDataSource calls the view model.
 * initData unwraps the view model's response LiveData and re-posts the list to pageLiveData, which
 * the data source watches to feed the SlimAdapter. Opened notice ids are kept in readList, saved
 * as JSON under the noticeRead key and reloaded in every onResume. That reload also refreshes the
 * list, so title colours update after returning from the detail screen.
 */
package com.dradetia.zixun.ui

import com.dradetia.commom.base.BaseActivity
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.adapter.slimadapter.SlimInjector
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.extention.color
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.zixun.R
import com.dradetia.zixun.databinding.ZixunActivityNoticeListBinding
import com.dradetia.zixun.entity.Article
import com.dradetia.zixun.viewmodel.NoticeListViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeListActivity : BaseActivity<NoticeListViewModel>() {
    private val viewModelNoticeList: NoticeListViewModel by viewModels()
    private val binding: ZixunActivityNoticeListBinding by ActivityViewBinding(ZixunActivityNoticeListBinding::class.java, this)
    private var mvcHelper: MVCCoolHelper<List<Article>>? = null
    private lateinit var slimAdapter: SlimAdapter<Article>
    /**
     * Holds the ids of opened notices as strings. It is assigned only in onResume, so it must be
     * set before the adapter binds a row or a click is handled.
     */
    private lateinit var readList: MutableList<String>
    override fun getViewModel(): NoticeListViewModel {
        return viewModelNoticeList
    }


    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "系统公告"
        slimAdapter = SlimAdapter.create<Article>()
            .register<Article>(R.layout.zixun_recy_item_notice,
                SlimInjector<Article> { data, injector, payloads ->
                    injector.text(R.id.tvContent, data.brief_desc).text(R.id.tvTitle, data.title)
                        .text(R.id.tvTime, data.createtime).textColor(
                            R.id.tvTitle, color(
                                if (readList.contains(data.id.toString())) {
                                    R.color.zixunTextContent
                                } else {
                                    R.color.zixunApp
                                }
                            )
                        )
                })
            .attachTo(binding.recyclerView)
            .updateData(ArrayList<Article>())

        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { recyclerView, position, v ->

                val itemData = slimAdapter.data[position] as Article
                ARouter.getInstance()
                    .build("/zixun/zixunDetail")
                    .withString("content", itemData.content)
                    .withString("title", itemData.title)
                    .withString("topTitle", "公告详情")
                    .navigation()
                // Adds each id only once, so repeated taps add no duplicates. The whole list is
                // then written back synchronously as JSON.
                if (!readList.contains(itemData.id.toString())){
                    readList.add(itemData.id.toString())
                    DataStoreUtils.putSyncData("noticeRead", Gson().toJson(readList))
                }

            }


        mvcHelper = MVCCoolHelper(binding.coolRefreshView)
        //设置数据源
        mvcHelper!!.setDataSource(PageDataSource(this, pageLiveData,
            object : PageDataSource.OnLoadSource<Any> {
                override fun loadData(pageIndex: Int) {
                    // Every page request asks for 10 notices, with the page index supplied by
                    // PageDataSource.
                    viewModelNoticeList.noticeList(pageIndex, 10)
                }
            })
        )
        mvcHelper!!.setAdapter(slimAdapter)
        mvcHelper!!.refresh()
    }

    /**
     * Links the view model to PageDataSource: only the list inside the page body is posted here,
     * never the HttpData wrapper.
     */
    private var pageLiveData = MutableLiveData<List<Article>>()
    override fun initData() {

        viewModelNoticeList.noticeListLiveData.observe(this,
            object : Observer<HttpData<PageBean<Article>>> {
                override fun onChanged(value: HttpData<PageBean<Article>>) {
                    // If a response has no data or no list, nothing is posted, so the data source
                    // receives no update for it.
                    value?.data?.list?.let {
                        pageLiveData.postValue(it)
                    }
                }
            })
    }

    override fun getImmersion(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        val readListStr = DataStoreUtils.getSyncData("noticeRead", "")
        // An empty stored string gives a fresh empty list. Otherwise the stored JSON array, for
        // example ["3","7"], is parsed back into a list of id strings.
        readList = if (!TextUtils.isEmpty(readListStr)) {
            Gson().fromJson<List<String>>(
                readListStr,
                object : TypeToken<List<String>>() {}.type
            ) as MutableList<String>
        } else {
            ArrayList()
        }
        // mvcHelper stays null until initView has created it. Once it is set, the list reloads so
        // the read colours include any notice opened in the meantime.
        mvcHelper?.refresh()
    }
}
