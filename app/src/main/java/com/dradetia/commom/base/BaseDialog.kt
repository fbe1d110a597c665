/*
 * Gives a dialog fragment the Hilt wiring an injected fragment needs. On attach it wraps the host
 * context in a fragment-component wrapper, answers getContext with that wrapper, wraps the layout
 * inflater the same way, and asks Hilt for the view-model factory. The component itself is built
 * lazily by FragmentComponentManager and handed out by generatedComponent.
 */
package com.dradetia.commom.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The dialogs' base, what screens cast ARouter's dialog routes to: the Hilt plumbing of an
 * `@AndroidEntryPoint` dialog fragment (component, context, view-model factory).
 */
open class BaseDialog : DialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Stays null until the first attach, so getContext returns null before that.
     */
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }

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
            // The null check keeps a single wrapper when both attach overloads run for the same
            // attach; super.getContext is the unwrapped host context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    override fun getContext(): Context? = componentContext

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from this inflater see the component context, so injected views can find
        // it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Falls back to the platform factory when Hilt supplies none.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this) ?: super.defaultViewModelProviderFactory
}
