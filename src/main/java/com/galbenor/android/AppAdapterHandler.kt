package com.galbenor.android

import com.zalvodex.lib_api.network.adapter.IAdapterHandler
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.TokenExpiredEvent
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * Where every failed NetWorkManager request ends: a rejected token ends the session (StartActivity
 * logs out on TokenExpiredEvent), a blacklisted account is told why and signed out, any other
 * failure is shown as a toast.
 */
class AppAdapterHandler : IAdapterHandler {

    companion object {
        /** The server no longer accepts the token (cn.zalvodex.base ApiException API_ERROR_CODE_UNAUTHORIZED). */
        const val CODE_TOKEN_EXPIRED = 60000

        /** The account is blacklisted, as the login pages read it. */
        const val CODE_BLACK_LIST = 20002
    }

    override fun handlerException(exception: IExceptionHandler, t: Throwable) {
        val throwable = exception.handleException(t) ?: return
        when (throwable.code) {
            CODE_TOKEN_EXPIRED -> EventBusUtils.sendEvent(TokenExpiredEvent(throwable.code))
            CODE_BLACK_LIST -> {
                ToastManager.showDefault(throwable.tMessage)
                EventBusUtils.sendEvent(TokenExpiredEvent(throwable.code))
            }
            else -> ToastManager.showDefault(throwable.tMessage)
        }
    }
}
