/*
 * Payment details; both amounts may be null, unlike channel and time.
 */
package com.galbenor.module_service.bean.vehicle

data class PayOrderInfo(
    val orderAmount: String?,
    val payAmount: String?,
    val payChannel: String,
    val payTime: String
)
