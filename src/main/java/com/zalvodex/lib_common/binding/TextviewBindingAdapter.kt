/*
 * Binding attribute that puts a third-party account icon at the start of a TextView, chosen by the
 * numeric source value.
 */
package com.zalvodex.lib_common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalvodex.lib_common.R

object TextviewBindingAdapter {

    /**
     * 第三方账号来源的图标：1 微信，3 微博，4 支付宝，其余不显示
     */
    @JvmStatic
    @BindingAdapter("thirdBindLogo")
    fun thirdBindLogo(view: TextView, source: Int) {
        val logo = when (source) {
            1 -> R.drawable.res_icon_third_wechat
            3 -> R.drawable.res_icon_third_weibo
            4 -> R.drawable.res_icon_third_alipay
            else -> 0
        }
        // A resource id of 0 means no drawable, so source 2 clears the start icon; the top, end
        // and bottom drawables are cleared on every call.
        view.setCompoundDrawablesWithIntrinsicBounds(logo, 0, 0, 0)
    }
}
