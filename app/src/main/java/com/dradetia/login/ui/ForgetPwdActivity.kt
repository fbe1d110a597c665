/*
 * Password reset screen. It checks the phone before requesting an SMS code, checks all four fields
 * before submitting, and closes itself when a reset reply arrives. Clicks call ForgetPwdViewModel,
 * and initData observes that view model's two LiveData results, showing the server message each
 * time.
 */
package com.dradetia.login.ui

import androidx.activity.viewModels
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.box.verifier.ToastNextInputs
import com.dradetia.commom.extention.SchemeUtil
import com.dradetia.commom.extention.click
import com.dradetia.commom.extention.sendCode
import com.dradetia.commom.util.EditUtil
import com.dradetia.commom.util.ToastUtil
import com.dradetia.login.databinding.LoginActivityForgetPwdBinding
import com.dradetia.login.viewmodel.ForgetPwdViewModel
import com.github.yoojia.inputs.TextLazyLoader
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Password reset (/login/forgetPwd): phone, SMS code and the new password twice; back to login on
 * success.
 */
@AndroidEntryPoint
class ForgetPwdActivity : BaseActivity<ForgetPwdViewModel>() {
    /**
     * Activity-scoped view model. getViewModel hands this same instance to BaseActivity.
     */
    private val forgetPwdViewModel by viewModels<ForgetPwdViewModel>()
    private val binding: LoginActivityForgetPwdBinding by ActivityViewBinding(LoginActivityForgetPwdBinding::class.java, this)

    override fun getViewModel() = forgetPwdViewModel

    override fun getImmersion() = true

    override fun initView() {
        binding.clIncludeHead.tvTitle.text = "忘记密码"
        binding.btCheckCode.click {
            // A separate validator that checks only the phone, so a code can be requested before
            // the code and password fields are filled.
            val mobile = ToastNextInputs()
            mobile.add(binding.etAccount, SchemeUtil.notEmpty(binding.etAccount), SchemeUtil.mobile())
            if (mobile.test()) {
                forgetPwdViewModel.sendCode(binding.etAccount.text.toString(), "resetpwd")
            }
        }
        // Built once in initView and reused on every submit. The confirmation rule gets the etPwd
        // view rather than its text, because the field is still empty when initView runs.
        val inputs = ToastNextInputs()
        inputs.add(binding.etAccount, SchemeUtil.notEmpty(binding.etAccount), SchemeUtil.mobile())
            .add(binding.etCode, SchemeUtil.notEmpty(binding.etCode))
            .add(binding.etPwd, SchemeUtil.notEmpty(binding.etPwd), SchemeUtil.pwd())
            .add(binding.etPwdAgain, SchemeUtil.notEmpty(binding.etPwdAgain),
                SchemeUtil.equalsPwd(TextLazyLoader(binding.etPwd)))
        binding.btSubmit.click {
            // The request is sent only when every rule passes. The typed code goes out as the
            // captcha argument.
            if (inputs.test()) {
                forgetPwdViewModel.resetPwd(
                    binding.etAccount.text.toString(),
                    binding.etCode.text.toString(),
                    binding.etPwd.text.toString()
                )
            }
        }
        EditUtil.togglePs(binding.etPwd, binding.ivPwdToggle)
        EditUtil.togglePs(binding.etPwdAgain, binding.ivPwdToggleAgain)
    }

    override fun initData() {
        // Every posted reply shows its msg and then hands the code button to the sendCode
        // extension, whatever the msg says.
        forgetPwdViewModel.sendCodeLiveData.observe(this) {
            ToastUtil.showShort(it.msg)
            sendCode(binding.btCheckCode)
        }
        // The screen finishes whenever a reply is posted. Which replies reach this LiveData
        // depends on NetworkAdapter.
        forgetPwdViewModel.resetPwdLiveData.observe(this) {
            ToastUtil.showShort(it.msg)
            finish()
        }
    }
}
