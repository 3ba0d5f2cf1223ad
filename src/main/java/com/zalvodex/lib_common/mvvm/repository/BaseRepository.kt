/*
 * Wraps a suspend API call in a cache-aware request LiveData launched in the owning ViewModel's
 * viewModelScope, then relays its ResultData through a MediatorLiveData. Subclasses implement
 * sendRequest and may override readCache, saveCache and updateCacheRoles. request hands those
 * three hooks to the requestLiveData builder as its loadCache, saveCache and updateCacheRules
 * steps.
 */
package com.zalvodex.lib_common.mvvm.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData

/**
 *@Desc: BaseRepository
 */
abstract class BaseRepository<T>(val viewModel: ViewModel) {

    private val TAG = "BaseRepository"

    /**
     * 发送请求
     */
    abstract fun sendRequest(params: Map<String, Any>? = null): LiveData<ResultData<T>>?


    protected fun request(serviceApi: suspend () -> ResponseBean<T>): LiveData<ResultData<T>> {
        val resultLiveData = MediatorLiveData<ResultData<T>>()

        //发送请求并获取结果
        val requestLiveData = viewModel.viewModelScope.requestLiveData {
            api { serviceApi() }

            //加载缓存
            loadCache { readCache() }

            //缓存失效策略
            updateCacheRules { updateCacheRoles() }

            //保存缓存
            saveCache { this@BaseRepository.saveCache(it) }
        }

        //转发请求结果，请求结束后移除数据源
        resultLiveData.addSource(requestLiveData) {
            // The value is posted rather than set, so delivery to observers is asynchronous. Once
            // a DONE status arrives, the source is detached so the mediator stops tracking the
            // finished request.
            resultLiveData.postValue(it)
            if (it.requestStatus == RequestStatus.DONE) {
                resultLiveData.removeSource(requestLiveData)
            }
        }

        return resultLiveData

    }

    /**
     * The default returns null, so a subclass that keeps no cache needs no override.
     */
    protected open fun readCache(): LiveData<T>? {
        return null
    }

    protected open fun saveCache(bean: T) {
    }

    /**
     * The default is false and is passed to updateCacheRules.
     */
    protected open fun updateCacheRoles(): Boolean {
        return false
    }
}
