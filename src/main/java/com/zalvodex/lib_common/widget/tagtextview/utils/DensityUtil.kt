/*
 * Converts dp and sp values to pixels using the density of the given context's display.
 */
package com.zalvodex.lib_common.widget.tagtextview.utils

import android.content.Context

object DensityUtil {

    /**
     * dip转换px
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The result stays a Float with 0.5 added, so 10dp at density 2.0 gives 20.5 rather than a
        // rounded 20.
        return dpValue * scale + 0.5f
    }

    /**
     * sp转换px
     */
    fun sp2px(context: Context, spValue: Float): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        return spValue * scale + 0.5f
    }
}
