/*
 * Fills the activity's routed fields from its intent. The configEntityList extra is read as a
 * serializable list. currentId is read from the extras, and the field keeps its existing value
 * when the key or the extras bundle is missing.
 */
package com.galbenor.vehicle.configtable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.bean.vehicle.VehicleModelConfigEntity

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired"
class `VehicleConfigTableActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A target of any other type throws ClassCastException here, and a null target fails at
        // the first !! below.
        val substitute = target as VehicleConfigTableActivity?
        substitute!!.configEntityList = substitute!!.intent
            .getSerializableExtra("configEntityList") as ArrayList<VehicleModelConfigEntity>?
        substitute!!.currentId = substitute.intent.extras?.getString(
            "currentId", substitute.currentId
        ) ?: substitute.currentId
    }
}
