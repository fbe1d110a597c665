/*
 * Runs the login screen: it sets up the header, the routes to register and forgot password, the
 * agreement links and the password visibility toggle. A login click checks the agreement box
 * first, then the registered input checks, and only then passes the account and password to
 * loginViewModel.login. The result comes back through loginViewModel.loginLiveData, observed in
 * initData. On each emission the token and user id are saved and the main screen replaces this
 * one.
 */
package com.dradetia.login.ui

import com.dradetia.commom.base.BaseActivity
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.box.verifier.ToastNextInputs
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.extention.click
import com.dradetia.commom.extention.SchemeUtil
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.commom.util.EditUtil
import com.dradetia.login.databinding.LoginActivityLoginBinding
import com.dradetia.login.viewmodel.LoginViewModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class LoginActivity : BaseActivity<LoginViewModel>() {
    private val loginViewModel by viewModels<LoginViewModel>()
    private val binding: LoginActivityLoginBinding by ActivityViewBinding(LoginActivityLoginBinding::class.java, this)

    override fun getViewModel() = loginViewModel


    override fun getImmersion(): Boolean {
        return true
    }

    override fun initView() {
        binding.clIncludeHead.tvTitle.text = "登录"
        binding.clIncludeHead.tvRight.text = "注册"
        binding.clIncludeHead.tvRight.click {
            ARouter.getInstance().build("/login/register").navigation()
        }
        // The account and password fields are added in that order, and inputs.test() below decides
        // whether login may go ahead.
        val inputs = ToastNextInputs()
        inputs.add(binding.etAccount, SchemeUtil.notEmpty(binding.etAccount))
            .add(binding.llPwd.etPwd, SchemeUtil.notEmpty(binding.llPwd.etPwd))


        binding.btLogin.setOnClickListener {
            // The agreement check runs before input validation, so an unticked box stops the click
            // even when both fields are filled.
            if (!binding.cbXy.isChecked) {
                Toast.makeText(this, "请同意并勾选用户协议及隐私政策", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (inputs.test()) {
                loginViewModel.login(
                    binding.etAccount.text.toString(),
                    binding.llPwd.etPwd.text.toString()
                )
            }
        }

        // Both agreement links open the same web route with the same content argument; only
        // topTitle differs.
        binding.tvYh.setOnClickListener {
            ARouter.getInstance().build("/login/web")
                .withString("topTitle", "用户协议")
                .withString("content", "https://im.qq.com/pcqq/")
                .navigation()
        }
        binding.tvYs.setOnClickListener {
            ARouter.getInstance().build("/login/web")
                .withString("topTitle", "隐私政策")
                .withString("content", "https://im.qq.com/pcqq/")
                .navigation()
        }

        EditUtil.togglePs(binding.llPwd.etPwd,binding.llPwd.ivPwdToggle)
        binding.tvPwdForget.click {
            ARouter.getInstance().build("/login/forgetPwd").navigation()
        }
    }

    override fun initData() {
        loginViewModel.loginLiveData.observe(this, Observer {
            // Each emission is treated as a successful login, and the !! means its data must not
            // be null.
            loginSuccess(it.data!!)
        })
    }

    private fun loginSuccess(userBean: UserBean) {
        // The token and user id are stored before the main screen opens and reads them.
        runBlocking {
            DataStoreUtils.putData("token", userBean.token)
            // The numeric user_id is saved as text, so readers of this key get a string.
            DataStoreUtils.putData("user_id", userBean.user_id.toString())
        }
        ARouter.getInstance().build("/app/main").navigation()
        // Finishing here drops the login screen from the back stack, so pressing back on the main
        // screen does not return to it.
        finish()
    }
}
