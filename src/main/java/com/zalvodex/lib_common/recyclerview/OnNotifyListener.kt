/*
 * Callback contract for list items: one method reports a partial refresh carrying a payload, the
 * other a click on a specific view.
 */
package com.zalvodex.lib_common.recyclerview

import android.view.View

interface OnNotifyListener {

    /**
     * 局部刷新item
     * */
    fun notifyPayload(
        type: String,
        item: DataItem<out Any,out Ids, out RItemView>,
        position: Int,
        payload: Any
    )

    /**
     * item点击回调
     * */
    fun notifyClick(
        type: String,
        item: DataItem<out Any, out Ids, out RItemView>,
        position: Int,
        clickView:View
    )
}
