package com.dradetia.commom.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dradetia.commom.R
import com.dradetia.commom.dialog.LoadingDialog
import com.dradetia.commom.extention.click
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The one base of app B's screens. It does the Hilt Gradle plugin's part for every
 * `@AndroidEntryPoint` activity (the activity component and its view-model factory; every
 * generated inject method is empty), sets the status bar, runs [initView] then [initData], wires
 * the head's back button and shows a loading dialog while the view model loads.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var loadingDialog: LoadingDialog? = null

    abstract fun getViewModel(): VM

    open fun getImmersion(): Boolean = false

    abstract fun initView()

    open fun initData() {}

    /** The Hilt_X between a screen and this base injects here. */
    protected open fun inject() {}

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this) ?: super.defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        if (getImmersion()) {
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.commonWhite)
                .statusBarDarkFont(true)
                .init()
        }
        initView()
        initData()
        findViewById<View>(R.id.ivBack)?.click {
            onBackPressed()
        }
        getViewModel().loading.observe(this) { loading ->
            if (loading) {
                if (loadingDialog == null) loadingDialog = LoadingDialog(this)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
