package com.galbenor.module_home.page.request.body

/**
 * 记录我的问题,包括谁问的和问的内容
 */
data class AskBody(
    // 默认传1
    val customerType: String? = "1",
    val customerId: String,
    // 问题描述
    val content: String,
    val imgUrl: MutableList<String>? = null
)
