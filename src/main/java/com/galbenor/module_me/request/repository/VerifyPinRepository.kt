/*
 * Checks a PIN with the server. sendRequest builds a VerifyPinBody from the phone, pin and type
 * entries of the caller's map. It then makes the verifyPin call inside the base class's request
 * block and returns that block's LiveData.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_me.body.VerifyPinBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

/**
 * 校验pin码
 */
class VerifyPinRepository(viewModel: ViewModel) :
    BaseRepository<Any>(viewModel) {
    private val netApi = NetWorkManager.getInstance()
        .create(MeRequstService::class.java)

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        return request {
            // type is cast to Int?, so it must be stored as an Int: a missing key gives null, but
            // a String or Long value throws ClassCastException.
            var verifyPinBody = VerifyPinBody(params?.get("phone") as String?, params?.get("pin") as String?, params?.get("type") as Int?)
            netApi.verifyPin(verifyPinBody)
        }
    }
}
