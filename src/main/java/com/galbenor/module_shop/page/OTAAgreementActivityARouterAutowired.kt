/*
 * Copies intent extras into the agreement activity's route fields, each read from the extra with
 * the same name. String fields keep their initial values when the intent has no extras bundle or
 * lacks the key. Booleans are read with the current value as the default, so a missing key changes
 * nothing.
 */
package com.galbenor.module_shop.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OTAAgreementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails with ClassCastException if any other object is passed in.
    val substitute = target as OTAAgreementActivity
    substitute.orderId = if (null ==
        substitute.getIntent().getExtras()) substitute.orderId else
        substitute.getIntent().getExtras()!!.getString("orderId", substitute.orderId)

    substitute.orderStatus = if (null ==
        substitute.getIntent().getExtras()) substitute.orderStatus else
        substitute.getIntent().getExtras()!!.getString("orderStatus", substitute.orderStatus)

    substitute.goodsId = if (null ==
        substitute.getIntent().getExtras()) substitute.goodsId else
        substitute.getIntent().getExtras()!!.getString("goodsId", substitute.goodsId)

    substitute.isGoodsOrderDetail = substitute.getIntent().getBooleanExtra("isGoodsOrderDetail",
        substitute.isGoodsOrderDetail)

    substitute.isJumpDetail = substitute.getIntent().getBooleanExtra("isJumpDetail",
        substitute.isJumpDetail)

    substitute.isJumpGoods = substitute.getIntent().getBooleanExtra("isJumpGoods",
        substitute.isJumpGoods)
  }
}
