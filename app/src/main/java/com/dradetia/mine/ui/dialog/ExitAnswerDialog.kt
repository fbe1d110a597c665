/*
 * Asks whether to leave the answering screen. Cancel only closes the dialog. Confirm posts "exit"
 * on the "name" LiveEventBus key and then closes. This dialog does not set isCancelable, unlike
 * CompleteAnswerDialog.
 */
package com.dradetia.mine.ui.dialog

import com.dradetia.commom.base.BaseViewModelDialog
import androidx.fragment.app.viewModels
import com.dradetia.commom.extention.click
import com.dradetia.mine.databinding.MineDialogExitAnswerBinding
import com.dradetia.mine.viewmodel.AnswerViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExitAnswerDialog : BaseViewModelDialog<AnswerViewModel, MineDialogExitAnswerBinding>() {

    private val answerViewModel: AnswerViewModel by viewModels()
    private val binding: MineDialogExitAnswerBinding by FragmentViewBinding(MineDialogExitAnswerBinding::class.java, this)

    override val viewModel: AnswerViewModel
        get() = answerViewModel
    override val viewBinding: MineDialogExitAnswerBinding
        get() = binding

    override fun initView() {
        binding.run {
            // Cancel sends nothing, so listeners on "name" see no event and the answer screen
            // carries on.
            btnCancel.click {
                dismiss()
            }
            btnConfirm.click {
                // This uses the same key and String type as the "complete" post, so only the value
                // "exit" separates the two events.
                LiveEventBus.get("name", String::class.java).post("exit")
                dismiss()
            }
        }
    }

}
