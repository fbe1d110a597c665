/*
 * Shows two pages of one list fragment, each under a tab. Both pages come from the same ARouter
 * route and differ only in the "type" int they are given, 1 for the first page and 0 for the
 * second. The fragment list and the title array are then bound to the view pager through the tab
 * layout.
 */
package com.dradetia.zixun.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.zixun.databinding.ZixunActivityZixunTabBinding
import com.dradetia.zixun.viewmodel.ZixunTabViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZixunTabActivity : BaseActivity<ZixunTabViewModel>() {

    private val viewModelZixunTab: ZixunTabViewModel by viewModels()

    override fun getViewModel() = viewModelZixunTab

    private val binding by ActivityViewBinding(ZixunActivityZixunTabBinding::class.java, this)

    override fun getImmersion() = false

    override fun initView() {
        var mFragmentList = ArrayList<Fragment>()
        // Each page's place in the list decides its tab, since list index i sits under title i. So
        // the type 1 page is paired with the first title and the type 0 page with the second.
        mFragmentList.add(ARouter.getInstance().build("/zixun/fragmentZixunList").withInt("type",1).navigation() as Fragment)
        mFragmentList.add(ARouter.getInstance().build("/zixun/fragmentZixunList").withInt("type",0).navigation() as Fragment)
        binding.tabLayout.setViewPager(binding.viewPager,arrayOf("教育资讯","平台资讯"),this,mFragmentList)
    }

    override fun initData() {

    }

}
