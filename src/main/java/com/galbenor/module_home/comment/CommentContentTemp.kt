/*
 * Keeps one draft comment text in process memory, where blank or whitespace-only input clears it
 * instead of storing it.
 */
package com.galbenor.module_home.comment

import com.blankj.utilcode.util.StringUtils

object CommentContentTemp {
    private var content: String? = null

    fun tempSave(text: String) {
        content = if (StringUtils.isSpace(text)) null else text
    }

    fun getTempContent(): String? = content

    fun clear() {
        content = null
    }
}
