/*
 * Serializable comment record that nests its replies in comments and keeps its own like state.
 * handleLike reads isFabulous as the state after a tap, so flipFabulous must run before it.
 */
package com.galbenor.module_home.page.pojo

import java.io.Serializable

/**
 * 评论信息
 */
data class CommentBean(
    var createAvatar: String,
    val commentContent: String, // 评论内容
    val commentCount: String?, // 回复评论
    var commentLike: Int = 0, // 评论点赞
    var comments: MutableList<CommentBean>?,
    val contentId: String,
    val createUser: String,
    val id: String,
    val status: String, // 状态
    val parentId: String,
    val commentReplyId: String, // 被回复人ID
    var isFabulous: Boolean,
    var createNickName: String,
    val createVehicleMark: String, // 评论人 车标
    var replyName: String?, // 被回复人名称
    var replyAvatar: String?, // 被回复人头像
    val commentReplyVehicleMark: String?, // 被回复人 车标
    val createTime: String,
    var stared: Boolean
) : Serializable {


    fun flipFabulous() {
        isFabulous = !isFabulous
    }

    /**
     * Example: isFabulous false and commentLike 3; after flipFabulous, handleLike returns 4, and
     * another flip and call returns 3.
     */
    fun handleLike(): Int {
        return if (isFabulous) getClickLikeNum() else getUnLikeNum()
    }

    fun getUnLikeNum(): Int {
        // Stops at zero so that unliking never makes the count negative.
        if (commentLike == 0) return 0
        return --commentLike
    }

    fun getClickLikeNum(): Int {
        return ++commentLike
    }

}
