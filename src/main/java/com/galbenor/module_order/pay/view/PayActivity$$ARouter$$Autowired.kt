/*
 * Copies the "orderId", "orderAmount" and "isShopPay" intent extras into a PayActivity's fields
 * when ARouter injects it, keeping each field's current value when the extra or the extras bundle
 * is absent.
 */
package com.galbenor.module_order.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is not a PayActivity.
    val substitute = target as PayActivity
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    substitute.orderAmount = substitute.intent.extras?.getString("orderAmount", substitute.orderAmount) ?: substitute.orderAmount
    substitute.isShopPay = substitute.intent.getBooleanExtra("isShopPay", substitute.isShopPay)
  }
}
