package com.zalvodex.lib_webview.jsbridage;

/**
 * Receives the answer to a bridge message.
 */
public interface CallBackFunction {

	void onCallBack(String data);

}
