/*
 * Adds gaps between RecyclerView items through getItemOffsets. Grids use the span index and span
 * size; linear lists use position. The first row or item gets no leading gap, and the outer edges
 * get none.
 */
package com.zalvodex.lib_common.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 条目间距：horizontalSpace 为同一行相邻条目的间距，verticalSpace 为相邻行的间距
 */
class SpacesItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // GridLayoutManager extends LinearLayoutManager, so its branch must come first. Other
        // layout managers get no offsets.
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                val column = params.spanIndex
                val columnEnd = column + params.spanSize
                // Every item gives up the same total width. With spanCount 3 and horizontalSpace
                // 30, the columns get left/right offsets of 0/20, 10/10 and 20/0, so each pair of
                // neighbours sums to 30.
                outRect.left = column * horizontalSpace / spanCount
                outRect.right = horizontalSpace - columnEnd * horizontalSpace / spanCount
                // Span group 0 is the first row, which gets no top gap.
                if (manager.spanSizeLookup.getSpanGroupIndex(position, spanCount) > 0) {
                    outRect.top = verticalSpace
                }
            }
            is LinearLayoutManager -> {
                if (position == 0) return
                if (manager.orientation == RecyclerView.HORIZONTAL) {
                    outRect.left = horizontalSpace
                } else {
                    outRect.top = verticalSpace
                }
            }
        }
    }
}
