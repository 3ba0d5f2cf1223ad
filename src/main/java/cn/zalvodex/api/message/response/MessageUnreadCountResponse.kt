package cn.zalvodex.api.message.response

/**
 * 未读消息数
 */
data class MessageUnreadCountResponse(
    val count: Int
)
