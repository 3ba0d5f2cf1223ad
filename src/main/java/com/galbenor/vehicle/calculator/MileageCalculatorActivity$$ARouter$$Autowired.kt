/*
 * Reads the "carTypes" string extra from the target activity's intent and stores it in that
 * activity as a typed vehicle model list, using ARouter's SerializationService. If no such service
 * is registered, carTypes is left unchanged and only an error is logged.
 */
package com.galbenor.vehicle.calculator

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.bean.vehicle.VehicleModelConfigEntity

public class `MileageCalculatorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The target must be a MileageCalculatorActivity; any other type fails this cast.
    val substitute = target as MileageCalculatorActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the generic List<VehicleModelConfigEntity> type
      // at runtime, so the service can build typed elements.
      substitute.carTypes = service.parseObject(substitute.intent.getStringExtra("carTypes"), object : TypeWrapper<List<VehicleModelConfigEntity>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'carTypes' in class 'MileageCalculatorActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
