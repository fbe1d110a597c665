/*
 * Copies four route arguments from the fragment's arguments Bundle into its fields when ARouter
 * inject runs. Missing keys leave strings null, type 0 and isCover false.
 */
package com.dradetia.course.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClassFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.dradetia.course.ui.fragment.ClassFragment
        // getArguments()!! throws if the fragment was created without arguments.
        substitute.type = substitute.getArguments()!!.getInt("type")
        substitute.courseId = substitute.getArguments()!!.getString("courseId")
        substitute.isCover = substitute.getArguments()!!.getBoolean("isCover")
        substitute.keyword = substitute.getArguments()!!.getString("keyword")
    }
}
