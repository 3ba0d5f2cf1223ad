package com.galbenor.module_home.page.request.body

/**
 * 回答提问
 */
data class AnswerBody(val content: String, val questionId: String)
