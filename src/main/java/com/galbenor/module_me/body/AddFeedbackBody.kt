package com.galbenor.module_me.body

//添加反馈
data class AddFeedbackBody(
    val feedbackTypeId: String,
    val content: String,
    val img: String
)
