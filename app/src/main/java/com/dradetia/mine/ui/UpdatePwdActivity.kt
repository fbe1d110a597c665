/*
 * Lets the user change their password. initView registers the three password fields, each with its
 * rules, in a ToastNextInputs chain. The submit button sends the old and new password to
 * UpdatePwdViewModel only when every rule passes. initData watches changePwdLiveData and, when it
 * emits, logs the user out through the LogoutProvider found by ARouter.
 */
package com.dradetia.mine.ui

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.box.verifier.ToastNextInputs
import com.dradetia.commom.extention.SchemeUtil
import com.dradetia.commom.extention.click
import com.dradetia.commom.router.provider.LogoutProvider
import com.dradetia.mine.databinding.MineActivityUpdatePwdBinding
import com.dradetia.mine.viewmodel.UpdatePwdViewModel
import com.github.yoojia.inputs.TextLazyLoader
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePwdActivity : BaseActivity<UpdatePwdViewModel>() {

    private val viewModelUpdatePwd: UpdatePwdViewModel by viewModels()
    private val binding: MineActivityUpdatePwdBinding by ActivityViewBinding(MineActivityUpdatePwdBinding::class.java, this)

    override fun getViewModel(): UpdatePwdViewModel {
        return viewModelUpdatePwd
    }

    override fun getImmersion(): Boolean {
        return false
    }

    override fun initView() {
        binding.llIncludeHead.llIncludeHeadTrans.tvTitle.text = "修改密码"
        val inputs = ToastNextInputs()
        // The equality rule gets the etPwdNew view wrapped in TextLazyLoader, not its current
        // text, which is still empty while initView runs.
        inputs.add(
            binding.etPwd,
            SchemeUtil.notEmpty(binding.etPwd)
        ).add(
            binding.etPwdNew,
            SchemeUtil.notEmpty(binding.etPwdNew),
            SchemeUtil.pwd()
        ).add(
            binding.etPwdNewAgain,
            SchemeUtil.notEmpty(binding.etPwdNewAgain),
            // the repeated password must match the new one
            SchemeUtil.equalsPwd(TextLazyLoader(binding.etPwdNew))
        )
        binding.btSubmit.click {
            // When inputs.test() fails, nothing is sent; only the old and new passwords reach
            // changePwd, since the repeated entry is used just for checking.
            if (inputs.test()) {
                viewModelUpdatePwd.changePwd(
                    binding.etPwd.text.toString(),
                    binding.etPwdNew.text.toString()
                )
            }
        }
    }

    override fun initData() {
        // after a successful password change the user has to log in again
        viewModelUpdatePwd.changePwdLiveData.observe(this, Observer {
            // Any emission triggers logout, whatever the payload is.
            ARouter.getInstance().navigation(LogoutProvider::class.java)
                .logout()
        })
    }
}
