/*
 * Base for clickable text spans drawn in the paint's link colour with an underline; subclasses
 * supply onClick.
 */
package com.galbenor.module_serve.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

abstract class LineClickSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }

    abstract override fun onClick(widget: View)
}
