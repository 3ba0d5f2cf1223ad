/*
 * Builds a ChangePasswordBody from a params map and sends it through MeRequstService inside
 * BaseRepository.request, returning that call's LiveData. The service is a JDK proxy over
 * Retrofit's proxy, so each call passes ChangePasswordInvocationHandler first, then Retrofit's
 * handler.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galbenor.module_me.body.ChangePasswordBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.Proxy

class ChangePasswordRepository(viewModel: ViewModel):BaseRepository<Any>(viewModel) {
    // Retrofit service wrapped in a proxy that routes suspend calls through ChangePasswordInvocationHandler
    private val netApi: MeRequstService = NetWorkManager.instance.let { manager ->
        val retrofitService = manager.retrofit.create(MeRequstService::class.java)
        // Retrofit's create returns a java.lang.reflect.Proxy, so its handler can be pulled out
        // and handed to the outer proxy.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            ChangePasswordInvocationHandler(manager, retrofitHandler)
        ) as MeRequstService
    }
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        return super.request {
            // A null map or a missing key gives a null field; a non-String value, such as
            // newPassword given as the Int 1234, throws ClassCastException inside the request
            // block.
            val oldPassword = params?.get("oldPassword") as String?
            val newPassword = params?.get("newPassword") as String?
            val body = ChangePasswordBody(oldPassword,newPassword)
            netApi.chagePassword(body)
        }
    }
}
