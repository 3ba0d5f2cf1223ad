package com.zalvodex.lib_common.widget.tagtextview.adapter

import android.content.Context
import android.view.View

/**
 * 自定义标签：每个位置 convert 出一个 View，TagTextView 把它画成图片放在文字前面。
 */
abstract class BaseTagAdapter<T>(val context: Context, val list: List<T>) {

    fun getCount(): Int = list.size

    abstract fun convert(position: Int): View
}
