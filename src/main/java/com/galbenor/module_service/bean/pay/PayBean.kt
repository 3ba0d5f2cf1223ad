package com.galbenor.module_service.bean.pay

/**
 * What pay/shopPay answer for an order: the WeChat request fields (appId ... sign) or the
 * Alipay orderInfo string. channel is the one the page asked with, set after the call.
 */
data class PayBean(
    val orderId: String,
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String,
    val orderInfo: String,
    var channel: String? = null
)
