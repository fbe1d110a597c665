/*
 * A dialog whose only behaviour is to dismiss itself when the btSure button is clicked.
 */
package com.dradetia.zixun.ui.dialog

import com.dradetia.commom.base.BaseViewModelDialog
import androidx.fragment.app.viewModels
import com.dradetia.commom.extention.click
import com.dradetia.zixun.databinding.ZixunDialogNoOpenBinding
import com.dradetia.zixun.viewmodel.HomeFragmentViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoOpenDialog : BaseViewModelDialog<HomeFragmentViewModel, ZixunDialogNoOpenBinding>() {

    /**
     * Because viewModels() is called from a Fragment, this instance is scoped to the dialog
     * itself. It is separate from any HomeFragmentViewModel that the host screen holds.
     */
    override val viewModel: HomeFragmentViewModel by viewModels()

    override val viewBinding by FragmentViewBinding(ZixunDialogNoOpenBinding::class.java, this)

    override fun initView() {

        viewBinding.btSure.click {
            dismiss()
        }

    }
}
