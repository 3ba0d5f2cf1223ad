/*
 * Copies the latitude, longitude and city intent extras into a LocationNearActivity's fields. Each
 * field passes its current value as the default, so an absent extra leaves the field unchanged.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocationNearActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LocationNearActivity
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude)
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude)
    // A null extras bundle or a missing or null city keeps the current city.
    substitute.city = substitute.getIntent().extras?.getString("city", substitute.city)?:substitute.city
  }
}
