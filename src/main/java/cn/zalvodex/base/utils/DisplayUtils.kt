/*
 * Converts dp to pixels with the screen density, rounding to the nearest pixel.
 */
package cn.zalvodex.base.utils

import android.content.Context

/**
 * 尺寸换算
 */
object DisplayUtils {
    /**
     * Adding 0.5 before truncating rounds: 3 dp at density 2.75 is 8.25, which gives 8.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
