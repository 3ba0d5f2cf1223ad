/*
 * Fills CommentShopActivity's routed fields from its Intent. The two order objects are read as
 * Serializable extras named "bean" and "beanDetail", and isDetail keeps its current value when the
 * extra is absent.
 */
package com.galbenor.module_shop.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean

// ARouter finds this injector by its class name
class `CommentShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target makes the non-null assertion throw before any field is set.
        val substitute = target as CommentShopActivity?
        substitute!!.bean = substitute.intent.getSerializableExtra("bean") as GoodsOrderListBean?
        substitute.beanDetail =
            substitute.intent.getSerializableExtra("beanDetail") as GoodsOrderDetailBean?
        substitute.isDetail =
            substitute.intent.getBooleanExtra("isDetail", substitute.isDetail)
    }
}
