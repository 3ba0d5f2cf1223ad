/*
 * Fills GoodsOrderDetailActivity's orderId and orderStatusDesc from its launch intent extras,
 * keeping each field's current value when there are no extras or the key is missing.
 */
package com.galbenor.module_order.order.goods.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsOrderDetailActivity
        substitute.orderId =if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
        // Read from the extra key "orderStatus", which differs from the field name.
        substitute.orderStatusDesc =if (substitute.intent.extras == null) substitute.orderStatusDesc else substitute.intent.extras!!.getString("orderStatus", substitute.orderStatusDesc)
    }
}
