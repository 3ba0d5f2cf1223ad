/*
 * Shows the growth rules web page and answers the page's getUserInfo bridge call. initData
 * registers the handler first, then observes the rule URL produced by requestUpdateRule, storing
 * it in ruleUri before loading it. The handler compares the WebView's current URL with ruleUri and
 * returns the access token and customer id only when they match. Any non-empty page title received
 * replaces the top bar title.
 */
package com.galbenor.module_me.mvvm.view

import android.net.Uri
import android.text.TextUtils
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityVipGrowthRuleBinding
import com.galbenor.module_me.mvvm.viewmodel.VipViewModel
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.zalvodex.lib_api.network.HttpConfig
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.titlebar.part.TitlePart
import com.zalvodex.lib_webview.jsbridage.BridgeHandler
import com.zalvodex.lib_webview.jsbridage.CallBackFunction

class VipGrowthRuleActivity : BaseMvvmActivity<ActivityVipGrowthRuleBinding, VipViewModel>() {

    /**
     * Null until the rule URL arrives; while it is null, isRulePage returns false and the bridge
     * answers with an empty object.
     */
    private var ruleUri: Uri? = null

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft {
            finish()
        }.assemble()
        // The right part is hidden; the title is filled in later from the loaded page.
        topBar.visibleRight(false)
        mBinding.webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (!TextUtils.isEmpty(title)) {
                    // An empty title keeps the previous one; assemble is called again so the new
                    // title part is applied.
                    topBar.setTitlePart(PartFactory.title(title) as TitlePart<*>)
                    topBar.assemble()
                }
            }
        })
    }

    override fun initData() {
        mBinding.webView.registerHandler("getUserInfo", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                // Otherwise the page receives "{}", which is what Gson produces for the empty map.
                if (isRulePage(mBinding.webView.url)) {
                    function.onCallBack(getHeaders())
                } else {
                    function.onCallBack(Gson().toJson(emptyMap<String, String>()))
                }
            }
        })
        mViewModel.observerUpdateRule.observe(this) {
            // Stored before loading so that the handler can check any bridge call the page makes
            // once it starts.
            ruleUri = Uri.parse(it)
            mBinding.webView.loadUrl(it)
        }
        mViewModel.requestUpdateRule()
    }

    /**
     * Matches on scheme, host and port only; path and query are ignored. Android's Uri reports -1
     * for an absent port, so a rule URL with no port does not match a current URL that names the
     * default port explicitly.
     */
    private fun isRulePage(url: String?): Boolean {
        val expected = ruleUri ?: return false
        // A missing current URL, or a rule URL without a host, never matches.
        if (url.isNullOrEmpty() || expected.host.isNullOrEmpty()) return false
        val current = Uri.parse(url)
        return expected.scheme.equals(current.scheme, ignoreCase = true) &&
            expected.host.equals(current.host, ignoreCase = true) &&
            expected.port == current.port
    }

    /**
     * Builds a JSON object that maps the two header names to the token and user id read from
     * HttpConfig for this activity.
     */
    private fun getHeaders(): String {
        val gson = Gson()
        val headers = mutableMapOf<String, String>()
        headers["X-Access-Token"] = HttpConfig.getToken(this@VipGrowthRuleActivity)
        headers["X-Customer-Id"] = HttpConfig.getUserId(this@VipGrowthRuleActivity)
        return gson.toJson(headers)
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_vip_growth_rule, BR.vm)
    }

    override fun onBindViewModel(): Class<VipViewModel> {
        return VipViewModel::class.java
    }
}
