/*
 * ARouter provider that keeps the context from init and opens H5WebCommonActivity with it for a
 * url and title.
 */
package com.zalvodex.lib_webview.provider

import android.content.Context

import cn.zalvodex.arouter.provider.IWebProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvodex.lib_webview.H5WebCommonActivity

@Route(path = "/H5Web/provider",name = "H5Web")
class WebProvider:IWebProvider {
    /**
     * Lateinit: openH5Web throws if it is called before init.
     */
    private lateinit var context: Context
    override fun init(context: Context) {
       this.context = context
    }

    override fun openH5Web(url: String, title: String) {
        H5WebCommonActivity.openH5WebActivity(this.context,url,title)
    }

}
