/*
 * Serializable data holder for one SKU: its spec values, cash and points prices, stock and coupon
 * fields, plus mutable selection flag and count (default 1). The price getter and getPrice both
 * turn a Double into display text, and getSpecStr joins the spec values into one string.
 */
package com.galbenor.module_service.bean.shop

import com.zalvodex.lib_common.box.price
import java.io.Serializable

data class SkuBean constructor(val id: String,
                               val goodsId: String,
                               val specValueList: List<String>,
                               val specValue: String,
                               val itemCode: String,
                               var priceCurrency: Double, //现金
                               var priceIntegral: Int, //积分
                               val priceDeductible: Double, //抵扣费用
                               val defaulted: Boolean,
                               val deductionIntegralStatus: Boolean,
                               val adapterStatus: Boolean, //适配车型
                               var isSelect: Boolean = false,
                               val stockNum: Int, //库存数量
                               var selectCount: Int = 1,
                               val couponId: String,
                               var couponNum: String,
                               val couponName: String) : Serializable{
    /**
     * Formatting is delegated to the price() extension imported from the common library.
     */
    val price: String
      get() = priceCurrency.price()

    fun getPrice(price: Double): String//格式化价格
    {
        // Rounds to two decimals using the default locale, so 12.5 gives "12.50"; some locales
        // print a comma instead.
        return String.format("%.2f", price)
    }

    fun getSpecStr(): String {
        var s = ""
        // Each value gets a trailing "; ", so ["Red", "XL"] yields "Red; XL; " and an empty list
        // yields "".
        specValueList.forEach {
            s += "$it; "
        }

        return s
    }
}
