package com.galbenor.module_shop.bean

/**
 *@Description 经销商类型列表
 */
data class DealerTypeBean(
        val type: String,
        val name: String
)
