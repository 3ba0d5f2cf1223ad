/*
 * Each item after the first gets an 8dp left offset, converted on every offset pass. Items at
 * position 0 or without an adapter position (-1) keep a zero offset.
 */
package com.galbenor.vehicle.home.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvodex.lib_common.utils.DisplayUtil

/**
 * 横向列表（车型图册）条目间距：除第一个外，每个条目左侧留 8dp。
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = DisplayUtil.dp2px(view.context, 8)
        }
    }
}
