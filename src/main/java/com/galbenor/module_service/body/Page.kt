package com.galbenor.module_service.body

/**
 * 商品列表
 * @param page PageBody 页面信息
 */
data class Page(
    val page:PageBody
)
