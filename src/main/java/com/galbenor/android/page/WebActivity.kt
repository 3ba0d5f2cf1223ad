/*
 * Runs a JavaScript-enabled WebView inside the shared MVVM activity base and shows the page's own
 * title in the header. initView sets up the web view, and initData reads the extras and loads the
 * link. When models are requested, the view model's vehicle list feeds showModels, whose entries
 * reload the link with another model id. Back walks the web history first, and the proxy bound
 * into the layout routes the header taps here.
 */
package com.galbenor.android.page

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.android.BR
import com.galbenor.android.R
import com.galbenor.android.databinding.ActivityWebBinding
import com.galbenor.android.page.state.WebViewModel
import com.galbenor.module_service.api.vehicle.VehicleModelResponse
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.ShareDialog

/**
 * H5 page. Extras: "linkUrl" is loaded; with "isCarOwnerRights" the released vehicle models are
 * listed above the page and a tap shows that model's rights; with "shareImageUrl" the page can be
 * shared under "vehicleName".
 */
@Route(path = "/common/web")
class WebActivity : BaseMvvmActivity<ActivityWebBinding, WebViewModel>() {

    /**
     * Empty until initData; withModel and share both build on it.
     */
    private var linkUrl: String = ""

    override fun enableBar(): Boolean {
        return false
    }

    override fun pageConfig(): PageConfig {
        // Registering ClickProxy under BR.proxy is what lets the binding's back and share
        // listeners reach this activity.
        return PageConfig(R.layout.activity_web, BR.viewModel).addBindingParams(BR.proxy, ClickProxy())
    }

    override fun onBindViewModel(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    override fun initView() {
        mBinding.webView.settings.javaScriptEnabled = true
        // Setting a WebViewClient keeps link navigation inside this view instead of handing it to
        // a browser.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null or empty title leaves the current text in place.
                if (!title.isNullOrEmpty()) mBinding.tvWebTitle.text = title
            }
        }
    }

    override fun initData() {
        linkUrl = intent.getStringExtra("linkUrl") ?: ""
        if (!intent.getStringExtra("shareImageUrl").isNullOrEmpty()) {
            mBinding.tvWebShare.visibility = View.VISIBLE
        }
        if (intent.getBooleanExtra("isCarOwnerRights", false)) {
            mViewModel.observerVehicleState.observe(this) { showModels(it) }
            mViewModel.requestVehicleList()
        }
        mBinding.webView.loadUrl(linkUrl)
    }

    private fun showModels(models: List<VehicleModelResponse>) {
        // Clearing first means each new list replaces the row instead of adding to it.
        mBinding.layoutWebModels.removeAllViews()
        models.forEach { model ->
            mBinding.layoutWebModels.addView(TextView(this).apply {
                text = model.name
                setPadding(36, 24, 36, 24)
                // Builds on the original link each time, so repeated taps swap the id rather than
                // stacking parameters.
                setOnClickListener { mBinding.webView.loadUrl(withModel(model.id)) }
            })
        }
    }

    /**
     * linkUrl with its vehicleModelId set to the given id.
     */
    private fun withModel(vehicleModelId: String): String {
        val uri = Uri.parse(linkUrl)
        // For example, ...?a=1&vehicleModelId=7 with id 9 becomes ...?a=1&vehicleModelId=9. A name
        // given more than once keeps only its first value, because getQueryParameter returns one
        // value.
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.filter { it != "vehicleModelId" }
            .forEach { builder.appendQueryParameter(it, uri.getQueryParameter(it)) }
        return builder.appendQueryParameter("vehicleModelId", vehicleModelId).build().toString()
    }

    override fun onBackPressed() {
        // Back steps through the page history, and the activity closes only when there is none.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    inner class ClickProxy {
        fun back() {
            onBackPressed()
        }

        fun share() {
            // An empty page title falls back to the vehicle name as the share title.
            val name = intent.getStringExtra("vehicleName") ?: ""
            ShareDialog(this@WebActivity, false).showShare(
                ShareDialog.ShareBean(linkUrl, name, mBinding.tvWebTitle.text.toString().ifEmpty { name },
                    intent.getStringExtra("shareImageUrl"))
            )
        }
    }
}
