/*
 * Shows the user's question banks: eleven placeholder tabs, a paged list of banks, and three
 * shortcuts to the collection, study-record and error screens. `initView` builds the tabs and the
 * SlimAdapter list, then links MVCCoolHelper to a PageDataSource that requests pages of 10 through
 * `myCourse`. `initData` watches `myCourseLiveData` and moves each returned list into
 * `pageLiveData`, the LiveData shared with that data source. Here no load starts at once; the
 * helper refreshes only when a tab is selected.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityTkBinding
import com.dradetia.mine.entity.MyTkBean
import com.dradetia.mine.entity.TabEntity
import com.dradetia.mine.viewmodel.MyTkViewModel
import com.hi.dhl.binding.viewbind
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint
import android.view.View

@AndroidEntryPoint
@Route(path = "/mine/myTk")
class MyTkActivity : BaseActivity<MyTkViewModel>() {
    private val viewModelMyTk: MyTkViewModel by viewModels()
    override fun getViewModel(): MyTkViewModel = viewModelMyTk
    private val binding by viewbind<MineActivityTkBinding>()

    override fun getImmersion() = false

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "我的题库"
        // The inclusive range 0..10 makes 11 tabs, labelled "item0" to "item10".
        for (i in 0..10) {
            mTabEntities.add(TabEntity("item$i", 0, 0))
        }
        binding.tabLayout.setTabData(mTabEntities)
        // sample rows
        val data = arrayListOf<MyTkBean>()
        data.add(MyTkBean(1, "lord"))
        data.add(MyTkBean(2, "lord"))
        data.add(MyTkBean(3, "lord"))
        // The adapter starts with three local sample rows, each showing only its name.
        slimAdapter = SlimAdapter.create<MyTkBean>()
            .register<MyTkBean>(
                R.layout.mine_recy_item_tk
            ) { myTkBean: MyTkBean, iViewInjector: IViewInjector<*>, _: List<Any> ->
                iViewInjector.text(R.id.tv_name, myTkBean.name)
            }
            .attachTo(binding.recyclerView)
            .updateData(data)
        // Tapping a bank opens the question list for that course. It passes the course id and the
        // name as strings, so a null name arrives as the text "null".
        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { recyclerView: RecyclerView?, position: Int, v: View? ->
                val myTkBean: MyTkBean = slimAdapter.data[position]
                ARouter.getInstance().build("/mine/questionList")
                    .withString("courseId", myTkBean.courses_id.toString())
                    .withString("title", myTkBean.name.toString()).navigation()
            }
        val helper = MVCCoolHelper<List<MyTkBean>>(binding.coolRefreshView)
        helper.setDataSource(
            PageDataSource<MyTkBean>(this, pageLiveData, { page ->
                viewModelMyTk.myCourse(page, 10)
            })
        )
        helper.setAdapter(slimAdapter)
        // The selected position is ignored, so every tab reloads the same request.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                helper.refresh()
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
        // The three shortcut labels each open one fixed route and pass no extras.
        binding.tvTkStudyColl.setOnClickListener {
            ARouter.getInstance().build("/mine/myColl")
                .navigation()
        }
        binding.tvTkStudyRecord.setOnClickListener {
            ARouter.getInstance().build("/mine/myStudyRecord")
                .navigation()
        }
        binding.tvTkStudyError.setOnClickListener {
            ARouter.getInstance().build("/mine/myStudyError")
                .navigation()
        }


    }

    /**
     * Assigned in `initView` and read by the click listener and the helper.
     */
    lateinit var slimAdapter: SlimAdapter<MyTkBean>
    private var pageLiveData: MutableLiveData<List<MyTkBean>> = MutableLiveData()
    /**
     * Created with the activity, so it is empty and ready before `initView` adds the tabs.
     */
    private var mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    override fun initData() {
        // The response is cast without a check to a paged HttpData. A null data or list posts
        // nothing, and the list keeps its current rows.
        viewModelMyTk.myCourseLiveData.observe(this, { collData ->
            (collData as HttpData<PageBean<MyTkBean>?>).data?.list?.apply {
                pageLiveData.postValue(this)
            }
        })
    }

}
