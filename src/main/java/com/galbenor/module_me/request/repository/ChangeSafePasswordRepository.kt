/*
 * Sends a safe-password change. The old and new values are read from a parameter map into
 * ChangeSafePasswordBody and sent inside BaseRepository's request block. The call passes through
 * ChangeSafePasswordHandler before reaching Retrofit.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galbenor.module_me.body.ChangeSafePasswordBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.Proxy

class ChangeSafePasswordRepository(viewModel: ViewModel):BaseRepository<Any>(viewModel) {
    // Retrofit service wrapped in a proxy that swaps in a continuation wrapper for suspend calls
    private val netApi: MeRequstService = NetWorkManager.instance.let { manager ->
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(MeRequstService::class.java))
        // Retrofit's own handler becomes the delegate of the new proxy, which is built once per
        // repository.
        Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            ChangeSafePasswordHandler(manager, retrofitHandler)
        ) as MeRequstService
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        return request {
            // A null map or a missing key leaves that field null. A present value that is not a
            // String makes the cast throw ClassCastException.
            val body = ChangeSafePasswordBody(
                params?.get("oldSafePassword") as String?,
                params?.get("newSafePassword") as String?
            )
            netApi.chageSafePassword(body)
        }
    }


}
