/*
 * Screen for posting a message on a chapter. The content field is checked before sending, and the
 * text goes to AddMessageViewModel.addMsg together with the chapterId read from the launch intent.
 * The screen then shows the server's reply and closes.
 */
package com.dradetia.course.ui

import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.box.verifier.ToastNextInputs
import com.dradetia.commom.extention.SchemeUtil
import com.dradetia.commom.extention.click
import com.dradetia.course.databinding.CourseActivityAddMessageBinding
import com.dradetia.course.viewmodel.AddMessageViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * description 留言
 */
@AndroidEntryPoint
class AddMessageActivity : BaseActivity<AddMessageViewModel>() {
    /**
     * Assigned from the "chapterId" intent extra by the ARouter injection in initView.
     */
    @JvmField
    var chapterId: String? = null
    private val binding by ActivityViewBinding(CourseActivityAddMessageBinding::class.java, this)

    private val viewModelAddMessage by viewModels<AddMessageViewModel>()
    override fun getViewModel() = viewModelAddMessage
    override fun getImmersion() = false

    override fun initView() {
        // This must run before the send click can fire, because it is what fills chapterId.
        ARouter.getInstance().inject(this)
        binding.llIncludeHead.llIncludeHeadTrans.run {
            tvTitle.text = "留言"
            tvRight.text = "留言记录"
            // Opens the message history screen.
            tvRight.click { ARouter.getInstance().build("/course/msgList").navigation() }
        }
        val inputs = ToastNextInputs()
        inputs.add(binding.etContent, SchemeUtil.notEmpty(binding.etContent))
        binding.btSend.click {
            // The send only runs when every check registered on inputs passes.
            if (inputs.test()) {
                viewModelAddMessage.addMsg(chapterId!!, binding.etContent.text.toString())
            }
        }
    }

    override fun initData() {

        viewModelAddMessage.addMsgLiveData.observe(this) { bean ->
            run {
                bean.msg?.let {
                    val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                    toast.show()
                }
                // finish() runs for every value posted, whether or not msg is present.
                finish()
            }
        }
    }
}
