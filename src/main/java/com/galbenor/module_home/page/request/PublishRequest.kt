/*
 * Sends publish requests for dynamics and asks through two lazily built repositories and funnels
 * every result into one shared MediatorLiveData, read through getPushLiveData. Each request
 * attaches its repository's LiveData as a source, forwards each emission, and detaches once
 * isEnterStatus returns true for the emitted requestStatus. Sources are observed only while the
 * mediator has active observers, so nothing is forwarded until someone observes it.
 */
package com.galbenor.module_home.page.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.AskBody
import com.galbenor.module_home.page.request.body.PublishDynamicBody
import com.galbenor.module_home.page.request.repository.PublishAskRepository
import com.galbenor.module_home.page.request.repository.PublishDynamicRepository
import com.galbenor.module_home.page.request.repository.SensitiveRepository
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * 动态的网络请求管理
 */
class PublishRequest(viewModel: BaseViewModel) : BaseRequest(viewModel) {

    /**
     * Built on first request with the same viewModel passed to BaseRequest.
     */
    private val publishRepository: PublishDynamicRepository by lazy {
        PublishDynamicRepository(
            viewModel
        )
    }
    private val publishAskRepository: PublishAskRepository by lazy {
        PublishAskRepository(
            viewModel
        )
    }

    /**
     * The local vals named repository in both request methods shadow this property.
     */
    val repository: SensitiveRepository by lazy { SensitiveRepository() }
    private val _data = MediatorLiveData<ResultData<Any?>>()

    fun getPushLiveData(): LiveData<ResultData<Any?>> {
        return _data
    }

    fun requestPublish(body: PublishDynamicBody) {
        val repository = publishRepository.sendRequest(mapOf("body" to body))
        // Adding the same LiveData again with a different observer makes MediatorLiveData throw
        // IllegalArgumentException.
        _data.addSource(repository) {
            // postValue hands off to the main thread, so rapid emissions can collapse into the
            // latest one.
            _data.postValue(it)
            if (isEnterStatus(it.requestStatus)) {
                // Without removal the source stays attached and keeps forwarding for the
                // mediator's whole life.
                _data.removeSource(repository)
            }
        }
    }

    fun requestPublishAsk(body: AskBody) {
        val repository = publishAskRepository.sendRequest(mapOf("body" to body))
        _data.addSource(repository) {
            _data.postValue(it)
            if (isEnterStatus(it.requestStatus)) {
                _data.removeSource(repository)
            }
        }
    }

    // 存储敏感词
    val sensitive: MediatorLiveData<SensitiveBean> = MediatorLiveData()

}
