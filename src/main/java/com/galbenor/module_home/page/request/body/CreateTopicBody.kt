package com.galbenor.module_home.page.request.body

/**
 * @Description 创建话题body
 */
data class CreateTopicBody(
    val subjectName: String,
    val subjectTypeId: String
)
