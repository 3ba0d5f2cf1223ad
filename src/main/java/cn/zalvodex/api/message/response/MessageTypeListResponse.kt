package cn.zalvodex.api.message.response

/**
 * One message type of the message centre, with its unread count and latest message.
 */
data class MessageTypeListResponse(
    /**
     * id
     */
    val id: String,
    /**
     * 类型名称
     */
    val name: String,
    /**
     * 图标
     */
    val icon: String?,
    /**
     * 未读数量
     */
    val count: Int,
    /**
     * 最新消息提示
     */
    val lastMessageTip: String?,
    /**
     * 最新消息时间
     */
    val lastMessageDate: String?,
)
