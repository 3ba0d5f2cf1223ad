/*
 * Holds one answer whose like state and like count are kept as strings. Call flipFabulous to
 * toggle likeStatus between "0" and "1", then handleLike to move likeCount to match the new state.
 */
package com.galbenor.module_home.page.pojo

data class AnswerItemBean(
    val id: String,
    val adoptStatus: String,
    val attentionStatus: String,
    val content: String,
    val customerId: String,
    val customerNikeName: String,
    val headImageUrl: String,
    val avatar: String,
    var likeCount: String,
    val vehicle: String,
    var likeStatus: String,
    val createTime: String,
    val stared: Boolean,
    val status: Boolean
) {
    fun isLike(): Boolean = likeStatus == "1"
    /**
     * Any value other than "0" or "1" is left unchanged.
     */
    fun flipFabulous() {
        if (likeStatus == "0") {
            likeStatus = "1"
        } else if (likeStatus == "1") {
            likeStatus = "0"
        }
    }

    /**
     * Example: status "0", count "4"; after flipFabulous isLike is true, so count becomes "5" and
     * 5 is returned.
     */
    fun handleLike(): Int {
        return if (isLike()) {
            getClickLikeNum()
        } else {
            getUnLikeNum()
        }
    }

    fun getUnLikeNum(): Int {
        // A blank or "0" count stays as it is, so the count never drops below zero.
        if (likeCount.isBlank() || likeCount == "0") return 0
        likeCount = (likeCount.toInt() - 1).toString()
        return likeCount.toInt()
    }

    fun getClickLikeNum(): Int {
        // A blank count is treated as zero.
        if (likeCount.isBlank()) {
            likeCount = "1"
            return 1
        }

        likeCount = (likeCount.toInt() + 1).toString()
        return likeCount.toInt()
    }
}
