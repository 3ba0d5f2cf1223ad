package com.galbenor.module_service.body

/**
 * 录入快递单号
 * @param id String 商品ID
 * @param courierNumber String 快递单号
 */
data class PutCourNumBody(
    val id:String,
    val courierNumber:String
)
