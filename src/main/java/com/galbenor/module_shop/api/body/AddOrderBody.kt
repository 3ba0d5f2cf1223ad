/*
 * Holds an order request; amounts and points travel as strings, and the item count as a nullable
 * Int.
 */
package com.galbenor.module_shop.api.body

data class AddOrderBody(
    val goodsId: String?,
    val goodsSkuId: String?,
    val distributionType:String?,
    val dealerId: String? = null,
    val dealerName: String? = null,
    val orderIntegral: String? = null,
    val orderAmount: String? = null,
    val deduction: String? = "0",
    val receiveName: String? = null,
    val receiveAddress: String? = null,
    val receivePhone: String? = null,
    val freight: String? = null,
    val bindVin: String? = null,
    val goodsTotal: Int?,
)
