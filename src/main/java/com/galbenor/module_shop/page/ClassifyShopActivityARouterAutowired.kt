/*
 * Copies the launching intent's extras into ClassifyShopActivity's autowired fields. For title,
 * isChannel and type, the field's current value is the default when the extra is missing.
 */
package com.galbenor.module_shop.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_shop.bean.ClassifyBean

class `ClassifyShopActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    //和需要注入的对象产生关联
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ClassifyShopActivity
        target.title = target.intent.extras?.getString("title", target.title) ?: target.title
        target.isChannel = target.intent.getBooleanExtra("isChannel", target.isChannel)
        // channelBean becomes null when the extra is absent.
        target.channelBean = target.intent.getSerializableExtra("channelBean") as ClassifyBean?
        target.type= target.intent.extras?.getString("type", target.type) ?: target.type
    }
}
