/*
 * An alternative loading-helper adapter. Status areas use OtherStatusView, whose retry click calls
 * the holder's mTask with 2. The toolbar is the same GlobalToolbarView, and the status bar is
 * painted with the purple resource.
 */
package com.galbenor.android.adapter

import android.app.Activity
import android.view.View
import com.example.lib_loadinghelper.Adapter
import com.example.lib_loadinghelper.Holder
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.utils.StatusBarUtil

class OtherViewAdapter : Adapter {

    override fun getStatusView(holder: Holder, convertView: View?, status: Int): View {
        var view = convertView
        view = if (view != null && view is OtherStatusView) view else OtherStatusView(
            holder.context
        ) { holder.mTask?.invoke(2) }
        val otherStatusView: OtherStatusView = view as OtherStatusView
        // set data
        otherStatusView.setStatus(status)
        return view
    }

    /**
     * Both holder callbacks must be set before this is called, or the !! throws when a new toolbar
     * is built.
     */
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
        StatusBarUtil.setColor(holder.context as Activity, holder.context.resources.getColor(R.color.purple_500), 0)
    }
}
