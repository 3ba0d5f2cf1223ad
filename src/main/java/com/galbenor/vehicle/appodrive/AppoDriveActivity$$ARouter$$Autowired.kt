/*
 * Fills AppoDriveActivity's dealerNearestInfo from the launching intent's serializable
 * "dealerNearestInfo" extra when ARouter calls inject.
 */
package com.galbenor.vehicle.appodrive

import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
class `AppoDriveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than AppoDriveActivity makes this cast throw. A missing extra leaves
        // dealerNearestInfo null through the nullable cast.
        val substitute = target as AppoDriveActivity
        substitute.dealerNearestInfo =
            substitute.intent.getSerializableExtra("dealerNearestInfo") as DealerNearestInfoEntity?
    }
}
