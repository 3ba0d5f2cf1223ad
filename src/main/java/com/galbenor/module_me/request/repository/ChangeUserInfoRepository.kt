/*
 * Sends a user-profile update. Eleven optional fields are copied from a parameter map into
 * UserInfoBody, and the body is passed to changeUserInfo inside BaseRepository's request block.
 * The service is a proxy that routes each call through ChangeUserInfoHandler before Retrofit's own
 * handler.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galbenor.module_me.body.UserInfoBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.Proxy

class ChangeUserInfoRepository(viewModel: ViewModel) : BaseRepository<Any>(viewModel) {
    // Retrofit service wrapped in a proxy that swaps in a continuation wrapper for suspend calls
    private val netApi: MeRequstService = NetWorkManager.instance.let { manager ->
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(MeRequstService::class.java))
        // Retrofit's extracted handler is kept as the delegate, so the new proxy adds only the
        // continuation step.
        Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            ChangeUserInfoHandler(manager, retrofitHandler)
        ) as MeRequstService
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        return request {
            // Each field is looked up by its own key. A null map gives a body of all nulls.
            // Passing, for example, only nickName "a" gives nickName "a" and null for the other
            // ten fields. Any value stored as a non-String, such as a numeric gender, throws
            // ClassCastException at its cast.
            UserInfoBody(
                nickName = params?.get("nickName") as String?,
                avatar = params?.get("avatar") as String?,
                introduce = params?.get("introduce") as String?,
                birthday = params?.get("birthday") as String?,
                provinceCode = params?.get("provinceCode") as String?,
                gender = params?.get("gender") as String?,
                cityCode = params?.get("cityCode") as String?,
                areaCode = params?.get("areaCode") as String?,
                provinceName = params?.get("provinceName") as String?,
                cityName = params?.get("cityName") as String?,
                areaName = params?.get("areaName") as String?
            ).run {
                // Inside run, this is the body just built.
                netApi.changeUserInfo(this)
            }
        }
    }

}
