/*
 * Shows a points description web page in a Tencent X5 WebView and uses the page's own title for
 * the top bar. The view model supplies the URL through LiveData and the loading state through its
 * state stream. When a URL arrives, its origin is saved in pageOrigin before loading. The
 * "getUserInfo" bridge handler reads pageOrigin and sends the token headers only while the WebView
 * still shows that same origin.
 */
package com.galbenor.module_shop.page

import android.net.Uri
import android.text.TextUtils
import com.airbnb.mvrx.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityPointDescriptionBinding
import com.galbenor.module_shop.state.PointDescriptionState
import com.galbenor.module_shop.vm.PointDescriptionViewModel
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.zalvodex.lib_api.network.HttpConfig
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

@Route(path = "/point/description")
class PointDescriptionActivity : StateBaseActivity<ActivityPointDescriptionBinding>() {

    private val vm: PointDescriptionViewModel by viewModel()

    /**
     * Origin of the last URL passed to loadUrl. It stays null until the first URL arrives, so
     * until then the bridge handler answers "{}".
     */
    private var pageOrigin: String? = null

    override fun render(): PageConfig {
        return PageConfig(R.layout.activity_point_description)
    }

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft { finish() }.assemble()
        topBar.visibleRight(false)

        val webSetting = mBinding.webView.settings
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Use the page title as the top bar title
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(p0: WebView?, title: String?) {
                // A null or empty title is ignored, so the previous title stays.
                if (!TextUtils.isEmpty(title)) {
                    topBar.setTitlePart(PartFactory.title(title!!))
                    topBar.assemble()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The handler is registered before requestData, so it exists before any page can load.
        mBinding.webView.registerHandler("getUserInfo") { _, function ->
            val origin = pageOrigin
            // The WebView's current URL is checked on every call, so a page reached by navigating
            // to another host gets "{}" instead of credentials.
            if (origin != null && originOf(mBinding.webView.url) == origin) {
                function.onCallBack(getHeaders())
            } else {
                function.onCallBack("{}")
            }
        }

        vm.requestData()
    }

    /**
     * Builds a two-key JSON object in insertion order, such as
     * {"X-Access-Token":"t","X-Customer-Id":"c"}.
     */
    private fun getHeaders(): String {
        val gson = Gson()
        val params = LinkedHashMap<String, String>()
        val token = HttpConfig.getToken(this)
        params["X-Access-Token"] = token
        val customerId = HttpConfig.getUserId(this)
        params["X-Customer-Id"] = customerId
        return gson.toJson(params)
    }

    private fun originOf(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }

    override fun useState() {
        super.useState()
        vm.pointDescLiveData.observe(this) {
            // The origin is set before loadUrl so it is in place by the time the page calls the
            // bridge.
            pageOrigin = originOf(it)
            mBinding.webView.loadUrl(it)
        }
        vm.onEach(PointDescriptionState::pageStatus) {
            when (it) {
                is PageStatus.PageLoading -> {
                    holder?.showLoading()
                }
                is PageStatus.PageEmpty -> {
                    holder?.showEmpty()
                }
                is PageStatus.PageError -> {
                    holder?.showError()
                }
                is PageStatus.PageInit -> {
                    // PageInit shows the same loading view as PageLoading.
                    holder?.showLoading()
                }
                is PageStatus.PageSuccess -> {
                    holder?.showSuccess()
                }
            }
        }
    }
}
