package com.zalvodex.lib_webview.jsbridage;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalvodex.lib_webview.X5WebView;

/**
 * Page client of an X5WebView: once a page has loaded it installs the JS side of the bridge in it
 * and hands over the messages queued while it loaded. Subclasses that override onPageStarted or
 * onPageFinished call super.
 */
public class BridgeWebViewClient extends WebViewClient {
	private final X5WebView webView;

	public BridgeWebViewClient(X5WebView webView) {
		this.webView = webView;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		webView.onBridgePageStarted();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		webView.onBridgePageLoaded();
	}
}
