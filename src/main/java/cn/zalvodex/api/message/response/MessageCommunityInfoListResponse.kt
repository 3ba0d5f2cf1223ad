/*
 * Page of community message records, where pageSize and totalCount are Strings but currentPage and
 * pageCount are Ints.
 */
package cn.zalvodex.api.message.response

data class MessageCommunityInfoListResponse(

    val currentPage: Int,

    val pageSize: String,

    val totalCount: String,

    val pageCount: Int,

    /**
     * 记录
     */
    val record: List<CommunityMessageRecordItemEntity>
)
