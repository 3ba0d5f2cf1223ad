/*
 * Carries a message type id plus PageBody paging for a list request.
 */
package cn.zalvodex.api.message.body

import cn.zalvodex.api.body.PageBody

data class MessageInfoListByTypeBody(

    /**
     * 消息类型
     */
    val typeId: String,

    /**
     * 分页参数
     */
    val page: PageBody
)
