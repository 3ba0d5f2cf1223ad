/*
 * Page of message records with the same paging fields as the community list, holding
 * MessageInfoRecordItemEntity items.
 */
package cn.zalvodex.api.message.response

data class MessageInfoListResponse(

    val currentPage: Int,

    val pageSize: String,

    val totalCount: String,

    val pageCount: Int,

    /**
     * 记录
     */
    val record: List<MessageInfoRecordItemEntity>
)
