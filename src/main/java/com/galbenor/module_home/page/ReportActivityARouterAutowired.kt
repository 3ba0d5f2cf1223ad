/*
 * Injects ReportActivity's contentId and contentType from its intent extras; if there are no
 * extras or a key is missing, the field keeps its current value.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its generated class name
class `ReportActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a ReportActivity.
        target as ReportActivity
        target.contentId = target.intent.extras?.getString("contentId",target.contentId) ?:target.contentId
        target.contentType = target.intent.extras?.getString("contentType",target.contentType) ?:target.contentType
    }
}
