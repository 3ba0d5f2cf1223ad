package cn.zalvodex.api.message.response

/**
 * One message record of a message type list.
 */
data class MessageInfoRecordItemEntity(
    /**
     * id
     */
    val id: String,
    /**
     * 标题
     */
    val title: String,
    /**
     * 简介
     */
    val introduce: String?,
    /**
     * 图片, 没有图片时为空串
     */
    val image: String,
    /**
     * 打开方式: 1 模块跳转, 2 网页链接, 3 模块跳转
     */
    val openMode: Int,
    /**
     * 打开目标(网页链接)
     */
    val openTarget: String?,
    /**
     *  业务参数
     */
    val extParam: String?,
    /**
     * 创建时间
     */
    val createTime: String,
)
