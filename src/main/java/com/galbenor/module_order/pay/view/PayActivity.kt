/*
 * Lets the user pay an order with WeChat or Alipay and then confirms the outcome with the server.
 * initData wires the ViewModel observers and requests the list of channels. A tapped channel item
 * or a ClickProxy action asks the ViewModel for a PayBean, and its channel picks wx or zfb. The
 * Alipay result is produced on a worker thread and posted to mHandler, which may start a server
 * query whose status can end in paySuccess. Shop payments go through the shared PayState
 * singleton, while other orders stop the OrderInterval timer instead.
 */
package com.galbenor.module_order.pay.view

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityPayLayoutBinding
import com.galbenor.module_order.pay.bean.PayResult
import com.galbenor.module_order.pay.viewmodel.PayViewModel
import com.galbenor.module_service.api.vehicle.AvailableBean
import com.galbenor.module_service.bean.pay.PayBean
import com.galbenor.module_service.bean.vehicle.strAddComma
import com.galbenor.module_service.event.PayStateEvent
import com.galbenor.module_service.event.PaySuccessEvent
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.galbenor.module_service.timer.OrderInterval
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListenerAdapter
import com.zalvodex.lib_common.widget.dialog.LoadingDialogUtil
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils
import kotlin.jvm.JvmField

/**
 *Describe: 支付界面
 */
@Route(path = "/pvehicle/order/pay")
class PayActivity : BaseMvvmActivity<ActivityPayLayoutBinding, PayViewModel>() {
    companion object {
        /**
         * Message.what tag for an Alipay result posted from the pay thread to mHandler.
         */
        private const val SDK_PAY_FLAG = 1
    }

    /**
     * Filled by the generated injector; selects the shop requests, the "1"/"2" channel codes and
     * the PayState handling instead of the vehicle ones.
     */
    @JvmField
    @Autowired
    var isShopPay: Boolean = false

    @JvmField
    @Autowired
    var orderId: String = ""

    /**
     * Used only for display: shown as-is for shop payments, otherwise passed through strAddComma.
     */
    @JvmField
    @Autowired
    var orderAmount: String = ""

