/*
 * Copies the "keyword" intent extra into a ClassListActivity's keyword field when ARouter injects
 * that activity; any other target type makes the cast throw.
 */
package com.dradetia.course.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClassListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ClassListActivity
        // getStringExtra yields null when the extra is absent, so keyword stays null.
        substitute.keyword = substitute.intent.getStringExtra("keyword")
    }
}
