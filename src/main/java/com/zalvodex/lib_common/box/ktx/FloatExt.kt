/*
 * Converts dp values to pixels and halves numbers, always using the system display metrics.
 */
package com.zalvodex.lib_common.box.ktx

import android.content.res.Resources
import android.util.TypedValue

val Float.half get() = this / 2f

/**
 * Uses the system density rather than a Context's, so 10f at density 2.0 gives 20f.
 */
val Float.toPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Int.halfFloat get() = this / 2f

val Int.toPx
    get() = this.toFloat().toPx
