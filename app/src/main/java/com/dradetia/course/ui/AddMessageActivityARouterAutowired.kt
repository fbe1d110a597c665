/*
 * Copies the "chapterId" string extra from the activity's intent into AddMessageActivity.chapterId
 * when ARouter injects the activity.
 */
package com.dradetia.course.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name when injecting AddMessageActivity
class `AddMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddMessageActivity
        // A missing extra leaves chapterId null, since getStringExtra returns null for it.
        substitute.chapterId = substitute.intent.getStringExtra("chapterId")
    }
}
