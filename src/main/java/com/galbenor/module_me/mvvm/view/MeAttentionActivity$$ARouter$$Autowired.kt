/*
 * Copies intent extras into a MeAttentionActivity when ARouter injects it. Each field falls back
 * to its current value, so defaults survive any missing key.
 */
package com.galbenor.module_me.mvvm.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
class `MeAttentionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeAttentionActivity
        // With no extras bundle at all, the string fields are reassigned their own values and stay
        // unchanged.
        substitute.createUser =
            if (substitute.intent.extras == null) substitute.createUser else substitute.intent.extras!!
                .getString("createUser", substitute.createUser)
        substitute.fanCustomerId =
            if (substitute.intent.extras == null) substitute.fanCustomerId else substitute.intent.extras!!
                .getString("fanCustomerId", substitute.fanCustomerId)
        substitute.operation =
            substitute.intent.getBooleanExtra("operation", substitute.operation)
    }
}
