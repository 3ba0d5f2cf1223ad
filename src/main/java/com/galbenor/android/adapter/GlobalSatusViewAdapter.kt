/*
 * Builds the global loading-helper views: a GlobalStatusView for the status area and a
 * GlobalToolbarView for the title bar, reusing a passed-in view when its type matches, and paints
 * the status bar green. Retry clicks in the status view call the holder's mTask with "1".
 */
package com.galbenor.android.adapter

import android.app.Activity
import android.view.View
import com.example.lib_loadinghelper.Adapter
import com.example.lib_loadinghelper.Holder
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.utils.StatusBarUtil

class GlobalSatusViewAdapter : Adapter {

    override fun getStatusView(holder: Holder, convertView: View?, status: Int): View {
        var view = convertView
        // Only an existing GlobalStatusView is reused; anything else gets a new one.
        view = if (view != null && view is GlobalStatusView) view else GlobalStatusView(
            holder.context
        ) { holder.mTask?.invoke("1") }
        val globalStatusView: GlobalStatusView = view as GlobalStatusView
        // set data
        globalStatusView.setStatus(status, holder.mData as String?)
        return view
    }

    override fun getToolBarView(holder: Holder, title: String, toolBarView: View?): View {
        // set callback
        val view =
            if (toolBarView != null && toolBarView is GlobalToolbarView) toolBarView else GlobalToolbarView(
                holder.context,
                holder.mBackCallback!!,
                holder.mFunctionCallback!!
            )
        view.setTitle(title)

        return view
    }


    override fun onBindToolBar(data: Any?) {
    }

    override fun onBindStatusBar(holder: Holder, bgColorRes: Int, textColor: Int) {
        // The holder's context must be an Activity, or this cast throws.
        StatusBarUtil.setColor(holder.context as Activity, holder.context.resources.getColor(R.color.green_00A46C),0)

    }
}
