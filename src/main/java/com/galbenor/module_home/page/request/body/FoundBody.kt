package com.galbenor.module_home.page.request.body

/**
 * @Description 分页请求参数
 */
data class FoundBody(
    val customerId: String,
    val page: PageBody? = null,
    val flag: String
)
