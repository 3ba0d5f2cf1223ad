/*
 * Contract for a WebView loading indicator that is shown, hidden, reset and fed progress values.
 */
package com.zalvodex.lib_webview;

import android.widget.FrameLayout;

//WebView加载时的加载动画接口
public interface IBaseIndicatorView {

    void show();

    void hide();

    void setProgress(int newProgress);

    void reset();

    FrameLayout.LayoutParams getIndicatorLayoutParams();
}
