/*
 * Shows a paged list of articles of one type, and tapping a row opens a detail screen. initView
 * attaches a SlimAdapter to the RecyclerView, then gives it to an MVCCoolHelper. The helper's
 * PageDataSource asks the ViewModel for each page. initData forwards the ViewModel's results into
 * pageLiveData, the same LiveData the PageDataSource holds, so requests go out through the
 * ViewModel and answers come back through that shared LiveData.
 */
package com.dradetia.zixun.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.IViewInjector
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.adapter.slimadapter.SlimInjector
import com.dradetia.commom.base.BaseVmFragment
import com.dradetia.commom.mvchelper.PageDataSource
import com.dradetia.zixun.R
import com.dradetia.zixun.databinding.ZixunFragmentZixunListBinding
import com.dradetia.zixun.entity.Article
import com.dradetia.zixun.viewmodel.ZixunListFragmentViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.shizhefei.mvc.MVCCoolHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZixunListFragment : BaseVmFragment<ZixunListFragmentViewModel>(R.layout.zixun_fragment_zixun_list) {
    private val viewModelZixunListFragment: ZixunListFragmentViewModel by viewModels()
    private val binding by FragmentViewBinding(ZixunFragmentZixunListBinding::class.java, this)
    private lateinit var slimAdapter: SlimAdapter<Article>
    /**
     * initData writes each page's article list here and the PageDataSource reads it; a response
     * without data or list posts null.
     */
    private var pageLiveData = MutableLiveData<List<Article>>()
    override fun getViewModel(): ZixunListFragmentViewModel = viewModelZixunListFragment

    @JvmField
    @Autowired
    var type = 0

    override fun initView() {
        // This must run before helper.refresh, so that type holds the routed value rather than 0
        // when loadData reads it on each page request.
        ARouter.getInstance().inject(this)
        slimAdapter = SlimAdapter.create<Article>()
            .register(R.layout.zixun_recy_item_zixun, object : SlimInjector<Article> {
                override fun onInject(t: Article?, injector: IViewInjector<*>?, payloads: MutableList<Any>?) {
                    // Both the item and the injector are assumed non-null; each row shows the
                    // cover image, title, brief description and creation time.
                    injector!!.image(R.id.ivCover, t!!.image).text(R.id.tvTitle, t.title).text(R.id.tvDesc, t.brief_desc)
                        .text(R.id.tvTime, t.createtime)
                }
            }).attachTo(binding.recyclerView)
            .updateData(ArrayList())
        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { recyclerView, position, v ->
                val article = slimAdapter.data[position] as Article
                ARouter.getInstance()
                    .build("/zixun/zixunDetail")
                    .withString("content",article.content)
                    .withString("briefDesc",article.brief_desc)
                    .withString("title",article.title)
                    .withString("topTitle","资讯详情")
                    .navigation()
            }
        val helper = MVCCoolHelper<List<Article>>(binding.coolRefreshView)
        // Each page request calls zixunList with the helper's page number, a fixed page size of 10
        // and the current type.
        helper.setDataSource(PageDataSource(this, pageLiveData, object : PageDataSource.OnLoadSource<Any?> {
            override fun loadData(page: Int) {
                viewModelZixunListFragment.zixunList(page,10,type)
            }
        }))
        helper.setAdapter(slimAdapter)
        helper.refresh()
    }

    override fun initData() {
        viewModelZixunListFragment.zixunListLiveData.observe(this, Observer { it ->
            pageLiveData.postValue(it?.data?.list)
        })
    }
}
