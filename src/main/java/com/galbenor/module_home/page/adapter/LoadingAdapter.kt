/*
 * Supplies a SearchTopicStatusView as the status view for the loading helper, with no toolbar and
 * no-op binding hooks. Each call refreshes the status, the holder's data text, desc and keyword on
 * that view.
 */
package com.galbenor.module_home.page.adapter

import android.view.View
import com.example.lib_loadinghelper.Adapter
import com.example.lib_loadinghelper.Holder
import com.galbenor.module_home.widget.SearchTopicStatusView

class LoadingAdapter(val desc: String? = null, val keyword: String = "话题") : Adapter {

    /**
     * 获取状态布局View的方法
     * @param convertView 之前缓存的View，可复用时直接使用
     */
    override fun getStatusView(
        holder: Holder,
        convertView: View?,
        @Holder.STATUS status: Int
    ): View {
        // A cached view is reused only when it is a SearchTopicStatusView. Otherwise a new one is
        // built whose retry action reruns holder.mTask with holder.mData, or with an empty string
        // when that is null.
        val view = if (convertView != null && convertView is SearchTopicStatusView) {
            convertView
        } else {
            SearchTopicStatusView(holder.context) {
                holder.mTask?.invoke(holder.mData ?: "")
            }
        }
        view.setStatus(status, holder.mData?.toString(), desc, keyword)
        return view
    }

    /**
     * 不提供ToolBar的View
     */
    override fun getToolBarView(holder: Holder, title: String, toolBarView: View?): View? {
        return null
    }

    override fun onBindToolBar(data: Any?) {
    }

    override fun onBindStatusBar(holder: Holder, bgColorRes: Int, textColor: Int) {
    }

}
