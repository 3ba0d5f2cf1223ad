/*
 * Fills an ApplyActionActivity's "actionTitle", "id" and "signUpContent" fields from the launching
 * intent's string extras. It follows ARouter's ISyringe contract. When the intent has no extras,
 * or a key is absent, each field keeps the value it already had.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyActionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives any other kind of target.
        val substitute = target as ApplyActionActivity

        substitute.actionTitle = if (substitute.intent.extras == null) substitute.actionTitle else substitute.intent.extras!!.getString("actionTitle", substitute.actionTitle)

        substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)

        substitute.signUpContent = if (substitute.intent.extras == null) substitute.signUpContent else substitute.intent.extras!!.getString("signUpContent", substitute.signUpContent)

    }

}
