/*
 * Sets one compound drawable on a TextView and its gap to the text, with padding converted through
 * toPx and truncated to Int.
 */
package com.zalvodex.lib_common.box.ktx

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 设置 TextView 左/右/上方图标，padding 为图标与文字的间距（dp）
 */
fun TextView.drawableLeft(@DrawableRes id: Int, padding: Int) {
    // Each of these calls resets all four sides, so calling drawableLeft and then drawableRight
    // leaves only the right icon.
    setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
    compoundDrawablePadding = padding.toPx.toInt()
}

fun TextView.drawableRight(@DrawableRes id: Int, padding: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
    compoundDrawablePadding = padding.toPx.toInt()
}

fun TextView.drawableTop(@DrawableRes id: Int, padding: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
    compoundDrawablePadding = padding.toPx.toInt()
}
