package com.galbenor.module_service.body

/**
 * 退款
 * @param id String 商品ID id
 * @param refundReason String 退款原因
 * @param refundReasonType String 退款原因类型  0 线下转账 1 微信退款 2 后台退款
 */
data class RefundBody(
    val id:String,
    val refundReason:String,
    val refundReasonType:String
)
