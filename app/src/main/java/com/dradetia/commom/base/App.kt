package com.dradetia.commom.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dradetia.commom.util.DataStoreUtils

/**
 * The application every module reads through [INSTANCE]: Glide, toasts and the extension
 * functions take it as their Context. It keeps the activity stack in [AppManager].
 */
open class App : Application() {
    companion object {
        lateinit var INSTANCE: App
    }

    override fun onCreate() {
        INSTANCE = this
        super.onCreate()
        DataStoreUtils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.getAppManager().addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.getAppManager().removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
