/*
 * Holds one community message list row: display fields, the raw server record it came from, and
 * optional jump parameters.
 */
package cn.zalvodex.dayun.message.list.item

import cn.zalvodex.api.message.response.CommunityMessageRecordItemEntity

data class CommunityItem(
    val id: String?,
    val title: String?,
    val content: String?,
    val img: String?,
    val openTime: String?,
    val createTime: String?,
    val commentCustomerAvatar: String?,
    val rawComunity: CommunityMessageRecordItemEntity,
    val extParamEntity:ExtParamEntity?
)
