package com.galbenor.module_shop.api.body

/**
 * 提交评论
 */
data class AddCommentBody(
    /**
     * 订单id
     */
    val orderId: String,
    /**
     * 商品 id
     */
    val goodsId: String,
    /**
     * 商品名称
     */
    val goodsName: String,
    /**
     * 评价星级
     */
    val star: Int,
    /**
     * 评价内容
     */
    val comment: String,
    /**
     * 图片 urls
     */
    var imgList: List<String>? = null,
    /**
     * 商品规格
     */
    val goodsSpec: String
)
