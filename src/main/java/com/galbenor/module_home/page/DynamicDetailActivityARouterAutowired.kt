/*
 * Fills DynamicDetailActivity's four routed fields from its launch intent, and each missing extra
 * leaves the field's current value.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalvodex.lib_api.bean.ItemBean

class `DynamicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DynamicDetailActivity
        substitute.toComment = substitute.intent.getBooleanExtra(
            "toComment",
            substitute.toComment
        )
        // Unlike the other fields, item has no fallback, so a missing extra sets itemBean to null.
        substitute.itemBean = substitute.intent
            .getSerializableExtra("item") as ItemBean?
        substitute.contentId = substitute.intent.extras?.getString(
            "contentId",
            substitute.contentId
        ) ?: substitute.contentId
        substitute.contentType = substitute.intent.extras?.getString(
            "contentType",
            substitute.contentType
        ) ?: substitute.contentType
    }
}
