/*
 * Copies the launching intent's extras into VideoActivity's @Autowired fields, keyed by the field
 * names. Each field's current value is passed as the default, so a missing extra keeps the value
 * declared in the activity.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is anything but a VideoActivity.
    val substitute = target as VideoActivity
    // The null check on extras guards the !! below; with no extras, every string field keeps its
    // value.
    substitute.videoUrl = if (substitute . intent . extras == null) substitute . videoUrl else substitute.getIntent().getExtras()!!
        .getString("videoUrl", substitute.videoUrl)
    // getBooleanExtra needs no such guard, since it returns the default when extras are absent.
    substitute.isCar = substitute.getIntent().getBooleanExtra("isCar", substitute.isCar)
    substitute.coverImgUrl = if (substitute . intent . extras == null) substitute . coverImgUrl else substitute.getIntent().getExtras()!!
        .getString("coverImgUrl", substitute.coverImgUrl)
    substitute.name = if (substitute . intent . extras == null) substitute . name else substitute.getIntent().getExtras()!!
        .getString("name", substitute.name)
    substitute.vehicleModelId = if (substitute . intent . extras == null) substitute . vehicleModelId else substitute.getIntent().getExtras()!!
                .getString("vehicleModelId", substitute.vehicleModelId)
    substitute.atlasId = if (substitute . intent . extras == null) substitute . atlasId else substitute.getIntent().getExtras()!!
        .getString("atlasId", substitute.atlasId)

          }
        }
