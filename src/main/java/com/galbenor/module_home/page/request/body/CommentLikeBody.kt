/*
 * Wraps one content id in an immutable value with structural equality.
 */
package com.galbenor.module_home.page.request.body

data class CommentLikeBody(
    val contentId: String
)
