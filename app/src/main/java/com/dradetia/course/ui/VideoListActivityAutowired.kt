/*
 * Fills VideoListActivity's fields from its launching intent when ARouter injects it. chapterId
 * and courseId come from string extras, and list is parsed from a serialized string extra by the
 * registered SerializationService.
 */
package com.dradetia.course.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.course.entity.VideoList

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
open class `VideoListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoListActivity
        // Each field is assigned only when its extra exists. Otherwise the lateinit stays unset.
        substitute.intent.getStringExtra("chapterId")?.let { substitute.chapterId = it }
        substitute.intent.getStringExtra("courseId")?.let { substitute.courseId = it }

        if (null != serializationService) {
            // A null parse result also leaves list unset.
            serializationService!!.parseObject<List<VideoList>>(substitute.intent.getStringExtra("list"), object : TypeWrapper<List<VideoList>>() {
            }.getType())?.let { substitute.list = it }
        } else {
            // Without a registered SerializationService, list is never filled and only this error
            // is logged.
            Log.e("ARouter::", "You want automatic inject the field 'list' in class 'VideoListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
