/*
 * Holds an id and againComment text, plus an optional image list that stays reassignable.
 */
package com.galbenor.module_shop.api.body

data class FollowCommentBody(
    val id: String,
    val againComment: String,
    var againImgList: List<String>? = null
)
