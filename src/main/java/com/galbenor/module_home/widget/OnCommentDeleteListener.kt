/*
 * Callback that CommentDeleteDialog invokes after the user confirms a delete.
 */
package com.galbenor.module_home.widget

interface OnCommentDeleteListener {

    fun onDelete()
}
