/*
 * Lists the user's collected items in a pull-to-refresh recycler view that loads page by page.
 * initView builds a SlimAdapter for the rows, hands an MVCCoolHelper a PageDataSource whose
 * loadData asks collViewModel for a page of ten, and starts the first refresh. The view model's
 * reply comes back through the myCollData observer set in initData. That observer unwraps the
 * PageBean and posts its list into pageLiveData, the same LiveData the data source was built with,
 * so results reach the helper and adapter only through that object.
 */
package com.dradetia.mine.ui

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.mine.R
import com.dradetia.mine.databinding.MineActivityCollBinding
import com.dradetia.mine.entity.MyCollBean
import com.dradetia.mine.viewmodel.MyCollViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCollActivity : Hilt_MyCollActivity<MyCollViewModel>() {


    val binding: MineActivityCollBinding by ActivityViewBinding(MineActivityCollBinding::class.java, this)
    override fun getViewModel(): MyCollViewModel {
        return collViewModel
    }

    private val collViewModel: MyCollViewModel by viewModels()

    /**
     * Shared hand-off point between the two halves of the screen: initData posts each page's list
     * here, and the PageDataSource built in initView was given this same instance.
     */
    private var pageLiveData = MutableLiveData<List<MyCollBean>>()

    lateinit var slimAdapter: SlimAdapter<MyCollBean>
    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "我的收藏";
        var data = arrayListOf<MyCollBean>()
        data.add(MyCollBean(1, 1,"lord"))
        data.add(MyCollBean(2, 2,"lord"))
        data.add(MyCollBean(3, 3,"lord"))
        // Each row binds its adapter position from injector.pos(), plus the bean's name and num,
        // into the item layout; the adapter is seeded with the three local entries built above.
        slimAdapter = SlimAdapter.create<MyCollBean>().register(R.layout.mine_recy_item_course_coll) { data: MyCollBean, injector: IViewInjector<*>, payloads: List<Any?>? ->
            injector.text(R.id.tv_pos, injector.pos().toString()).text(R.id.tv_content,data.name).text(R.id.tv_num,data.num.toString())
        }.attachTo(binding.recyclerView)
            .updateData(data)

        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { rv, position, v ->
            val itemBean = slimAdapter.getData()[position]
        }

        val coolHelper = MVCCoolHelper<List<MyCollBean>>(binding.coolRefreshView)
        coolHelper.setDataSource(PageDataSource<MyCollBean>(
            this@MyCollActivity,
            pageLiveData,
            object:PageDataSource.OnLoadSource<MyCollBean>{
                override fun loadData(page: Int) {
                    // The page index comes from the helper, while the page size is fixed at 10
                    // here.
                    collViewModel.myColl(page, 10)
                }
            }
        ))
        coolHelper.setAdapter(slimAdapter)
        coolHelper.refresh()


    }

    override fun initData() {
        collViewModel.myCollData.observe(this){
            // A reply whose data is null, or whose PageBean has a null list, posts nothing to
            // pageLiveData, so no page is delivered for it.
            var pageBean:PageBean<MyCollBean>? = it.data as PageBean<MyCollBean>?
            pageBean?.let {itBean->
                itBean.list?.let { pageLiveData.postValue(it) }
            }
        }
    }

    override fun getImmersion(): Boolean {
        return false
    }
}
