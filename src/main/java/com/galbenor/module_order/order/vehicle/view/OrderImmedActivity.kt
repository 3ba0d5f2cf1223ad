/*
 * Hosts an order page in a Tencent X5 WebView and links it to native login data, location, payment
 * apps and order screens through named JS bridge handlers. initData picks the URL, watches the
 * view model's order state, registers every handler and then loads the page, while initView sets
 * up cookies, DOM storage and the web client. The handlers write orderId, payChannel and isFinish,
 * which the payment flow, the order-state observer and back handling later read. Back presses go
 * to the page's goBack handler until isFinish is true, and every call to this activity's finish
 * first posts a VehicleRefreshEvent.
 */
package com.galbenor.module_order.order.vehicle.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.amap.api.location.AMapLocation
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityOrderImmed2Binding
import com.galbenor.module_order.order.vehicle.viewmodel.OrderImmedViewModel
import com.galbenor.module_service.event.VehicleRefreshEvent
import com.google.gson.Gson
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_api.network.HttpConfig
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_webview.jsbridage.BridgeHandler
import com.zalvodex.lib_webview.jsbridage.CallBackFunction
import com.zalvodex.sharelib.ShareUtils

@Route(path = "/Ovehicle/OrderImmedActivity")
class OrderImmedActivity : BaseMvvmActivity<ActivityOrderImmed2Binding, OrderImmedViewModel>() {

    companion object {
        const val LOAD_URL = "https://gateway.vendor.example/car/CustomVehicle"
        const val WAIT_URL = "https://gateway.vendor.example/Car/Wait"
    }

    /**
     * Stays false while the H5 page should handle back presses; it is set to true just before the
     * screen closes, and requestUrl sets it back to false.
     */
    var isFinish = false

    @JvmField
    @Autowired
    var linkUrl: String = ""

    @JvmField
    @Autowired
    var vehicleModelId: String = ""

    /**
     * Empty until the page sends an order through getVehiclePayOrders or payCallback; it is used
     * for the detail route and the wait page URL.
     */
    var orderId: String = ""

    /**
     * Set by payCallback; only "1" leads to the WeChat install check.
     */
    var payChannel = ""

