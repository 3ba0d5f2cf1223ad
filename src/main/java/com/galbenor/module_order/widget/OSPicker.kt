/*
 * Vertical picker of car type names that shows a window of at most visibleNums rows around the
 * selected index and colours the selected row. Every setter stores its value and calls render.
 * render removes all rows and builds new TextViews. A click sets selected, redraws, then notifies
 * the listener.
 */
package com.galbenor.module_order.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.galbenor.module_order.bean.CarType

/**
 * 描述：车型选择滚轮（竖排列出车型名，点按即选中，选中项高亮并回调）
 */
class OSPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnItemSelectListener {
        fun onItemSelect(item: CarType)
    }

    private var items: List<CarType> = emptyList()
    private var visibleNums = 9
    /**
     * Not reset by setData and not range-checked; an index outside items leaves no row
     * highlighted.
     */
    private var selected = 0
    private var listener: OnItemSelectListener? = null

    init {
        orientation = VERTICAL
    }

    fun setData(data: List<CarType>) {
        items = data
        render()
    }

    fun setVisibleNums(nums: Int) {
        visibleNums = nums
        // A negative count makes take throw in render.
        render()
    }

    fun setDefault(index: Int) {
        selected = index
        render()
    }

    fun setSelectedListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    private fun render() {
        removeAllViews()
        // Centres the window on selected and clamps it to the list. With 20 items and 9 visible,
        // selected 12 gives start 8 (rows 8 to 16). Selected 1 clamps to 0. Selected 18 gives 14,
        // which clamps to 11. With fewer items than rows the upper bound is 0.
        val start = (selected - visibleNums / 2).coerceIn(0, maxOf(0, items.size - visibleNums))
        items.drop(start).take(visibleNums).forEachIndexed { offset, carType ->
            val index = start + offset
            addView(TextView(context).apply {
                text = carType.name
                gravity = Gravity.CENTER
                // Padding values are pixels, not dp.
                setPadding(0, 16, 0, 16)
                // The first colour marks the selected row and the second marks all others.
                setTextColor(if (index == selected) Color.parseColor("#1B7D84") else Color.parseColor("#999999"))
                setOnClickListener {
                    selected = index
                    // Redraws before notifying, so the listener runs with the new highlight in
                    // place; setDefault and setData never call the listener.
                    render()
                    listener?.onItemSelect(carType)
                }
            })
        }
    }
}
