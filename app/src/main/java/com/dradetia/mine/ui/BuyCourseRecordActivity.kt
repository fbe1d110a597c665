/*
 * Lists the user's purchase records as a paged, pull-to-refresh list. MVCCoolHelper asks the
 * PageDataSource for a page, and its loadData callback calls the view model's buyRecord with that
 * page number and a page size of 10. The response arrives on buyRecordLiveData, and the observer
 * set up in initData forwards the item list into pageLiveData. The data source watches
 * pageLiveData to hand each page back to the helper and the SlimAdapter.
 */
package com.dradetia.mine.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.adapter.slimadapter.SlimInjector
import com.dradetia.commom.extention.color
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityBuyCourseRecordBinding
import com.dradetia.mine.entity.BuyRecordBean
import com.dradetia.mine.viewmodel.BuyCourseRecordViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyCourseRecordActivity : BaseActivity<BuyCourseRecordViewModel>() {

    private val viewModelBuyCourseRecord: BuyCourseRecordViewModel by viewModels()
    private val binding: MineActivityBuyCourseRecordBinding by ActivityViewBinding(
        MineActivityBuyCourseRecordBinding::class.java, this
    )


    private var pageLiveData = MutableLiveData<List<BuyRecordBean>>()
    lateinit var slimAdapter: SlimAdapter<BuyRecordBean>
    override fun getViewModel(): BuyCourseRecordViewModel {
        return viewModelBuyCourseRecord
    }

    override fun getImmersion() = false

    override fun initData() {
        viewModelBuyCourseRecord.buyRecordLiveData.observe(this,
            {
                    // The list is forwarded only when both data and list are non-null, so a
                    // response without a list posts nothing. postValue delivers on the main
                    // thread, and if several values are posted before it runs, only the latest
                    // reaches observers.
                    t -> t.data?.list?.let { pageLiveData.postValue(it) }
            })

    }

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "购课记录"
        slimAdapter = SlimAdapter.create<BuyRecordBean>()
            .register(R.layout.mine_recy_item_class,
                object : SlimInjector<BuyRecordBean> {
                    override fun onInject(
                        data: BuyRecordBean,
                        injector: IViewInjector<*>,
                        list: List<Any>
                    ) {
                        // Each row shows the course name, brief and creation time, and puts the
                        // total price prefixed with ￥ into the teacher-name view, which is made
                        // visible and coloured red. Every row draws the same fixed image URL as a
                        // circle.
                        injector.text(
                            R.id.tvClassName,
                            data.course_info.name
                        ).text(R.id.tvDesc, data.course_info.course_brief ).text(R.id.tvTeacherName, "￥" + data.total_price)
                            .visible(R.id.tvTeacherName)
                            .textColor(R.id.tvTeacherName, color(R.color.mineRed))
                            .imageCircle(
                                R.id.ivHead,
                                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F15%2F20200415114219_csnyf.thumb" +
                                        ".400_0.webp&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1611456327&t=ce22e10fcc5d63c27edd3fb7c0243595"
                            ).text(R.id.tvTime,data.createtime)

                    }
                }).attachTo(binding.recyclerView).updateData(ArrayList()) as SlimAdapter<BuyRecordBean>

        // The helper binds the coolRefreshView to the data source and the adapter set below.
        val helper = MVCCoolHelper<List<BuyRecordBean>>(binding.coolRefreshView)
        helper.setDataSource(
            PageDataSource(
                this,
                pageLiveData,
                object : PageDataSource.OnLoadSource<Any> {

                    // pageNo is whatever page number the data source requests, and the page size
                    // is fixed at 10.
                    override fun loadData(pageNo: Int) {
                        viewModelBuyCourseRecord.buyRecord(pageNo, 10)
                    }
                }
            ))

        helper.setAdapter(slimAdapter)
        // Starts the first load; without this call, nothing is requested until the user refreshes.
        helper.refresh();
    }


}
