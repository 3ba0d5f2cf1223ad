/*
 * Immutable pair of an order number and a safe password, both non-null strings.
 */
package com.galbenor.module_service.api.vehicle

data class IntegralPayBody(
    val orderId: String, //	订单号
    val safePassword: String, //	安全密码
)
