/*
 * Gives both OnNotifyListener methods empty bodies, so a subclass overrides only the callbacks it
 * needs and ignores the rest.
 */
package com.zalvodex.lib_common.recyclerview

import android.view.View

abstract class OnNotifyListenerAdapter: OnNotifyListener {
    override fun notifyPayload(
        type: String,
        item: DataItem<out Any, out Ids, out RItemView>,
        position: Int,
        payload: Any
    ) {
    }

    override fun notifyClick(
        type: String,
        item: DataItem<out Any, out Ids, out RItemView>,
        position: Int,
        clickView: View
    ) {
    }

}
