/*
 * Gives every screen fragment the Hilt wiring an injected fragment needs, plus a fixed start-up
 * order and a loading dialog. On attach it creates the component context wrapper once and calls
 * inject right after it. It also wraps the inflater and takes the view-model factory from Hilt.
 * When the view exists, initView runs, then initData, then the view model's loading flag is
 * observed. True shows one lazily built LoadingDialog and false dismisses it. onDestroyView drops
 * the dialog.
 */
package com.dradetia.commom.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dradetia.commom.dialog.LoadingDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The one base of app B's fragments: the Hilt plumbing of an `@AndroidEntryPoint` fragment (its
 * component, context and view-model factory), the layout given to [Fragment], [initView] then
 * [initData] once the view exists, and a loading dialog while the view model loads.
 */
abstract class BaseVmFragment<VM : BaseViewModel>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Built on the first true loading value and reused until the view is destroyed.
     */
    private var loadingDialog: LoadingDialog? = null

    abstract fun getViewModel(): VM

    abstract fun initView()

    open fun initData() {}

    /** The Hilt_X between a fragment and this base injects here. */
    protected open fun inject() {}

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        initializeComponentContext()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Runs inside the null check, so injection happens once per fragment instance, before
            // any view is created.
            inject()
        }
    }

    /**
     * Null until attached.
     */
    override fun getContext(): Context? = componentContext

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this) ?: super.defaultViewModelProviderFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data code can rely on the views already being set up.
        initView()
        initData()
        // Tied to viewLifecycleOwner, so the observer goes away with the view. A new view is sent
        // the last value at once, which shows the dialog again if loading is still true.
        getViewModel().loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // The dialog uses the activity rather than the wrapped component context.
                if (loadingDialog == null) loadingDialog = LoadingDialog(requireActivity())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing and clearing here keeps the dialog from outliving the view; the next view
        // builds a fresh one.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
