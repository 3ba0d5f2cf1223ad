/*
 * Sends an account cancellation to the server. sendRequest copies the phone and pin entries of the
 * caller's map into an UnsubscribBody. It then makes the unsubscribe call inside the base class's
 * request block and returns that block's LiveData.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_me.body.UnsubscribBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

/**
 * 注销用户
 */
class UnsubscribeRepository(viewModel: ViewModel) :
    BaseRepository<Any>(viewModel) {
    /**
     * The service proxy is built once per repository from the shared NetWorkManager, so every
     * sendRequest reuses it.
     */
    private val netApi = NetWorkManager.getInstance()
        .create(MeRequstService::class.java)

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        return request {
            // Both casts are nullable, so a null map or a missing key gives a null field, while a
            // value that is not a String throws ClassCastException inside the block.
            var unsubscribBody = UnsubscribBody(params?.get("phone") as String?, params?.get("pin") as String?)
            netApi.unsubscribe(unsubscribBody)
        }
    }
}
