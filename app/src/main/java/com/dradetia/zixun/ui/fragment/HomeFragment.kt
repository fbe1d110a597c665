/*
 * Builds the home screen: a search box, a scrolling notice strip, an image banner, a fixed
 * four-item menu and an article list. initView sets up click routes and the two list adapters,
 * then asks the view model for the index data. initData observes that data and uses it to fill the
 * notice flipper, the article list and the banner. The observer writes into slimAdapter, so
 * initView must create that adapter before any index result is delivered.
 */
package com.dradetia.zixun.ui.fragment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.adapter.BannerGlideImageAdapter
import com.dradetia.commom.adapter.ItemClickSupport
import com.dradetia.commom.adapter.slimadapter.SlimAdapter
import com.dradetia.commom.base.BaseDialog
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.extention.click
import com.dradetia.zixun.R
import com.dradetia.zixun.databinding.ZixunFragmentHomeBinding
import com.dradetia.zixun.entity.Article
import com.dradetia.zixun.entity.IndexBean
import com.dradetia.zixun.viewmodel.HomeFragmentViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment<HomeFragmentViewModel, ZixunFragmentHomeBinding>(R.layout.zixun_fragment_home) {

    /**
     * Created in initView. It is read both by the article click handler, which looks up the
     * clicked item by position, and by the index observer, which replaces its data.
     */
    private lateinit var slimAdapter: SlimAdapter<Article>

    private val viewModelHomeFragment by viewModels<HomeFragmentViewModel>()

    private val binding by FragmentViewBinding(ZixunFragmentHomeBinding::class.java, this)
    /**
     * Returns the same delegated instance the fragment uses, so the base class and this fragment
     * share one view model.
     */
    override fun getViewModel(): HomeFragmentViewModel = viewModelHomeFragment

    override fun initView() {
        binding.llSearch.click {

        }
        binding.ivGong.click {
            ARouter.getInstance().build("/zixun/noticeList").navigation()
        }

        binding.tvWatchAll.click {
            ARouter.getInstance().build("/zixun/zixunTab").navigation()
        }

        // Starts with an empty list. Rows appear only after the index result calls updateData in
        // initData.
        slimAdapter= SlimAdapter.create<Article>()
            .register(R.layout.zixun_recy_item_zixun) { data: Article, injector, _ ->
                injector.image(R.id.ivCover, data.image)
                    .text(R.id.tvTitle,data.title)
                    .text(R.id.tvDesc,data.brief_desc)
                    .text(R.id.tvTime,data.createtime)
            }.attachTo(binding.recyclerView)
            .updateData(ArrayList<Article>())

        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener(object :
            ItemClickSupport.OnItemClickListener {
            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                // The position comes straight from the RecyclerView, so it indexes the adapter's
                // current data list.
                val data = slimAdapter.getData().get(position)

                // The detail screen receives only string extras taken from the clicked article.
                // topTitle is a fixed label, not article data.
                ARouter.getInstance().build("/zixun/zixunDetail")
                    .withString("content", data.content)
                    .withString("briefDesc", data.brief_desc)
                    .withString("title", data.title)
                    .withString("topTitle", "资讯详情")
                    .navigation()
            }
        })

        // The item type is nullable, but the binder uses data!!. This holds only because the sole
        // list ever supplied is the non-null MenuBean list built below.
        val slimAdapterMenu = SlimAdapter.create<MenuBean?>()
            .register(R.layout.zixun_recy_item_menu) { data: MenuBean?, injector, _ ->
                injector.imageCircle(R.id.ivMenu,data!!.res)
                    .text(R.id.tvMenu,data!!.content)
            }.attachTo(binding.recyclerViewMenu)
            .updateData(ArrayList<MenuBean>())

        ItemClickSupport.addTo(binding.recyclerViewMenu).setOnItemClickListener(object :
            ItemClickSupport.OnItemClickListener {
            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                // Every menu position opens the same dialog route. The navigation result is cast
                // to BaseDialog, and it is shown only when fragmentManager is non-null.
                val dialog = ARouter.getInstance()
                    .build("/zixun/dialogNoOpen")
                    .navigation() as BaseDialog
                fragmentManager?.let {
                    dialog.show(it,"1")
                }
            }
        })

        // Four fixed entries, each pairing a label with a mipmap icon resource id.
        val list = ArrayList<MenuBean>()
        list.add(MenuBean("执业证书",R.mipmap.zixun_icon_zyzs))
        list.add(MenuBean("热门课程",R.mipmap.zixun_icon_rmkc))
        list.add(MenuBean("职业培训",R.mipmap.zixun_icon_zypx))
        list.add(MenuBean("名师简介",R.mipmap.zixun_icon_msjj))
        slimAdapterMenu.updateData(list)

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled. Blank input is ignored rather than
                // routed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(!TextUtils.isEmpty(binding.etSearch.text)){
                        ARouter.getInstance().build("/course/classList")
                            .withString("keyword", binding.etSearch.text.toString())
                            .navigation()
                    }
                }
                // Returning false leaves the action unconsumed in every case, so the editor's
                // default handling still runs.
                return false
            }
        })

        // Only starts the request. The result comes back through indexLiveData, which initData
        // observes.
        viewModelHomeFragment.index()
    }

    override fun initData() {
        viewModelHomeFragment.indexLiveData.observe(this,object : Observer<HttpData<IndexBean>?>{
            override fun onChanged(result: HttpData<IndexBean>?) {
                // A null result or null data is skipped entirely, leaving the screen unchanged.
                result?.data?.let {  t ->

                    if(t.notice_list.isNotEmpty()){
                        binding.viewFlipper.setInAnimation(context, R.anim.common_push_up_in)
                        binding.viewFlipper.setOutAnimation(context, R.anim.common_push_up_out)

                        for(i in 0 until t.notice_list.size){
                            val notice = t.notice_list.get(i)
                            val view = layoutInflater.inflate(R.layout.zixun_flipper_notice,null)
                            view.findViewById<TextView>(R.id.tvGongTitle).text = notice.title
                            view.findViewById<TextView>(R.id.tvGongTime).text = notice.createtime

                            view.click {
                                ARouter.getInstance().build("/zixun/zixunDetail")
                                    .withString("content", notice.content)
                                    .withString("title", notice.title)
                                    .withString("briefDesc", notice.brief_desc)
                                    .withString("topTitle", "公告详情")
                                    .navigation()
                            }
                            binding.viewFlipper.addView(view)
                        }
                        binding.viewFlipper.startFlipping()
                    }

                    // Replaces the article list with the one from the index result.
                    slimAdapter.updateData(t.article_list)

                    // The banner is tied to the fragment's lifecycle. Only the image field of each
                    // image_list entry is passed to the adapter.
                    binding.banner.addBannerLifecycleObserver(this@HomeFragment)
                        .setAdapter(BannerGlideImageAdapter(t.image_list.map { it.image }.toMutableList()))
                        .setIndicator(CircleIndicator(activity))
                }
            }
        })
    }

    /**
     * A menu entry: the label shown under the icon and the drawable resource id loaded as a
     * circular image.
     */
    data class MenuBean(var content: String,var res: Int)
}
