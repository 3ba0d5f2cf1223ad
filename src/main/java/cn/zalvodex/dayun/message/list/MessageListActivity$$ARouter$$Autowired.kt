/*
 * Copies the typeId and typeName extras from the launching intent into MessageListActivity's
 * autowired fields when ARouter injects the target. If the intent has no extras bundle, or a key
 * is absent, the field keeps its declared default.
 */
package cn.zalvodex.dayun.message.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageListActivity
        // getString with a default returns the current field value when the key is missing, so the
        // declared default survives.
        substitute.typeId =
            (if (null == substitute.intent.extras) substitute.typeId else substitute.intent.extras!!.getString(
                "typeId",
                substitute.typeId
            ))!!
        substitute.typeName =
            (if (null == substitute.intent.extras) substitute.typeName else substitute.intent.extras!!.getString(
                "typeName",
                substitute.typeName
            ))!!
    }
}
