/*
 * Receives WeChat payment results. The activity hands its launch intent, and any later intent, to
 * the WeChat SDK handler, which calls back onResp. For a payment response, onResp turns the error
 * code into a toast and a PayState update, clears PayState and closes the activity.
 */
package com.galbenor.android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.galbenor.module_service.event.PayStateEvent
import com.galbenor.module_service.state.PayState
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.widget.toast.ToastManager

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    private val app_id: String = "WX_APP_ID_PLACEHOLDER"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onNewIntent relies on api, since it is lateinit and is only assigned here.
        api = WXAPIFactory.createWXAPI(this, app_id)
        api.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Calling setIntent keeps this.intent matched to the newest intent, which is the same one
        // handed to the SDK below.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        Log.d("TAG", "onPayFinish, errCode = " + baseResp?.errCode)
        // 5: 微信支付回调类型
        if (baseResp != null && baseResp.type == 5) {
            // Only codes 0, -1 and -2 are handled. Any other code shows no toast and leaves
            // PayState unchanged, but the activity still finishes.
            when(baseResp.errCode) {
                -2 -> {
                    ToastManager.showDefault("支付取消")
                    PayState.getInstance().changeState(isPay = false)
                    PayState.getInstance().clear()
                }
                -1 -> {
                    ToastManager.showDefault("支付错误")
                    PayState.getInstance().changeState(isPay = false)
                    PayState.getInstance().clear()
                }
                0 -> {
                    // On success, a PayStateEvent with an empty order is posted before PayState is
                    // marked as paid and cleared.
                    EventBusUtils.sendEvent(PayStateEvent(order = ""))
                    ToastManager.showDefault("支付成功")
                    PayState.getInstance().changeState(isPay = true)
                    PayState.getInstance().clear()
                }
            }
            // Responses of other types skip this block, so the activity stays open for them.
            finish()
        }


    }
}
