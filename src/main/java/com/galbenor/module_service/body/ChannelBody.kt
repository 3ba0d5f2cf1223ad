package com.galbenor.module_service.body

/**
 * 更改渠道
 * @param orderId String 订单ID
 * @param channel String 渠道
 */
data class ChannelBody(
    val orderId:String,
    val channel:String
)
