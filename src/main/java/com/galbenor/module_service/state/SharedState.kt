/*
 * Update for one item, identified by id; every other field defaults to null, so receivers must
 * treat null as not supplied.
 */
package com.galbenor.module_service.state

data class SharedState(
        val id: String,
        val likeCount: String? = null,
        val likeStatus: Boolean? = null,
        val attentionStatus: Boolean? = null,
        val focusStatus: String? = null,
        val commentCount: String? = null,
        val userId: String? = null,
        val time: String? = null,
        val autoAccBrowse: Boolean? = null,
        val browseCount: String? = null,
)
