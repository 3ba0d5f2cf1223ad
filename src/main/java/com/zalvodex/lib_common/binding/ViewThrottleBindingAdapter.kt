/*
 * Overrides the onClick binding attribute with a listener that drops repeated clicks on the same
 * view. The time of the last accepted click is stored in that view's own tag, so each view is
 * throttled on its own.
 */
package com.zalvodex.lib_common.binding

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import com.zalvodex.lib_common.R

object ViewThrottleBindingAdapter {

    /**
     * 同一 View 两次点击间隔不足该时长时忽略后一次
     */
    private const val THROTTLE_MILLIS = 1000L

    @JvmStatic
    @BindingAdapter("onClick")
    fun setViewOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener { v ->
            val lastClick = v.getTag(R.id.single_click_tag_last_single_click_millis) as? Long
            val now = SystemClock.uptimeMillis()
            if (lastClick == null || now - lastClick >= THROTTLE_MILLIS) {
                // Only accepted clicks update the tag, so for clicks at 5000, 5600 and 6000 ms the
                // second is dropped and the third passes; a null listener still records the time.
                v.setTag(R.id.single_click_tag_last_single_click_millis, now)
                listener?.onClick(v)
            }
        }
    }
}
