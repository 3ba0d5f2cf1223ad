package com.galbenor.module_service.body

/**
 * 自动跟办
 * @param id String 商品ID
 */
data class IDBody(
    val id:String
)