    /**
     * Bound to the main looper, so the Alipay result is handled on the UI thread although it is
     * produced on the pay thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // The map is the one returned by PayTask.payV2 in zfb.
                val map = msg.obj as Map<String?, String?>
                val payResult = PayResult(map)
                if (LogAssistant.isLogEnabled) {
                    Log.d(LogAssistant.logPrefix + "", composeLogMessage("payResult:$payResult"))
                }
                val resultStatus = payResult.resultStatus
                // On status "9000" the order state is still queried from the server, with a
                // loading dialog shown. The answer arrives through observerPayQueryState or
                // observerErrorPayQuery, and both of them cancel the dialog.
                if (TextUtils.equals(resultStatus, "9000")) {
                    LoadingDialogUtil.showLoad(this@PayActivity, "正在支付...")
                    mViewModel.requestPayState(orderId, isShopPay)
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    if (payResult.memo == "用户取消") {
                        ToastManager.showDefault("支付已取消")
                    } else {
                        ToastManager.showDefault(payResult.memo)
                    }
                    finish()
                } else {
                    ToastManager.showDefault("支付失败")
                    if (isShopPay) {
                        PayState.getInstance().changeState(false)
                        PayState.getInstance().clear()
                    }
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // Accepts both naming schemes, "wx_app"/"alipay_app" from the vehicle request and "1"/"2"
        // from the shop request; any other channel does nothing.
        mViewModel.observePayState.observe(this) { bean: PayBean ->
            if (bean.channel == "wx_app" || bean.channel == "1") {
                wx(bean)
            } else if (bean.channel == "alipay_app" || bean.channel == "2") {
                zfb(bean.orderInfo)
            }
        }
        mViewModel.observerPayFinished.observe(this) { o: Boolean -> }
        // Each available channel is wrapped as a "/order/item/pay" item and appended; nothing
        // happens while the adapter is null.
        mViewModel.observerAvailableState.observe(this) { list: List<Any?> ->
            mBinding.adapter?.run {
                addItems(list.map {
                    findItemObj("/order/item/pay", it)
                })
            }
        }
        // If ShareUtils has no instance, the flag passed to requestPayList defaults to true.
        val isInstall =
            ShareUtils.instances?.isInstall(this, SHARE_MEDIA.WEIXIN) ?: true
        if (isShopPay) {
            mViewModel.requestPayList("YOUR_SHOP_PAY_APP_ID", isInstall)
        } else {
            mViewModel.requestPayList("YOUR_VEHICLE_PAY_APP_ID", isInstall)
        }

        mViewModel.observerPayQueryState.observe(this) { bean ->
            LoadingDialogUtil.cancelLoad()
            // "0" finishes through paySuccess, while "1" and "2" only show a toast and keep the
            // page open. Any other value just dismisses the loading dialog.
            when (bean.payStatus) {
                "0" -> paySuccess()
                "1" -> ToastManager.showDefault("支付失败")
                "2" -> ToastManager.showDefault("正在支付中,请稍后")
            }
        }
        mViewModel.observerErrorPayQuery.observe(this) {
            LoadingDialogUtil.cancelLoad()
        }
    }

    private fun sendPayFinishedEvent() {
        EventBusUtils.sendEvent(PaySuccessEvent(orderId))
    }

    override fun initView() {
        val topBarHelper = TopBarHelper.create(mBinding.topBar)
        topBarHelper
            .defaultLeft { backDialog() }
            .setTitlePart(PartFactory.title("支付订单"))
            .assemble()
        topBarHelper.visibleRight(false)
        if (isShopPay) {
            mBinding.tvAmount.text = "¥$orderAmount"
        } else {
            mBinding.tvAmount.text = "¥" + strAddComma(orderAmount)
        }
    }

    /**
     * Shared by the title bar back button and the system back key; only the "exit" button finishes
     * the page.
     */
    private fun backDialog() {
        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定要退出支付吗?")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("退出") { view: View? -> finish() })
            .addConfig(ControllerConfig("继续支付"))
            .readyAndNext()
            .build(true, true).show()
    }

    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        backDialog()
    }

    override fun onBindViewModel(): Class<PayViewModel> = PayViewModel::class.java

    override fun pageConfig(): PageConfig = PageConfig(
        R.layout.activity_pay_layout, BR.vm
    )
        .addBindingParams(BR.click, ClickProxy())
        .addBindingParams(BR.adapter, (MultipleAdapter(this, this).apply {
            // The payload callback is how a tapped channel item starts a payment.
            setNotifyListener(object : OnNotifyListenerAdapter() {
                override fun notifyPayload(
                    type: String,
                    item: DataItem<*, *, *>,
                    position: Int,
                    payload: Any
                ) {
                    // Only AvailableBean payloads start a payment, using the channel that item
                    // carries.
                    if (payload is AvailableBean) {
                        if (isShopPay) {
                            mViewModel.requestShopPay(orderId, payload.channel)
                        } else {
                            mViewModel.requestPay(orderId, payload.channel)
                        }
                    }
                }
            })
        }))

    /**
     * Layout click targets; their channel codes match what the observer in initData dispatches on.
     */
    inner class ClickProxy {
        fun payZfb() {
            if (isShopPay) {
                mViewModel.requestShopPay(orderId, "2")
            } else {
                mViewModel.requestPay(orderId, "alipay_app")
            }
        }

        fun payWx() {
            if (isShopPay) {
                mViewModel.requestShopPay(orderId, "1")
            } else {
                mViewModel.requestPay(orderId, "wx_app")
            }
        }
    }

    private fun wx(payBean: PayBean) {
        // PayState is primed before the request. The listener finishes the page and posts
        // PayStateEvent only for a paid state whose order id equals this bean's.
        PayState.getInstance().initPay(payBean.orderId)
        PayState.getInstance().addPayStateListener(object : OnPayStateListener {
            override fun onState(isPay: Boolean, orderID: String?) {
                if (payBean.orderId == orderID && isPay) {
                    finish()
                    EventBusUtils.sendEvent(PayStateEvent(payBean.orderId))
                }
            }
        })
        val api = WXAPIFactory.createWXAPI(this, null).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
        val request = PayReq()
        request.appId = payBean.appId
        request.partnerId = payBean.partnerId
        request.prepayId = payBean.prepayId
        request.packageValue = "Sign=WXPay"
        request.nonceStr = payBean.noncestr
        request.timeStamp = payBean.timestamp
        request.sign = payBean.sign
        // sendReq returns no payment result; the page reacts only through the PayState listener
        // registered above.
        api.sendReq(request)
    }

    private fun zfb(orderInfo: String) {
        // Here PayState is keyed by this page's orderId, whereas wx uses the bean's orderId.
        PayState.getInstance().initPay(orderId)
        // payV2 runs on a new thread and its result map is handed to mHandler as a SDK_PAY_FLAG
        // message.
        val payRunnable = Runnable {
            val alipay = PayTask(this@PayActivity)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun paySuccess() {
        ToastManager.showDefault("订单支付成功")
        // Shop orders mark PayState paid and clear it; other orders stop the OrderInterval timer
        // for this order. Either way a PayStateEvent is posted and the page closes.
        if (!isShopPay) {
            OrderInterval.stop(orderId, -3L)
        } else {
            PayState.getInstance().changeState(true)
            PayState.getInstance().clear()
        }
        EventBusUtils.sendEvent(PayStateEvent(orderId))
        finish()
    }
}
