/*
 * WebView client that keeps the bridge behaviour of BridgeWebViewClient but lets
 * OrderImmedActivity decide every URL navigation.
 */
package com.galbenor.module_order.order.vehicle.view

import com.tencent.smtt.sdk.WebView
import com.zalvodex.lib_webview.X5WebView
import com.zalvodex.lib_webview.jsbridage.BridgeWebViewClient

/**
 * 描述：购车页面的 WebViewClient，支付相关的跳转（微信 H5、支付宝）交给页面处理，其余照常加载
 */
class OrderImmedWebClient(webView: X5WebView, private val activity: OrderImmedActivity) :
    BridgeWebViewClient(webView) {

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // Returning true tells the WebView that the activity has handled the URL and it must not
        // load it, while false lets it load normally; a null url is passed on unchanged.
        return activity.urlLoading(url, view)
    }
}
