package com.dradetia.commom.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Logging out, for any module: found by ARouter as a service.
 */
interface LogoutProvider : IProvider {
    fun logout()
}
