/*
 * Shows a bundled HTML page in a WebView, with a title that comes from the route that opened this
 * screen. The route's extras are injected first in initView, and the title then decides which
 * asset file is loaded.
 */
package com.dradetia.login.ui

import com.dradetia.commom.base.BaseActivity
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.login.databinding.WebActivityBinding
import com.dradetia.login.viewmodel.WebViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : BaseActivity<WebViewModel>(){
    @Autowired
    lateinit var content:String

    @Autowired
    lateinit var topTitle :String//标题

    /**
     * Created lazily and scoped to this activity; getViewModel hands this same instance to
     * BaseActivity.
     */
    private val viewModelWebDeatil by viewModels<WebViewModel>()

    private val binding: WebActivityBinding by ActivityViewBinding(WebActivityBinding::class.java, this)

    override fun getViewModel(): WebViewModel {
        return viewModelWebDeatil
    }
    override fun initView() {
        // Must run before topTitle is read, since an unset lateinit property throws when it is
        // accessed.
        ARouter.getInstance().inject(this)
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text=topTitle
        binding.webView.settings.domStorageEnabled = true;
        binding.webView.settings.defaultTextEncodingName="UTF-8"
        binding.webView.settings.javaScriptEnabled=true
        // 隐私政策 = privacy policy; any other title shows the registration agreement
        if (topTitle.equals("隐私政策")){
            binding.webView.loadUrl("file:///android_asset/www/PrivacyPolicy.html");
        }else{
            binding.webView.loadUrl("file:///android_asset/www/RegistrAgreement.html");
        }

    }

    override fun initData() {

    }

    override fun getImmersion(): Boolean = false

}
