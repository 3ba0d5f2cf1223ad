/*
 * Refund record holding the failure reason, modification time and amount.
 */
package com.galbenor.module_service.bean.vehicle

data class RefundRecordInfo(
    val failReason: String,
    val modifyTime: String,
    val orderAmount: String
)
