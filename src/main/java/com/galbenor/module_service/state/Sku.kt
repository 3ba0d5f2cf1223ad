/*
 * Describes a chosen SKU with its count, vehicle, delivery type, address, freight, dealer and
 * delivery support flag. It is Serializable, so each field's type must also be Serializable for
 * serialization to succeed.
 */
package com.galbenor.module_service.state

import com.galbenor.module_service.bean.shop.DealerBean
import com.galbenor.module_service.bean.shop.Goods
import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_service.bean.shop.SkuBean
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import java.io.Serializable

/**
 * @param deliveryType 配送类型  null和0-->自取
 */
data class Sku(
        val bean: SkuBean?,
        val count: Int,
        val selectCar: GoodsVehicleBean? = null,
        val deliveryType: String? = "1",
        val goodsBean: Goods? = null,
        var address: DeliveryAddress? = null,
        var freightPrice: Double = 0.0,
        var dealerBean: DealerBean? = null,
        var isSupportDelivery: Boolean = true//是否支持配送
) : Serializable {

    /**
     * Maps deliveryType for output: "0" becomes "1", null becomes an empty string, and any other
     * value is returned as is; for example, the default "1" stays "1".
     */
    fun getDelivery(): String {
        return if (deliveryType == "0") {
            "1"
        } else deliveryType ?: ""
    }
}
