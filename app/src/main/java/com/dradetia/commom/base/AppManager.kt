package com.dradetia.commom.base

import android.app.Activity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The stack of living activities, filled by [App]'s lifecycle callbacks.
 */
class AppManager private constructor() {
    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }

    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every activity except the login screen (route /login/login), which the caller has
     * just opened.
     */
    fun finishAllLogin() {
        val postcard = ARouter.getInstance().build("/login/login")
        LogisticsCenter.completion(postcard)
        val login = postcard.destination
        activities.toList().filter { it.javaClass != login }.forEach { it.finish() }
    }
}
