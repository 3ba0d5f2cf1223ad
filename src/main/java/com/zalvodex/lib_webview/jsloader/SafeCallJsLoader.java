package com.zalvodex.lib_webview.jsloader;

import com.zalvodex.lib_webview.X5WebView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * java调用js: one loader per web view, holding it only weakly so the page can go away.
 */
public class SafeCallJsLoader {
	private static final Map<X5WebView, SafeCallJsLoader> LOADERS = new WeakHashMap<>();

	private SafeCallJsLoader() {
	}

	public static synchronized SafeCallJsLoader getInstance(X5WebView webView) {
		SafeCallJsLoader loader = LOADERS.get(webView);
		if (loader == null) {
			loader = new SafeCallJsLoader();
			LOADERS.put(webView, loader);
		}
		return loader;
	}
}
