package com.galbenor.module_home.page.request.body

/**
 * 问题的详情
 */
data class AskDetailBody(val id: String)
