/*
 * Takes a nickname from a single text field and guards it with a non-empty rule held in
 * ToastNextInputs. When test() passes on click, it posts the entered text on the "nickname"
 * LiveEventBus key and closes. If test() fails, nothing is posted and the dialog stays open.
 */
package com.dradetia.mine.ui.dialog

import com.dradetia.commom.base.BaseViewModelDialog
import androidx.fragment.app.viewModels
import com.dradetia.commom.box.verifier.ToastNextInputs
import com.dradetia.commom.extention.SchemeUtil
import com.dradetia.commom.extention.click
import com.dradetia.mine.databinding.MineDialogEditBinding
import com.dradetia.mine.viewmodel.MineFragmentViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDialog : BaseViewModelDialog<MineFragmentViewModel, MineDialogEditBinding>() {

    /**
     * viewModels() scopes this instance to the dialog itself, so it is separate from any
     * MineFragmentViewModel held by the host.
     */
    private val viewModelHomeFragment: MineFragmentViewModel by viewModels()
    private val binding: MineDialogEditBinding by FragmentViewBinding(MineDialogEditBinding::class.java, this)

    override val viewModel: MineFragmentViewModel
        get() = viewModelHomeFragment
    override val viewBinding: MineDialogEditBinding
        get() = binding

    override fun initView() {
        binding.run {
            // The validator is built once per initView. Each click calls test() again instead of
            // caching an earlier result.
            val toastNextInputs = ToastNextInputs()
            toastNextInputs.add(etName, SchemeUtil.notEmpty(etName))
            btSure.click {
                if (toastNextInputs.test()) {
                    // Posted on its own "nickname" key, apart from the answer screens' "name" key
                    // ("complete", "exit", "refreshList"), so only the profile takes it as a name.
                    LiveEventBus.get("nickname", String::class.java).post(etName.text.toString())
                    // Dismissal comes after the post, so the value is already sent before the
                    // dialog is torn down.
                    dismiss()
                }
            }
        }
    }
}
