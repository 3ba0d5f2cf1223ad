package cn.zalvodex.api.message.response

/**
 * 已读结果
 */
data class MessageReadResponse(
    val result: Boolean
)
