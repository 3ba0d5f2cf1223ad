package com.zalvodex.lib_common.widget.tab.bottom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 底部导航栏的一项：图标 + 文字，右上角可显示红点。
 */
class TabBottom(context: Context, val info: TabBottomInfo<Int>) : FrameLayout(context) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)
    private val hotView = android.view.View(context)

    init {
        val density = resources.displayMetrics.density
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val iconSize = (24 * density).toInt()
        column.addView(iconView, LinearLayout.LayoutParams(iconSize, iconSize))
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        nameView.text = info.name
        column.addView(nameView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val dot = (8 * density).toInt()
        hotView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFF44336.toInt())
        }
        hotView.visibility = GONE
        addView(hotView, LayoutParams(dot, dot, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            leftMargin = iconSize / 2 + dot
            topMargin = (4 * density).toInt()
        })
        setSelectedState(false)
    }

    fun setSelectedState(selected: Boolean) {
        if (info.tabType == TabBottomInfo.TabType.ICON) {
            iconView.setImageResource(if (selected) info.selectIcon else info.defaultIcon)
        } else {
            iconView.setImageBitmap(if (selected) info.selectedBitmap else info.defaultBitmap)
        }
        (if (selected) info.tintColor else info.defaultColor)?.let { nameView.setTextColor(it) }
    }

    fun setHot(show: Boolean) {
        hotView.visibility = if (show) VISIBLE else GONE
    }
}
