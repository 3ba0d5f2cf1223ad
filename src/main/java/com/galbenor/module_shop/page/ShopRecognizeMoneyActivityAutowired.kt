/*
 * Copies the intent's extras into ShopRecognizeMoneyActivity's routed fields, one key per field.
 * When the intent has no extras at all, every field keeps its current value. Strings are read with
 * getString(key, current), so a missing key leaves the field unchanged.
 */
package com.galbenor.module_shop.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopRecognizeMoneyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The target must be a ShopRecognizeMoneyActivity; any other object makes the cast throw
   * ClassCastException.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as ShopRecognizeMoneyActivity
    // Every caller sends count as text ("2"); a missing or unreadable one keeps the default.
    substitute.count = substitute.intent.getStringExtra("count")?.toIntOrNull() ?: substitute.count
    // Bundle.getString returns the fallback both when the key is absent and when it maps to null,
    // so a null extra cannot clear a field.
    substitute.orderIntegral = if (null == substitute.intent.extras) substitute.orderIntegral else substitute.intent.extras!!.getString("orderIntegral", substitute.orderIntegral)
    substitute.specStr = if (null == substitute.intent.extras) substitute.specStr else substitute.intent.extras!!.getString("specStr", substitute.specStr)
    substitute.paymentAmount = if (null == substitute.intent.extras) substitute.paymentAmount else substitute.intent.extras!!.getString("paymentAmount", substitute.paymentAmount)
    substitute.carInfo = if (null == substitute.intent.extras) substitute.carInfo else substitute.intent.extras!!.getString("carInfo", substitute.carInfo)
    substitute.orderId = if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
    substitute.goodsName = if (null == substitute.intent.extras) substitute.goodsName else substitute.intent.extras!!.getString("goodsName", substitute.goodsName)
    substitute.coverImgUrl = if (null == substitute.intent.extras) substitute.coverImgUrl else substitute.intent.extras!!.getString("coverImgUrl", substitute.coverImgUrl)
    substitute.payeeAccount = if (null == substitute.intent.extras) substitute.payeeAccount else substitute.intent.extras!!.getString("payeeAccount", substitute.payeeAccount)
    substitute.payeeAccountName = if (null == substitute.intent.extras) substitute.payeeAccountName else substitute.intent.extras!!.getString("payeeAccountName", substitute.payeeAccountName)
    substitute.payeeBankName = if (null == substitute.intent.extras) substitute.payeeBankName else substitute.intent.extras!!.getString("payeeBankName", substitute.payeeBankName)
    substitute.goodsType = if (null == substitute.intent.extras) substitute.goodsType else substitute.intent.extras!!.getString("goodsType", substitute.goodsType)
  }
}
