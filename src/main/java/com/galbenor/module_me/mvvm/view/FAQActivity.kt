/*
 * Shows a web page in a Tencent X5 WebView and uses the title of each loaded page as the title-bar
 * text. initData registers two JavaScript bridge handlers and then loads ACTION_URL. "getUserInfo"
 * returns the access token and customer id as JSON, but only while the WebView's current URL has
 * the same scheme, host and port as ACTION_URL. "quitH5" sets isFinish and closes the screen. The
 * overridden finish makes back actions step through web history first, unless isFinish is set or
 * there is no network.
 */
package com.galbenor.module_me.mvvm.view

import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityFaqBinding
import com.galbenor.module_me.mvvm.viewmodel.FAQViewModel
import com.google.gson.Gson
import com.netease.utils.LDNetUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.zalvodex.lib_api.network.HttpConfig
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_webview.jsbridage.BridgeHandler
import com.zalvodex.lib_webview.jsbridage.CallBackFunction

@Route(path = "/me/faq")
class FAQActivity : BaseMvvmActivity<ActivityFaqBinding, FAQViewModel>() {

    /**
     * Only the "quitH5" handler sets this. Once it is true, finish closes the activity without
     * walking back through web history.
     */
    var isFinish: Boolean = false
    /**
     * Used both as the page to load and as the reference origin in isTrustedPage, so changing it
     * changes both.
     */
    private val ACTION_URL = "https://mall.example/ShoppingMall/CommonProblem"

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_faq, BR.vm)
    }

    override fun onBindViewModel(): Class<FAQViewModel> {
        return FAQViewModel::class.java
    }

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        // The left button calls the overridden finish, so it goes back one web page when history
        // exists.
        topBar.defaultLeft { finish() }.assemble()
        topBar.visibleRight(false)
        val webSetting = mBinding.webView.settings
        //设置适应屏幕
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // Each non-empty page title replaces the title part. assemble is needed to rebuild the
            // bar with the new part.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (!TextUtils.isEmpty(title)) {
                    topBar.setTitlePart(PartFactory.title(title))
                    topBar.assemble()
                }

            }
        }
    }

    override fun initData() {
        // Handlers are registered before loadUrl so the page can call them as soon as it runs.
        mBinding.webView.registerHandler("getUserInfo", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                // When the origin does not match, the callback is never invoked and the page gets
                // no reply.
                if (!isTrustedPage()) return
                function.onCallBack(getHeaders())
            }
        })
        mBinding.webView.registerHandler("quitH5", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                // The flag must be set before finish, otherwise the override would navigate back
                // instead of closing.
                isFinish = true
                finish()
            }
        })

        mBinding.webView.loadUrl(ACTION_URL)
    }

    private fun isTrustedPage(): Boolean {
        // Returns false when nothing has loaded yet (null URL). Android Uri reports -1 for an
        // absent port, so an https URL with no explicit port matches ACTION_URL.
        val current = Uri.parse(mBinding.webView.url ?: return false)
        val expected = Uri.parse(ACTION_URL)
        return current.scheme == expected.scheme && current.host == expected.host && current.port == expected.port
    }

    private fun getHeaders(): String {
        val gson = Gson()
        val map: MutableMap<String, String> = mutableMapOf()

        val token = HttpConfig.getToken(this)
        map.put("X-Access-Token", token)

        val userId = HttpConfig.getUserId(this)
        map.put("X-Customer-Id", userId)

        // Produces an object such as {"X-Access-Token": token, "X-Customer-Id": id}.
        return gson.toJson(map)
    }

    override fun finish() {
        // When offline, back closes the screen at once. When online and not flagged, it returns to
        // the previous page if one exists.
        if (isFinish || !LDNetUtil.isNetworkConnected(this)) {
            super.finish()
        } else {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                super.finish()
            }
        }
    }
}
