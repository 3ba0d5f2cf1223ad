package com.galbenor.module_shop.bean

/**
 * 是否支持配送以及配送运费
 */
data class CheckAddressBean(
    val isSupportDelivery: Boolean,//是否支持配送
    val freightPrice: Double//运费金额
)
