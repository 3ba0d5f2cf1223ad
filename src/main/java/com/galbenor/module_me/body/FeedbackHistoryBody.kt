package com.galbenor.module_me.body

//历史反馈
data class FeedbackHistoryBody(
    val page: PageBody
)
