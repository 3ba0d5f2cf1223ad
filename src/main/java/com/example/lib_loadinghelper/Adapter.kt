/*
 * Supplies the views a Holder shows for each status, with toolbar views and their binding;
 * Holder.showStatus passes its last status view as convertView.
 */
package com.example.lib_loadinghelper

import android.view.View

/**
 * 提供各状态（加载中、成功、失败、空数据…）要显示的 View
 */
interface Adapter {

    /**
     * 获取状态布局View的方法
     * @param convertView 之前缓存的View，可复用时直接使用
     */
    fun getStatusView(holder: Holder, convertView: View?, @Holder.STATUS status: Int): View?

    fun getToolBarView(holder: Holder, title: String, toolBarView: View?): View?

    fun onBindToolBar(data: Any?)

    fun onBindStatusBar(holder: Holder, bgColorRes: Int, textColor: Int)
}
