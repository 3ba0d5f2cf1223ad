/*
 * Copies the orderId, orderList and carName intent extras into VehicleOrderDetailActivity's
 * @Autowired fields when ARouter injects it. Each field keeps its current value when its extra is
 * absent.
 */
package com.galbenor.module_order.order.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<Activity>$$ARouter$$Autowired"
class `VehicleOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as VehicleOrderDetailActivity
        // A missing key returns the default, and null extras fall through ?:, so orderId keeps its
        // current value.
        substitute.orderId =
            substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
        substitute.orderList = substitute.intent.getBooleanExtra("orderList", substitute.orderList)
        substitute.carName =
            substitute.intent.extras?.getString("carName", substitute.carName) ?: substitute.carName
    }
}
