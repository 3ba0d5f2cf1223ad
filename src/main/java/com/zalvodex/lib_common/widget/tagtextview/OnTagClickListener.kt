package com.zalvodex.lib_common.widget.tagtextview

/**
 * 点击 TagTextView 中的关键字：tagIndex 是关键字的序号（从 0 开始），点在关键字以外时为 -1。
 */
interface OnTagClickListener {
    fun onTagClick(tagIndex: Int)
}
