/*
 * Copies the four routed string extras from the target StartActivity's intent into its matching
 * fields. Each field keeps its current value when the extras bundle or that key is missing.
 */
package com.galbenor.android.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StartActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a StartActivity makes this cast throw a ClassCastException.
        val substitute = target as StartActivity
        substitute.linkUrl = substitute.intent.extras?.getString("linkUrl", substitute.linkUrl) ?: substitute.linkUrl
        substitute.deepLinkSource =
            substitute.intent.extras?.getString("deepLinkSource", substitute.deepLinkSource) ?: substitute.deepLinkSource
        substitute.selectedIndex =
            substitute.intent.extras?.getString("selectedIndex", substitute.selectedIndex) ?: substitute.selectedIndex
        substitute.homeChannelId =
            substitute.intent.extras?.getString("homeChannelId", substitute.homeChannelId) ?: substitute.homeChannelId
    }
}
