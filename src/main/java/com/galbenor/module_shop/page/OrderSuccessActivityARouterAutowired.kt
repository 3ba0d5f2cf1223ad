/*
 * Copies intent extras into the success activity's route fields, each read from the extra with the
 * same name. The four string fields keep their initial values when the intent has no extras bundle
 * or lacks the key, and isOrderCome uses its current value as the default.
 */
package com.galbenor.module_shop.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails with ClassCastException if any other object is passed in.
    val substitute = target as OrderSuccessActivity
    // deliveryType keeps "0" when the extra is missing, which matches no message branch in the
    // activity.
    substitute.deliveryType = if (null ==
        substitute.getIntent().getExtras()) substitute.deliveryType else
        substitute.getIntent().getExtras()!!.getString("deliveryType", substitute.deliveryType)

    substitute.goodsName = if (null ==
        substitute.getIntent().getExtras()) substitute.goodsName else
        substitute.getIntent().getExtras()!!.getString("goodsName", substitute.goodsName)

    substitute.goodsType = if (null ==
        substitute.getIntent().getExtras()) substitute.goodsType else
        substitute.getIntent().getExtras()!!.getString("goodsType", substitute.goodsType)

    substitute.isOrderCome = substitute.getIntent().getBooleanExtra("isOrderCome",
        substitute.isOrderCome)

    substitute.orderId = if (null ==
        substitute.getIntent().getExtras()) substitute.orderId else
        substitute.getIntent().getExtras()!!.getString("orderId", substitute.orderId)
  }
}