    override fun initData() {

        if (linkUrl.isEmpty()) {
            linkUrl = LOAD_URL
        }

        // Order status "1" or "2" from the view model opens the detail screen for the current
        // orderId and closes this one; any other status leaves the page as it is.
        mViewModel.orderState.observe(this) {
            if ("1" == it.orderStatus || "2" == it.orderStatus) {
                ARouter.getInstance()
                    .build("/pvehicle/order/detail")
                    .withString("orderId", orderId)
                    .navigation()

                isFinish = true

                finish()
            }
        }

        // Below 100 the bar is shown and set to the value; at 100 it is hidden.
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (LogAssistant.isLogEnabled) {
                    Log.d(LogAssistant.logPrefix, composeLogMessage("onProgressChanged:$newProgress"))
                }
                if (newProgress == 100) {
                    mBinding.indicator.visibility = View.GONE//加载完网页进度条消失
                } else {
                    mBinding.indicator.visibility = View.VISIBLE//开始加载网页时显示进度条
                    mBinding.indicator.progress = newProgress//设置进度值
                }
            }
        })

        mBinding.webView.registerHandler("getVehiclePayOrders", VehiclePayOrdersHandler())

        // Closes the screen without answering the page's callback.
        mBinding.webView.registerHandler("quitH5") { data, function ->
            isFinish = true

            finish()
        }

        mBinding.webView.registerHandler("getUserInfo") { data, function ->
            if (LogAssistant.isLogEnabled) {
                Log.d(LogAssistant.logPrefix, composeLogMessage("registerHandler -> getUserInfo"))
            }
            // A null page URL is parsed as an empty string, whose host is null, so the page gets
            // "{}".
            val pageUri = Uri.parse(mBinding.webView.url ?: "")
            // Only pages on the origin of the page this screen loads (or of the order page) get them.
            if (pageUri.host != null && listOf(LOAD_URL, linkUrl).map { Uri.parse(it) }.any { it.scheme == pageUri.scheme && it.host == pageUri.host }) {
                function.onCallBack(headers)
            } else {
                function.onCallBack("{}")
            }
        }

        // The location result reaches the page through PositionHandler.
        mBinding.webView.registerHandler("getPosition") { data, function ->
            location(PositionHandler(function))
        }

        mBinding.webView.registerHandler("goOrderDetails") { data, function ->

            if (LogAssistant.isLogEnabled) {
                Log.d(LogAssistant.logPrefix, composeLogMessage("registerHandler -> goOrderDetails:$data"))
            }

            // Unlike getVehiclePayOrders, this does not store the orderId; it only navigates with
            // it.
            val bean = Gson().fromJson(data, OrderBean::class.java)

            ARouter.getInstance()
                .build("/pvehicle/order/detail")
                .withString("orderId", bean.orderId)
                .navigation()


            isFinish = true

            finish()
        }

        mBinding.webView.registerHandler("getClientInstallStatus") { data, function ->
            val isSupportWeChat = (ShareUtils.instances?.isInstall(this@OrderImmedActivity, SHARE_MEDIA.WEIXIN) == true)
            val bean = PaySupportBean(if (isSupportWeChat) "1" else "0", "1")
            function.onCallBack(Gson().toJson(bean))
        }

        mBinding.webView.registerHandler("payCallback") { data, function ->
            val bean = Gson().fromJson(data, WebPayBean::class.java)

            if (bean.orderId != null) {
                orderId = bean.orderId
            }

            payChannel = bean.payChannel

            // The page gets "false" only for channel "1" when isInstall returns false; every other
            // case answers "true".
            if (payChannel == "1") {
                // Only a definite "not installed" answer blocks the payment
                val isSupportWeChat =
                    ShareUtils.instances?.isInstall(this@OrderImmedActivity, SHARE_MEDIA.WEIXIN) != false

                if (!isSupportWeChat) {
                    ToastManager.showDefault("微信未安装")

                    function.onCallBack("false")
                } else {
                    function.onCallBack("true")
                }
            } else {
                function.onCallBack("true")
            }
        }

        mBinding.webView.registerHandler("backPopup") { data, function ->
            val model = Gson().fromJson(data, ModelBean::class.java)

            // The dialog title is the model name and edition name joined by a space. "去意已决" closes
            // the screen, and "我再想想" is given no action of its own.
            DialogFactory.create(this)
                .contentType(DialogFactory.CONTENT_TYPE_8)
                .setTitle(model.modelName + " " + model.editionName)
                .setContent("还差一步您就可以率先体验智能舒适的全新出行方式，真的要放弃订购吗？")
                .setImagePath(model.appearanceCoverImg)
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(ControllerConfig("去意已决") { view ->
                    finish()
                })
                .addConfig(ControllerConfig("我再想想"))
                .readyAndNext()
                .build()
                .show()
        }

        // Appended after the handlers are registered and before the load; for example,
        // vehicleModelId "12" gives LOAD_URL?vehicleModelId=12.
        if (!TextUtils.isEmpty(vehicleModelId)) {
            linkUrl += "?vehicleModelId=$vehicleModelId"
        }

        requestUrl()
    }

    /**
     * Resets isFinish so that back presses go to the freshly loaded page.
     */
    private fun requestUrl() {
        isFinish = false

        mBinding.webView.loadUrl(linkUrl)
    }

    /**
     * Builds a new JSON object on each read from HttpConfig's token and user id, under the keys
     * X-Access-Token and X-Customer-Id.
     */
    val headers: String
        get() {
            val gson = Gson()

            val heads = mutableMapOf<String, String>()

            heads["X-Access-Token"] = HttpConfig.getToken(this)
            heads["X-Customer-Id"] = HttpConfig.getUserId(this)

            return gson.toJson(heads)
        }

    override fun initView() {
        val webView = mBinding.webView

        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        CookieManager.getInstance().setAcceptCookie(true)
        // The third-party cookie call is made only on Lollipop and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        webView.settings.domStorageEnabled = true // 开启本地DOM存储

        webView.setVerticalScrollbarOverlay(true)

        webView.webViewClient = OrderImmedWebClient(webView, this)
    }

    /**
     * A null URL returns false; true means the URL was handled by handlePayMobile.
     */
    fun urlLoading(url: String?, view: WebView): Boolean {
        if (null == url) {
            return false
        }
        return handlePayMobile(url, view)
    }

    /**
     * Checks in order: the weixin pay scheme, then tenpay pages, then the Alipay interceptor. The
     * first two always return true, even when no app resolves the intent.
     */
    fun handlePayMobile(url: String, view: WebView): Boolean {
        if (url.startsWith("weixin://wap/pay")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (isAvailable(this, intent)) {
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }

            return true
        }

        // ------------------------- 微信专用代码 -------------------------
        if (url.startsWith("https://wx.tenpay.com")) {
            val map = mutableMapOf<String, String>()
            map["referer"] = "https://www.vendor.example"
            // The tenpay page is reloaded in the same view with a fixed referer header.
            view.loadUrl(url, map)
            return true
        }

        val alipay = PayTask(this)
        // The work inside the callback is posted with runOnUiThread because it calls the WebView
        // and finish, and those calls belong on the UI thread.
        val isIntercepted = alipay.payInterceptorWithUrl(url, true) { result ->

            if (result.resultCode != "9000") {
                runOnUiThread {
                    isFinish = true
                    finish()
                }
            } else {
                val returnUrl = result.returnUrl
                if (!TextUtils.isEmpty(returnUrl)) {
                    runOnUiThread {
                        mBinding.webView.loadUrl(returnUrl)
                    }
                } else {
                    runOnUiThread {
                        mBinding.webView.loadUrl("$WAIT_URL?orderId=$orderId")
                    }
                }
            }
        }

        return isIntercepted
    }

    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY; the intent must
     * not be null.
     */
    fun isAvailable(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager // 获取packagemanager
        val list = packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY) // 通过getPackageManager()的queryIntentActivities方法遍历
        return list.size > 0
    }

    inner class ClickProxy {
        /**
         * Closes the screen directly and skips the page's goBack handler.
         */
        fun back() {
            finish()
        }
    }

    override fun pageConfig(): PageConfig {
        // Names the layout to inflate and the binding variable that receives the view model.
        return PageConfig(R.layout.activity_order_immed_2, BR.orderImmedViewModel)
    }

    override fun onBindViewModel(): Class<OrderImmedViewModel> {
        return OrderImmedViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Before the page sets isFinish, each back press only calls the page's goBack with an
        // empty argument and no callback.
        if (!isFinish) {
            mBinding.webView.callHandler("goBack", "", null)
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Every close path sends the refresh event first, including quitH5, the dialog, payment
        // failure and ClickProxy.
        EventBusUtils.sendEvent(VehicleRefreshEvent())

        super.finish()
    }

    /**
     * Gson fills these fields by name from the page's JSON.
     */
    data class ModelBean(val appearanceCoverImg: String, val modelName: String, val editionName: String)

    data class WebPayBean(val orderId: String, val payChannel: String)

    data class OrderBean(val orderId: String)

    data class LocationBean(val latitude: Double, val longitude: Double)

    /**
     * Serialized to the page as {"wechat":"1","alipay":"1"} when WeChat is installed.
     */
    data class PaySupportBean(val wechat: String, val alipay: String)

    /**
     * 页面交来待支付的购车订单：记下订单号并查询订单状态（已支付则转到订单详情）
     */
    inner class VehiclePayOrdersHandler : BridgeHandler {
        override fun handler(data: String?, function: CallBackFunction?) {
            // Gson returns null for null data, so a missing or null orderId leaves the stored
            // order and the query unchanged.
            val bean = Gson().fromJson(data, OrderBean::class.java)
            if (bean?.orderId != null) {
                orderId = bean.orderId
                mViewModel.requestOrder(orderId)
            }
            // Answers with the current orderId, which may be empty or left from an earlier call.
            function?.onCallBack(orderId)
        }
    }

    /**
     * 定位结果按 {latitude, longitude} 回给页面
     */
    class PositionHandler(private val function: CallBackFunction) : (AMapLocation) -> Unit {
        override fun invoke(location: AMapLocation) {
            // Sends the coordinates as JSON with the keys latitude and longitude.
            function.onCallBack(Gson().toJson(LocationBean(location.latitude, location.longitude)))
        }
    }
}
