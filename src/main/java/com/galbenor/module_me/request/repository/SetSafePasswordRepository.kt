/*
 * Sends a set-safe-password request through BaseRepository.request. MeRequstService is called
 * through a proxy whose handler, SetSafePasswordProxyHandler, can wrap the continuation before
 * Retrofit's handler runs. The service proxy is built once for each repository instance.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_me.body.SetSafePasswordBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.Proxy

class SetSafePasswordRepository(viewModel: ViewModel): BaseRepository<Any>(viewModel) {

    private val netApi: MeRequstService = run {
        val netWorkManager = NetWorkManager.getInstance()
        // Retrofit's create returns a JDK dynamic proxy, so its handler can be taken out and used
        // as the delegate.
        val retrofitHandler = Proxy.getInvocationHandler(
            netWorkManager.retrofit.create(MeRequstService::class.java)
        )
        Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            SetSafePasswordProxyHandler(netWorkManager, retrofitHandler)
        ) as MeRequstService
    }

    /**
     * With a null params map or no "safePassword" key, the body gets a null value. A non-String
     * value makes the cast throw ClassCastException.
     */
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> = request {
        netApi.setSafePassword(
            SetSafePasswordBody(
                params?.get("safePassword") as String?
            )
        )
    }


}
