package com.galbenor.module_serve.pojo

/**
 * 救援电话实体类
 */
data class RescuePhone(
    val rescuePhone: String?
)
