/*
 * Shows the OTA agreement for the given goods in a web view and lets the user accept it or leave.
 * initView builds the page address from goodsId and wires the buttons. Accepting opens a
 * confirmation dialog whose confirm action calls agreement(). That method sends orderId to the
 * repository and, on success, sets isAgreement, posts an OTAAgreementResultEvent and closes the
 * page. Because finish() is overridden to check isAgreement, every exit before a successful
 * request shows an exit dialog, including the top bar back button and cancel.
 */
package com.galbenor.module_shop.page

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_service.event.OTAAgreementResultEvent
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.repository.OrderPlaceRepository
import com.galbenor.module_shop.databinding.ActivityOtaAgreementBinding
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

/**
 * OTA升级协议查看页面
 */
@Route(path = "/shop/ota/agreement")
class OTAAgreementActivity : StateBaseActivity<ActivityOtaAgreementBinding>() {

    override fun render(): PageConfig = PageConfig(R.layout.activity_ota_agreement)

    /**
     * Sent to requestOta and carried in the result event; it stays empty when the route gives no
     * orderId extra.
     */
    @Autowired
    @JvmField
    var orderId : String = ""

    @Autowired
    @JvmField
    var orderStatus : String = ""

    /**
     * Set only after a successful request; while false, finish() asks for confirmation instead of
     * closing.
     */
    var isAgreement = false

    @Autowired
    @JvmField
    var goodsId : String = ""

    @Autowired
    @JvmField
    var isGoodsOrderDetail : Boolean = false

    @Autowired
    @JvmField
    var isJumpDetail : Boolean = false

    @Autowired
    @JvmField
    var isJumpGoods : Boolean = false

    /**
     * Base address; initView appends the goods id as the id query parameter before loading it.
     */
    private var url: String = "https://tspgw.example/ShoppingMall/AgreementConfirmation"

    override fun initView() {
        val helper = TopBarHelper.create(mBinding.topBar)
        helper.defaultLeft { finish() }
            .setTitlePart(PartFactory.title("协议确认")).assemble()
        //禁用title上的右边item
        helper.visibleRight(false)

        // For goodsId "42" the query becomes ?id=42 on the base address; an empty goodsId gives
        // ?id= with no value.
        url = "$url?id=${goodsId}"
        mBinding.webView.loadUrl(url)

        mBinding.tvCancel.setOnClickListener { finish() }
        mBinding.tvEnter.setOnClickListener {
            DialogFactory.create(this)
                .contentType(DialogFactory.CONTENT_TYPE_3)
                .setContent("确定同意OTA升级协议吗?")
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(ControllerConfig("取消"))
                .addConfig(ControllerConfig("确定") {
                    // Runs only from the dialog's confirm button, so the request is sent only
                    // after a second confirmation.
                    agreement()
                })
                .readyAndNext()
                .build()
                .show()
        }
    }

    override fun finish() {
        // After a successful agreement, the page closes at once without the exit dialog.
        if (isAgreement) {
            super.finish()
            return
        }
        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定要退出支付吗?")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(
                ControllerConfig(
                    "退出"
                ) {
                        // Calls the superclass directly so the exit button does not re-enter this
                        // override and reopen the dialog.
                        super.finish()
                    }
            )
            .addConfig(ControllerConfig("继续支付"))
            .readyAndNext()
            .build(true, true)
            .show()
    }


    private fun agreement() {
        lifecycleScope.launch {
            val bean = OrderPlaceRepository().requestOta(orderId)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse<*>) {
                // Must be set before finish() below, otherwise the close would show the exit
                // dialog again.
                isAgreement = true
                ToastManager.showDefault("协议确认成功")
                // The two events differ only in the extra third true argument, which is passed
                // when the page was opened from a goods order detail.
                if (isGoodsOrderDetail){
                    EventBusUtils.sendEvent(event = OTAAgreementResultEvent(orderId,
                        true,
                        true))
                }else{
                    EventBusUtils.sendEvent(event = OTAAgreementResultEvent(orderId,
                        true))
                }
                finish()
            }

            // 请求失败时交由网络层统一处理异常
            val apiResponse = ApiResponse.create(bean)
            // The app-level error form carries an optional throwable, so the handler runs only
            // when one is present; the plain error form passes its throwable to the adapter
            // handler and also to the exception handler itself.
            if (apiResponse is ApiResponse.ApiAppErrorResponse<*>) {
                val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                apiResponse.throwable?.let {
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                }
            } else if (apiResponse is ApiResponse.ApiErrorResponse<*>) {
                val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                exceptionHandler.handleException(apiResponse.throwable)
            }
        }
    }

}
