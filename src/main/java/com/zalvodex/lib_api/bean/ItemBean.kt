/*
 * Holds one feed post and lets the screen change its counters and flags in place. Counters and
 * flags are strings: a flag is "1" for yes and "0" for no, and a counter is parsed with toInt,
 * moved by one and written back. handleLike reads the current like status, so flipping the status
 * before calling it picks whether the count goes up or down.
 */
package com.zalvodex.lib_api.bean

import java.io.Serializable

data class ItemBean(
    val addressLatitude: String,
    val addressLongitude: String,
    var addressName: String,
    var attentionStatus: String,
    val attentionStatusStr: String,
    var commentCount: String,
    val content: String,//文部内容
    val tagContent: String,//标签关键字内容
    val contentId: String,//内容id
    val contentType: String,//内容类型
    val createTime: String,//创建时间
    val customerId: String,//顾客id
    val customerNikeName: String,//昵称
    val essence: String,//精华 0否，1是
    val headImageUrl: String,//头像
    val avatar: String,//头像
    val imageUrl: MutableList<String>,//案例图片
    val isCelebrity: String,//车神
    var likeCount: String = "",//点赞量
    var likeStatus: String,//点赞状态 0否，1是
    val subjectResults: List<TopicBean>,//话题
    val title: String,//标题
    val topStatus: String,//置顶状态
    val topStatusStr: String,
    val vehicle: String,
    val containsVideo: String = "0",//是否包含视频
    val videoUrl: String,//视频地址
    var collectStatus: String,//是否被收藏过
    val timestamp: String,//时间戳
    val userType: String,//用户类别
    val celebrityArticle: String,
    val focusStatus: String,
    var tabType: String,//来源
    var browseCount: String
) : Serializable {
    /**
     * An empty count is taken as "0" first, so "" becomes "1" and "7" becomes "8".
     */
    fun accBrowseCount() {
        if (browseCount.isEmpty()){
            browseCount = "0"
        }
        val count=browseCount.toInt()+1
        browseCount=count.toString()
    }

    /**
     * Starts from the given count, not the stored one: passing "12" stores "13" whatever
     * browseCount held.
     */
    fun updateBrowseCount(count: String) {
         browseCount = (count.toInt() + 1).toString()

    }

    fun addCommentCount() {
        if (commentCount.isEmpty()){
            commentCount = "0"
        }
        val count=commentCount.toInt()+1
        commentCount=count.toString()

    }

    /**
     * Only "1" counts as true; "0", an empty string and any other value give false.
     */
    fun isEssence():Boolean= essence.equals("1")

    fun isAttention() = attentionStatus.equals("1")

    fun isLike() = likeStatus.equals("1")

    /**反转点赞状态*/
    fun flipLikeStatus() {
        likeStatus = if (likeStatus.equals("1")) "0" else "1"
    }

    /**处理 点赞 -> 数量变化*/
    fun handleLike() {
        // If the status is now "1" the count goes up by one; otherwise it goes down.
        if (isLike()) getClickLikeNum()
        else getUnLikeNum()
    }

    /**获取取消点赞数量*/
    fun getUnLikeNum(): Int {
        // The count never drops below zero: "0" or an empty value is left as it is and 0 is
        // returned, while "3" becomes "2".
        if (likeCount != "0" && !likeCount.isNullOrEmpty())
            likeCount = (likeCount.toInt() - 1).toString()
        else return 0
        return likeCount.toInt()
    }

    /**获取点赞数量*/
    fun getClickLikeNum(): Int {
        // Like the comment and browse counters, an empty likeCount is treated as zero.
        if (likeCount.isEmpty()) {
            likeCount = "0"
        }
        likeCount = (likeCount.toInt() + 1).toString()
        return likeCount.toInt()
    }


}
