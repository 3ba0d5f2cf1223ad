/*
 * Supplies a loading-helper Adapter whose status view is a RequestStatusView, reusing convertView
 * when it already is one and building a new one otherwise. Each status update passes the status,
 * the holder's data as a string, desc (or that string when desc is null) and keyword. No toolbar
 * view is made, and both bind hooks are empty.
 */
package com.galbenor.module_home.page.adapter

import android.view.View
import com.galbenor.module_home.widget.RequestStatusView
import com.example.lib_loadinghelper.Adapter
import com.example.lib_loadinghelper.Holder

class RequestLoadingAdapter constructor(
    val desc: String? = null,
    val keyword: String = "",
) : Adapter {
    companion object {
        const val TYPE = "request_status"
    }

    override fun getStatusView(holder: Holder, convertView: View?, status: Int): View {
        var view: RequestStatusView? = convertView as? RequestStatusView
        if (view == null) {
            view = RequestStatusView(holder.context) {
                // The view's callback re-runs mTask and sends an empty string when mData is null.
                holder.mTask?.invoke(holder.mData ?: "")
            }
        }
        view.setStatus(status, holder.mData?.toString(), desc ?: holder.mData?.toString(), keyword)
        return view!!
    }

    override fun getToolBarView(holder: Holder, title: String, toolBarView: View?): View? {
        return null
    }

    override fun onBindToolBar(data: Any?) {
    }

    override fun onBindStatusBar(holder: Holder, bgColorRes: Int, textColor: Int) {
    }
}
