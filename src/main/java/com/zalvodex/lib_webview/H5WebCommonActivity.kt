/*
 * Shows a web page in an X5 WebView under a toolbar. The page URL and the initial title arrive as
 * intent extras, which openH5WebActivity fills in. Once the page reports a non-empty title, that
 * title replaces the toolbar text. Because finish is overridden, the toolbar's back button steps
 * back through the page history and closes the activity only when there is no earlier page.
 */
package com.zalvodex.lib_webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * 描述：H5通用界面
 */
class H5WebCommonActivity : AppCompatActivity() {
    lateinit var _x5webview: X5WebView
    lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_web_common)

        val toolbar = findViewById<Toolbar>(R.id.web_toolbar)
        // This goes through the overridden finish, so a tap first moves back in web history.
        toolbar.setNavigationOnClickListener {
            finish()
        }
        tvTitle = findViewById(R.id.txt_toolbar_center_title)
        // The caller's title shows until the page reports its own.
        tvTitle.text = intent.getStringExtra("title")

        _x5webview = findViewById(R.id.x5webview)
        _x5webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        _x5webview.isVerticalScrollBarEnabled = true
        _x5webview.isHorizontalScrollBarEnabled = false
        _x5webview.loadUrl(intent.getStringExtra("url"))
        val webSettings = _x5webview.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        _x5webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null or empty title is ignored, so the title already shown stays.
                if (!TextUtils.isEmpty(title))
                    tvTitle.text = title
            }
        }
    }

    override fun finish() {
        // Every finish() call is routed through here, so the activity ends only when the WebView
        // has no earlier page left.
        if (_x5webview.canGoBack()) {
            _x5webview.goBack()
        } else {
            super.finish()
        }
    }

    companion object {
        fun openH5WebActivity(context: Context, url: String, title: String) {
            val intent = Intent(context, H5WebCommonActivity::class.java)
            // With this flag the activity can also be started from a context that is not an
            // Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
