/*
 * Fills WatchActivity's route fields from its launching intent when ARouter.inject is called.
 * courseId and chapterId are read as strings, data as a serialized VideoList, and isTry as a
 * boolean that keeps its current value as the default.
 */
package com.dradetia.course.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.course.entity.VideoList

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired".
class `WatchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WatchActivity = `object` as WatchActivity
        substitute.courseId = substitute.intent.getStringExtra("courseId")
        // The nullable cast gives null when the intent has no "data" extra, which selects trial or
        // chapter mode.
        substitute.data = substitute.intent.getSerializableExtra("data") as VideoList?
        substitute.isTry = substitute.intent.getBooleanExtra("isTry", substitute.isTry)
        substitute.chapterId = substitute.intent.getStringExtra("chapterId")
    }
}
