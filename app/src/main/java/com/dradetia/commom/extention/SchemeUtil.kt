package com.dradetia.commom.extention

import android.widget.EditText
import com.dradetia.commom.box.verifier.SimpleMobileVerifier
import com.github.yoojia.inputs.Scheme
import com.github.yoojia.inputs.TextLazyLoader
import com.github.yoojia.inputs.Texts
import com.github.yoojia.inputs.Verifier

/**
 * The input rules the forms use, each with the message shown when it fails.
 */
object SchemeUtil {
    /** Something typed; the message names the field by its hint. */
    fun notEmpty(editText: EditText): Scheme =
        Scheme(Verifier { !it.isNullOrEmpty() }).msg("请输入${editText.hint ?: ""}")

    /** A mobile number: 11 digits starting with 1. */
    fun mobile(): Scheme =
        Scheme(SimpleMobileVerifier()).msg("请输入正确的手机号")

    /** A password of 6 to 16 letters or digits. */
    fun pwd(): Scheme =
        Scheme(Verifier { Texts.regexMatch(it, "^[A-Za-z0-9]{6,16}$") }).msg("密码为6-16位字母或数字")

    /** The same text as the password field [loader] reads. */
    fun equalsPwd(loader: TextLazyLoader): Scheme =
        Scheme(Verifier { it == loader.value }).msg("两次输入的密码不一致")
}
