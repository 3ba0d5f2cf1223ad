/*
 * Carries one dialog entry's id, title, image and link URLs, and modification time, all as
 * strings.
 */
package cn.zalvodex.api.dialog.response

data class DialogModuleResponse(
        val id: String,
        val title: String,
        val imageUrl: String,
        val linkUrl: String,
        val modifyTime: String
)
