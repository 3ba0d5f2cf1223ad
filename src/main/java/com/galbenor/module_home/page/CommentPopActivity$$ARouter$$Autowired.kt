/*
 * Copies the launch Intent's extras into a CommentPopActivity's routed fields: a Boolean flag, a
 * serialized ItemBean and two strings. The flag and both strings keep the field's current value
 * when their extra, or the whole extras Bundle, is absent.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalvodex.lib_api.bean.ItemBean

class `CommentPopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentPopActivity
        substitute.toComment = substitute.intent.getBooleanExtra("toComment", substitute.toComment)
        // A missing "item" extra yields null here, replacing whatever the field held.
        substitute.itemBean =
            substitute.intent.getSerializableExtra("item") as ItemBean?
        substitute.contentId =
            if (substitute.intent.extras == null) substitute.contentId else substitute.intent.extras!!
                .getString("contentId", substitute.contentId)
        substitute.contentType =
            if (substitute.intent.extras == null) substitute.contentType else substitute.intent.extras!!
                .getString("contentType", substitute.contentType)
    }
}
