package com.zalvodex.lib_common.widget.tagtextview.ex

import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.TagTextView

/**
 * 文字中第一次出现的 keyword 着色；有 listener 时可点击（tagIndex 为 0）。
 */
fun TagTextView.setSpecificTextColor(color: Int, keyword: String?, listener: OnTagClickListener? = null) {
    if (keyword.isNullOrEmpty()) return
    val start = text?.indexOf(keyword) ?: -1
    if (start < 0) return
    colorRange(color, start, start + keyword.length, 0, false, listener)
}

/**
 * [start, end) 着色；有 listener 时可点击（tagIndex 为 0）。
 */
fun TagTextView.setSpecificTextColor(color: Int, start: Int, end: Int, listener: OnTagClickListener? = null) {
    colorRange(color, start, end, 0, false, listener)
}

/**
 * 文字中所有的 keyword 着色，如搜索结果高亮。
 */
fun TagTextView.setMultipleKeywords(color: Int, keyword: String?) {
    keywordRanges(keyword).forEach { colorRange(color, it, it + keyword!!.length, 0, false, null) }
}

/**
 * 文字中所有的 keyword 着色并可点击，tagIndex 为第几次出现（从 0 开始）。
 */
fun TagTextView.setMultipleKeywordsClick(
    color: Int, keyword: String?, listener: OnTagClickListener, underline: Boolean = false
) {
    keywordRanges(keyword).forEachIndexed { index, start ->
        colorRange(color, start, start + keyword!!.length, index, underline, listener)
    }
}

private fun TagTextView.keywordRanges(keyword: String?): List<Int> {
    val content = text?.toString() ?: return emptyList()
    if (keyword.isNullOrEmpty()) return emptyList()
    val starts = mutableListOf<Int>()
    var index = content.indexOf(keyword)
    while (index >= 0) {
        starts += index
        index = content.indexOf(keyword, index + keyword.length)
    }
    return starts
}
