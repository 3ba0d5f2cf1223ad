/*
 * Draws a text header above the first row of each group in a grid list; the callback maps an
 * adapter position to its group name. getItemOffsets records each group's first position in
 * groupFirstPositions and reserves 40dp above a group's first spanCount items. onDrawOver reads
 * the same map to draw the name there. Entries are never updated, so clear() must run before the
 * data set changes.
 */
package com.galbenor.module_home.page.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvodex.lib_common.utils.DisplayUtil

class CategoryItemDecoration(val callback: (Int) -> String, val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val groupFirstPositions = mutableMapOf<String, Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.isFakeBoldText = true
        paint.textSize = DisplayUtil.dpToPx(18).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Skips views whose adapter position is NO_POSITION or out of range.
        if (position !in 0 until parent.adapter!!.itemCount) return
        val groupName = callback(position)

        val lastGroupName = if (position > 0)
            callback(position - 1) else null
        val sameGroupWithLast = TextUtils.equals(groupName, lastGroupName)
        // Only the first position seen after a group change is kept; later sightings never
        // overwrite it.
        if (!sameGroupWithLast && !groupFirstPositions.containsKey(groupName)) {
            groupFirstPositions[groupName] = position
        }

        // With spanCount 3 and a group starting at 5, positions 5, 6 and 7 give 0, 1 and 2 and get
        // the 40dp gap, while 8 gives 3 and gets none. A group not yet recorded falls back to
        // start 0.
        val start = groupFirstPositions[groupName] ?: 0
        val sameGridItem = position - start in 0..spanCount - 1
        if (sameGroupWithLast && !sameGridItem) {
            // GridLayoutManager 对于同一行的元素需要设置相同的偏移量
            outRect.set(0, 0, 0, 0)
        } else {
            // header view
        outRect.set(0, DisplayUtil.dpToPx(40), 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position !in 0 until parent.adapter!!.itemCount) continue
            val groupName = callback(position)
            val firstPosition = groupFirstPositions[groupName]
            // draw header
            if (firstPosition != null && firstPosition == position) {
                val bound = Rect()
                parent.getDecoratedBoundsWithMargins(view, bound)

                val groupBound = Rect()
                paint.getTextBounds(groupName, 0, groupName.length, groupBound)
                // The bounds include the 40dp offset, so their top marks the header area. The
                // baseline sits two text heights below it, 16dp from the left.
                c.drawText(groupName, DisplayUtil.dpToPx(16).toFloat(), bound.top + groupBound.height().toFloat() * 2, paint)
            }
        }
    }

    /**
     * 如果页面会重用，数据会变化，在数据集更新前调用此方法重置
     */
    fun clear() {
        groupFirstPositions.clear()
    }
}
