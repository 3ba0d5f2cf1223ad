/*
 * ARouter injector for OrderImmedActivity: inject overwrites the activity's linkUrl and
 * vehicleModelId with the string extras of the same names from the intent it holds at that moment.
 */
package com.galbenor.module_order.order.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderImmedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Reads only the current intent, so a later setIntent is picked up only if inject runs again.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is null or is not an OrderImmedActivity.
    val substitute = target as OrderImmedActivity
    // If the extras are null or the key is missing, the current value is kept.
    substitute.linkUrl = substitute.intent.extras?.getString("linkUrl", substitute.linkUrl) ?: substitute.linkUrl
    substitute.vehicleModelId = substitute.intent.extras?.getString("vehicleModelId", substitute.vehicleModelId) ?: substitute.vehicleModelId
  }
}
