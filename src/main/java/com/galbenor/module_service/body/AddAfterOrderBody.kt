package com.galbenor.module_service.body

/**
 * 售后单申请实体类
 */
data class AddAfterOrderBody(
    val orderId: String?,
    val orderSn: String?,
    val afterSaleType: Int,
    val goodsType: Int,
    val afterSaleTotal: Int?,
    val amount: Double?,
    val integral: Int?,
    val refundReason: String?,
    val refundImg: String?,
    val phone: String?,
    val applyExplain: String?,
)
