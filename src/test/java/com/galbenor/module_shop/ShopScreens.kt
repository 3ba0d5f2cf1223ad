package com.galbenor.module_shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import testsupport.texts

/** The texts a list shows, laid out on a tall screen. */
fun shown(list: RecyclerView): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 6000)
    return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
}

/** The view showing exactly this text. */
fun labelled(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) (0 until root.childCount).forEach { i -> labelled(root.getChildAt(i), text)?.let { return it } }
    return null
}
