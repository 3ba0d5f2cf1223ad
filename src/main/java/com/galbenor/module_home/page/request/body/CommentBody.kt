/*
 * Holds comment text for a content item, where parentId and commentReplyId default to null.
 */
package com.galbenor.module_home.page.request.body

data class CommentBody(
    val contentId: String,
    val contentType: String,
    val commentContent: String,
    val parentId: String? = null,
    val commentReplyId: String? = null
)
