package com.dradetia.commom.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A dialog with a view model and a view binding: the binding's root is the content, and
 * [initView] runs once it exists.
 */
abstract class BaseViewModelDialog<VM : BaseViewModel, B : ViewBinding> : BaseDialog() {
    abstract val viewModel: VM
    abstract val viewBinding: B

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
