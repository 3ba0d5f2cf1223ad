/*
 * Reports, through one Boolean, whether deleting a message succeeded.
 */
package cn.zalvodex.api.message.response

data class MessageDeleteResponse(

    /**
     * 删除是否成功
     */
    val result: Boolean
)
