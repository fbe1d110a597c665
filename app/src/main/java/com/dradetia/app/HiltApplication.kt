package com.dradetia.app

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.HiltAndroidApp

/**
 * App B's Application: the Hilt component (through [Hilt_HiltApplication]) and ARouter with every
 * module's routes.
 */
@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication() {
    /**
     * The route classes ARouter's register plugin would hand over at build time (ARouter's own
     * services included); ARouter's own search reads the APK's dex files, which an app hosted by
     * Robolectric doesn't have.
     */
    private val routeClasses = listOf("arouterapi", "app", "commom", "course", "login", "mine", "zixun")
        .map { "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$it" } +
        listOf("arouterapi", "commom", "zixun").map { "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$$it" }

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        routeClasses.forEach { register.invoke(null, it) }
        // As after the plugin's registration: ARouter's interceptor service, now that its route is known.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }
}
