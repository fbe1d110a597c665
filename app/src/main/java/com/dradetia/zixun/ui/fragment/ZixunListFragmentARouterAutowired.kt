/*
 * Copies the routed "type" argument into ZixunListFragment.type when ARouter injects the fragment.
 */
package com.dradetia.zixun.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<target class>$$ARouter$$Autowired"
class `ZixunListFragment$$ARouter$$Autowired`  : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ZixunListFragment
        // getInt yields 0 when the key is absent; a fragment with no arguments bundle throws here.
        substitute.type = substitute.arguments!!.getInt("type")
    }
}
