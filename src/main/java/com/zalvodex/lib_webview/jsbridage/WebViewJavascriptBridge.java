/*
 * Sends data to page scripts, optionally with a callback for the response.
 */
package com.zalvodex.lib_webview.jsbridage;

//WebView的js交互接口
public interface WebViewJavascriptBridge {

	void send(String data);
	
	void send(String data, CallBackFunction responseCallback);

}
