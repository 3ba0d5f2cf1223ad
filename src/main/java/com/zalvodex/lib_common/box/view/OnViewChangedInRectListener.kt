package com.zalvodex.lib_common.box.view

import android.graphics.Rect
import android.view.View

/**
 * 目标View区域监听
 * */
interface OnViewChangedInRectListener {
    /**
     * 目标view出现在矩形区域
     * */
    fun onViewAppearedInRect(view: View, targetRect: Rect)

    /**
     * 目标view消失在矩形区域
     * */
    fun onViewDisappearedInRect(view: View, targetRect: Rect)

}
