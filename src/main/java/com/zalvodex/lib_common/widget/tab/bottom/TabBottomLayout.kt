package com.zalvodex.lib_common.widget.tab.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalvodex.lib_common.widget.tab.common.DTabLayout

/**
 * 底部导航栏：一行等宽的 [TabBottom]，顶部一条分割线。点击一项即选中并通知监听者。
 */
class TabBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DTabLayout<TabBottomInfo<Int>> {

    private val listeners = ArrayList<DTabLayout.OnTabSelectedListener<TabBottomInfo<Int>>>()
    private val tabs = ArrayList<TabBottom>()
    private val tabRow = LinearLayout(context)
    private val bottomLine = View(context)
    private var selectedInfo: TabBottomInfo<Int>? = null

    init {
        addView(tabRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        bottomLine.setBackgroundColor(Color.parseColor("#dfe0e1"))
        addView(bottomLine, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    override fun inflateInfo(infoList: List<TabBottomInfo<Int>>) {
        tabRow.removeAllViews()
        tabs.clear()
        selectedInfo = null
        infoList.forEach { info ->
            val tab = TabBottom(context, info)
            tab.setOnClickListener { onSelected(info) }
            tabs += tab
            tabRow.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    override fun defaultSelected(defaultInfo: TabBottomInfo<Int>) {
        onSelected(defaultInfo)
    }

    override fun addTabSelectedChangeListener(listener: DTabLayout.OnTabSelectedListener<TabBottomInfo<Int>>) {
        listeners += listener
    }

    private fun onSelected(nextInfo: TabBottomInfo<Int>) {
        val index = tabs.indexOfFirst { it.info === nextInfo }
        if (index < 0 || nextInfo === selectedInfo) return
        val prevInfo = selectedInfo
        selectedInfo = nextInfo
        tabs.forEach { it.setSelectedState(it.info === nextInfo) }
        listeners.forEach { it.onTabSelectedChange(index, prevInfo, nextInfo) }
    }

    /**
     * 顶部分割线颜色，如 "#f1f1f1"。
     */
    fun setBottomLineColor(color: String) {
        bottomLine.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * 第 index 项显示红点。
     */
    fun showHot(index: Int) {
        tabs.getOrNull(index)?.setHot(true)
    }

    fun hideHot(index: Int) {
        tabs.getOrNull(index)?.setHot(false)
    }
}
