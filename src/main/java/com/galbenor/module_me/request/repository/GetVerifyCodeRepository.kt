/*
 * Requests a verification code through MeRequstService, using a proxy whose
 * GetVerifyCodeInvocationHandler runs before Retrofit's handler. The init block builds that proxy
 * once per repository. sendRequest turns the params map into a VerifyCodeBody and passes the
 * suspend call to BaseRepository.request, whose LiveData of ResultData it returns.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.moudel.login.body.VerifyCodeBody
import com.zalvodex.lib_api.moudel.login.pojo.VerifyCodeBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.Proxy

class GetVerifyCodeRepository(viewModel: ViewModel) :
    BaseRepository<VerifyCodeBean?>(viewModel) {
    private val netApi: MeRequstService
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<VerifyCodeBean?>> {
        return request({
            // phone may be missing and become null, but type must be an Int: a missing key or a
            // null params map fails the cast to non-null Int.
            val phone = params?.get("phone") as String?
            val type = params?.get("type") as Int
            netApi.getVerifyCode(VerifyCodeBody(phone, type))
        })
    }

    init {
        // Wrap the Retrofit proxy so suspend calls get a throwable resolver
        val mNetWorkManager = NetWorkManager.instance
        val mRetrofit = mNetWorkManager.retrofit
        val mCreate = mRetrofit.create(MeRequstService::class.java)
        val mInvocationHandler = Proxy.getInvocationHandler(mCreate)
        netApi = Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            GetVerifyCodeInvocationHandler(mNetWorkManager, mInvocationHandler)
        ) as MeRequstService
    }
}
