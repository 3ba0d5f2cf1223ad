/*
 * Data binding attribute visible switches a view between VISIBLE and GONE, so a hidden view takes
 * no layout space.
 */
package com.zalvodex.lib_common.binding

import android.view.View
import androidx.databinding.BindingAdapter

object CommonBindingAdapter {

    /**
     * true 显示，false 隐藏（GONE）
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
