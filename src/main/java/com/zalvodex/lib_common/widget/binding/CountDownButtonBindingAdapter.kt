/*
 * Binds the layout attribute isEnable on a CountDownButton, passing the flag both to setStandard
 * and to the view's enabled state.
 */
package com.zalvodex.lib_common.widget.binding

import androidx.databinding.BindingAdapter
import com.zalvodex.lib_common.widget.CountDownButton

class CountDownButtonBindingAdapter {

    companion object {
        @BindingAdapter(value = ["isEnable"], requireAll = false)
        @JvmStatic
        fun isEnable(view: CountDownButton, isEnable: Boolean) {
            view.setStandard(isEnable)
            view.isEnabled = isEnable
        }
    }
}
