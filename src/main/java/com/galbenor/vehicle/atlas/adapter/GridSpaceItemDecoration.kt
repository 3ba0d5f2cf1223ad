package com.galbenor.vehicle.atlas.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：同一行的列之间留 hSpacing，行与行之间留 vSpacing，外侧不留。
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val hSpacing: Int,
    private val vSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Each column gives up an equal share of the gaps, so all cells keep the same width.
        outRect.left = column * hSpacing / spanCount
        outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
        if (position >= spanCount) {
            outRect.top = vSpacing
        }
    }
}
