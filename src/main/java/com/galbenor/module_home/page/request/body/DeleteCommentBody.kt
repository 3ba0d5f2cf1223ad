/*
 * Pairs a content id with a second id, both required strings.
 */
package com.galbenor.module_home.page.request.body

data class DeleteCommentBody(
    val contentId: String,
    val id: String
)
