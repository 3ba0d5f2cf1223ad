/*
 * Copies routed intent extras into InfoDetailActivity's autowired fields, keeping each field's
 * current value when the extra or the extras bundle is absent.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InfoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as InfoDetailActivity
        substitute.contentId = if (null == substitute.intent.extras) substitute.contentId
        else substitute.intent.extras!!.getString("contentId", substitute.contentId)
        // The current value serves as the default, so a missing extra keeps "2" and the non-null
        // assertion holds unless the extra itself is null.
        substitute.contentType = (if (null == substitute.intent.extras) substitute.contentType
        else substitute.intent.extras!!.getString("contentType", substitute.contentType))!!
        substitute.isNoR = substitute.intent.getBooleanExtra("isNoR", substitute.isNoR)
    }
}
