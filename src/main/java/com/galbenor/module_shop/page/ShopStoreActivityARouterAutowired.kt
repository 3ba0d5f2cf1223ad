/*
 * Copies intent extras into ShopStoreActivity's routed fields. Each key falls back to the field's
 * current value when it is absent.
 */
package com.galbenor.module_shop.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopStoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(nativeTarget: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = nativeTarget as ShopStoreActivity
        target.isSelect = target.intent.getBooleanExtra("isSelect", target.isSelect)
        // When the intent has no extras bundle, selectId and id keep their declared defaults, null
        // and the empty string.
        target.selectId =
            (if (target.intent.extras == null) target.selectId else target.intent.extras!!.getString("selectId", target.selectId)) as String?
        target.id =
            (if (target.intent.extras == null) target.id else target.intent.extras!!.getString("id", target.id)) as String
    }
}
