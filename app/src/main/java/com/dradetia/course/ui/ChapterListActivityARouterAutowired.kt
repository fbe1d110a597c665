/*
 * Copies the "courseId" string extra into ChapterListActivity.courseId during ARouter injection.
 */
package com.dradetia.course.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name when injecting ChapterListActivity
class `ChapterListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChapterListActivity
        // The let skips the assignment when the extra is absent, so in that case the lateinit
        // courseId stays unset.
        substitute.intent.getStringExtra("courseId")?.let { substitute.courseId = it }
    }
}
