package com.zalvodex.lib_common.widget.tab.common

/**
 * 一组可切换的 tab：按数据生成 tab，选中一项时通知监听者。
 */
interface DTabLayout<D> {

    fun inflateInfo(infoList: List<D>)

    /**
     * 选中 defaultInfo 对应的 tab（与当前选中的相同则不通知）。
     */
    fun defaultSelected(defaultInfo: D)

    fun addTabSelectedChangeListener(listener: OnTabSelectedListener<D>)

    interface OnTabSelectedListener<D> {
        fun onTabSelectedChange(index: Int, prevInfo: D?, nextInfo: D)
    }
}
