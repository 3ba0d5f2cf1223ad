package com.galbenor.module_order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import testsupport.Support

/** What the order tests read and tap on the screens. */
object OrderViews {
    /** Taps the clickable view that shows the text. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("'$text' not shown")
        while (!v.isClickable) v = v.parent as View
        Support.tap(v)
    }
}
