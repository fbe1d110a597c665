/*
 * Shows the right and wrong answer counts at the end of a quiz. On confirm it posts "complete" on
 * the "name" LiveEventBus key, then closes. The counts arrive as strings through ARouter
 * autowiring. Injection has to happen before anything reads them, because lateinit fields throw
 * when read unset.
 */
package com.dradetia.mine.ui.dialog

import com.dradetia.commom.base.BaseViewModelDialog
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.extention.click
import com.dradetia.mine.databinding.MineDialogCompleteAnswerBinding
import com.dradetia.mine.viewmodel.AnswerViewModel
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompleteAnswerDialog : BaseViewModelDialog<AnswerViewModel, MineDialogCompleteAnswerBinding>() {

    // Filled from the fragment arguments by ARouter's injection in initView
    @field:Autowired(name = "rightCount")
    lateinit var rightCount: String
    @field:Autowired(name = "errorCount")
    lateinit var errorCount: String

    private val answerViewModel: AnswerViewModel by viewModels()
    private val binding: MineDialogCompleteAnswerBinding by FragmentViewBinding(MineDialogCompleteAnswerBinding::class.java, this)

    override val viewModel: AnswerViewModel
        get() = answerViewModel
    override val viewBinding: MineDialogCompleteAnswerBinding
        get() = binding

    override fun initView() {
        // This has to run before the two text assignments below. Otherwise reading rightCount or
        // errorCount fails with UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        binding.apply {
            tvResultRight.text = "答对：$rightCount"
            tvResultError.text = "答错：$errorCount"
            btnConfirm.click {
                // ExitAnswerDialog posts "exit" on this same String key, so a listener must
                // compare the value to tell which dialog fired.
                LiveEventBus.get("name", String::class.java).post("complete")
                dismiss()
            }
        }
        // With this off, back presses and outside taps no longer close the dialog, so the confirm
        // button is the only way out.
        isCancelable = false
    }

}
