package com.galbenor.module_service.body

/**
 * 分页信息
 * @param pageNum Int 当前页
 * @param pageSize Int 获取行数
 */
data class PageBody(
    val pageNum: Int,
    val pageSize: Int
)
