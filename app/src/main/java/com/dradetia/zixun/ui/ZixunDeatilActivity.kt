/*
 * Displays one article or notice. ARouter fills the string properties from the launching intent,
 * then the header, title and brief description are set and the HTML body is rendered in a WebView.
 */
package com.dradetia.zixun.ui

import com.dradetia.commom.base.BaseActivity
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.zixun.databinding.ZixunActivityZixunDeatilBinding
import com.dradetia.zixun.viewmodel.ZixunDeatilViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/zixun/zixunDetail")
class ZixunDeatilActivity : BaseActivity<ZixunDeatilViewModel>() {
    private val viewModelZixunDeatil: ZixunDeatilViewModel by viewModels()
    private val binding: ZixunActivityZixunDeatilBinding by ActivityViewBinding(ZixunActivityZixunDeatilBinding::class.java, this)

    lateinit var content: String

    lateinit var title: String

    lateinit var topTitle: String

    lateinit var briefDesc: String

    override fun getViewModel(): ZixunDeatilViewModel {
        return viewModelZixunDeatil
    }


    override fun initView() {
        // Injection has to run before any property is read, because content, title and topTitle
        // are lateinit and are only assigned by this call.
        ARouter.getInstance().inject(this)
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = topTitle
        binding.tvZixunTilte.text = title
        // the notice list opens this screen without a brief description
        binding.tvZixunDesc.text = if (this::briefDesc.isInitialized) briefDesc else ""


        binding.webView.settings.apply {
            //设置文本的编码
            this.defaultTextEncodingName = "UTF-8"
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            this.loadWithOverviewMode = true
        }
        // The content string is loaded as inline HTML text, with no base URL and no history URL.
        binding.webView.loadDataWithBaseURL(
            null,
            content, "text/html", "utf-8",
            null
        )
    }

    override fun getImmersion(): Boolean {
        return false
    }

    override fun initData() {

    }
}
