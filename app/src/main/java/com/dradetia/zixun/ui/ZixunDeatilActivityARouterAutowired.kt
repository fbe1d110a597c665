/*
 * When ARouter injects a ZixunDeatilActivity, this copies the intent's content, title, topTitle
 * and briefDesc string extras into the matching properties. The object passed in must be that
 * activity, or the cast throws.
 */
package com.dradetia.zixun.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZixunDeatilActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute =`object` as ZixunDeatilActivity
        // a missing extra leaves the property uninitialized
        substitute.getIntent().getStringExtra("content")?.let { substitute.content = it }
        substitute.getIntent().getStringExtra("title")?.let { substitute.title = it }
        substitute.getIntent().getStringExtra("topTitle")?.let { substitute.topTitle = it }
        substitute.getIntent().getStringExtra("briefDesc")?.let { substitute.briefDesc = it }
    }
}
