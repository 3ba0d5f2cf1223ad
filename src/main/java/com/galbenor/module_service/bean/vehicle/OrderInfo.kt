/*
 * Carries an order's creation time and order number as plain strings.
 */
package com.galbenor.module_service.bean.vehicle

data class OrderInfo(
    val createTime: String,
    val orderNo: String
)
