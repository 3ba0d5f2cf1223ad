package com.galbenor.module_service.body

/**
 * 获取发票信息
 * @param orderNo String
 */
data class GetBillBody(
    val orderNo:String
)
