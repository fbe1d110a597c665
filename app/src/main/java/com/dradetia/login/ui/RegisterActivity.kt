/*
 * Sign-up screen. initData loads the subject list, and the user picks a subject from a dialog. The
 * form checks phone, code and passwords, then registers. A reply that carries data has its token
 * and user id stored through DataStoreUtils, after which /app/main opens and this screen closes.
 * The code and register buttons call RegisterViewModel, whose three LiveData results are observed
 * in initData.
 */
package com.dradetia.login.ui

import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.BaseActivity
import com.dradetia.commom.box.verifier.ToastNextInputs
import com.dradetia.commom.extention.SchemeUtil
import com.dradetia.commom.extention.click
import com.dradetia.commom.extention.sendCode
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.commom.util.EditUtil
import com.dradetia.commom.util.ToastUtil
import com.dradetia.login.databinding.LoginActivityRegisterBinding
import com.dradetia.login.entity.SubjectBean
import com.dradetia.login.viewmodel.RegisterViewModel
import com.github.yoojia.inputs.TextLazyLoader
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-up (/login/register): phone, SMS code, password twice and a subject; a new account is
 * logged in at once and goes to the main screen.
 */
@AndroidEntryPoint
class RegisterActivity : BaseActivity<RegisterViewModel>() {
    private val registerViewModel by viewModels<RegisterViewModel>()
    private val binding: LoginActivityRegisterBinding by ActivityViewBinding(LoginActivityRegisterBinding::class.java, this)

    /**
     * Filled from subjectLiveData. It stays empty until that reply arrives, so the picker dialog
     * shows no rows before then.
     */
    private var subjects: List<SubjectBean> = emptyList()
    /**
     * Null until the user picks from the dialog. The register click refuses to send while it is
     * null.
     */
    private var subject: SubjectBean? = null

    override fun getViewModel() = registerViewModel

    override fun getImmersion() = true

    override fun initView() {
        binding.clIncludeHead.tvTitle.text = "注册"
        binding.heySpinner.hint = "请选择科目"
        // The dialog lists names in the same order as subjects, so which indexes subjects
        // directly; for example, tapping the second row picks subjects[1].
        binding.heySpinner.click {
            AlertDialog.Builder(this)
                .setItems(subjects.map { it.name }.toTypedArray()) { _, which ->
                    subject = subjects[which]
                    binding.heySpinner.text = subjects[which].name
                }
                .show()
        }
        // A phone-only check, so a code can be requested before the other fields are filled.
        binding.btCheckCode.click {
            val mobile = ToastNextInputs()
            mobile.add(binding.etAccount, SchemeUtil.notEmpty(binding.etAccount), SchemeUtil.mobile())
            if (mobile.test()) {
                registerViewModel.sendCode(binding.etAccount.text.toString(), "register")
            }
        }
        val inputs = ToastNextInputs()
        inputs.add(binding.etAccount, SchemeUtil.notEmpty(binding.etAccount), SchemeUtil.mobile())
            .add(binding.etCode, SchemeUtil.notEmpty(binding.etCode))
            .add(binding.etPwd, SchemeUtil.notEmpty(binding.etPwd), SchemeUtil.pwd())
            .add(binding.etPwdAgain, SchemeUtil.notEmpty(binding.etPwdAgain),
                SchemeUtil.equalsPwd(TextLazyLoader(binding.etPwd)))
        // Checks run in a fixed order: the agreement checkbox, then field validation, then the
        // subject. The first failure ends the click.
        binding.btRegister.click {
            if (!binding.cbXy.isChecked) {
                Toast.makeText(this, "请同意并勾选用户协议及隐私政策", Toast.LENGTH_SHORT).show()
                return@click
            }
            if (!inputs.test()) return@click
            // A local copy lets the null check smart-cast, since Kotlin will not smart-cast the
            // mutable property subject.
            val chosen = subject
            if (chosen == null) {
                ToastUtil.showShort("请选择科目")
                return@click
            }
            // The argument order is mobile, password, code, subject id, matching
            // RegisterViewModel.register.
            registerViewModel.register(
                binding.etAccount.text.toString(),
                binding.etPwd.text.toString(),
                binding.etCode.text.toString(),
                chosen.subject_id.toString()
            )
        }
        // Both links open the same /login/web route and differ only in topTitle.
        binding.tvYh.click {
            ARouter.getInstance().build("/login/web").withString("topTitle", "用户协议").navigation()
        }
        binding.tvYs.click {
            ARouter.getInstance().build("/login/web").withString("topTitle", "隐私政策").navigation()
        }
        EditUtil.togglePs(binding.etPwd, binding.ivPwdToggle)
        EditUtil.togglePs(binding.etPwdAgain, binding.ivPwdToggleAgain)
    }

    override fun initData() {
        registerViewModel.subjectLiveData.observe(this) {
            // A null list becomes empty, so the dialog still opens, with no rows.
            subjects = it.data ?: emptyList()
        }
        registerViewModel.sendCodeLiveData.observe(this) {
            ToastUtil.showShort(it.msg)
            sendCode(binding.btCheckCode)
        }
        registerViewModel.registerLiveData.observe(this) {
            // A reply with null data does nothing: no token is stored and there is no navigation.
            val user = it.data ?: return@observe
            // The token and user_id are written before /app/main is opened.
            DataStoreUtils.putSyncData("token", user.token)
            DataStoreUtils.putSyncData("user_id", user.user_id.toString())
            ARouter.getInstance().build("/app/main").navigation()
            finish()
        }
        // Called last, after the subjectLiveData observer is attached.
        registerViewModel.subject()
    }
}
