package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's browser-chrome client; WebView hands the system client's events on to it. */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
