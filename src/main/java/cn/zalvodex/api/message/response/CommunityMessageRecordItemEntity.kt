/*
 * One community message record as held in MessageCommunityInfoListResponse.record: source and user
 * ids, title, text, image, extParam, read flag and times.
 */
package cn.zalvodex.api.message.response

/**
 * Every property is non-null with no default, so each value must be given on construction;
 * openTime and createTime are kept as raw strings.
 */
data class CommunityMessageRecordItemEntity(

    /**
     * id
     */
    val id: String,

    val communityType: Int,

    /**
     * 本源id
     */
    val originallyId: String,

    /**
     * 标题
     */
    val title: String,

    /**
     * 消息内容
     */
    val content: String,

    /**
     * 图片
     */
    val img: String,

    /**
     *  业务参数
     */
    val extParam: String,

    /**
     * 类型
     */
    val type: Int,

    /**
     * 评论用户id
     */
    val commentCustomerId: String,

    /**
     * 被评用户id
     */
    val customerId: String,

    /**
     * 是否已读
     */
    val opened: Boolean,

    /**
     * 打开时间
     */
    val openTime: String,

    /**
     * 创建时间
     */
    val createTime: String,

    /**
     * 用户头像
     */
    val commentCustomerAvatar: String,
)
