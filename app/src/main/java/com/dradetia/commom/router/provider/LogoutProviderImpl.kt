package com.dradetia.commom.router.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.base.AppManager
import com.dradetia.commom.util.DataStoreUtils

/**
 * Forgets the stored token and user, opens the login screen and closes the others (as a 401 does).
 */
@Route(path = "/commom/service/logout")
class LogoutProviderImpl : LogoutProvider {
    override fun init(context: Context?) {}

    override fun logout() {
        DataStoreUtils.clearSync()
        ARouter.getInstance().build("/login/login").navigation()
        AppManager.getAppManager().finishAllLogin()
    }
}
