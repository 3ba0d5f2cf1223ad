package com.galbenor.module_serve.mvvm.view

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
class `VehicleManualActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VehicleManualActivity
        substitute.isManual = substitute.intent.getBooleanExtra("isManual", substitute.isManual)
    }
}
