/*
 * Base for a network request that runs inside a supplied CoroutineScope and reports results
 * through LiveData. It has overridable hooks to read the cache, save to the cache and decide
 * whether to update it. Subclasses implement sendRequest. The request method hands the suspend API
 * call and the cache hooks to requestLiveData, then relays the results through a MediatorLiveData.
 */
package com.zalvodex.lib_common.mvvm.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import kotlinx.coroutines.CoroutineScope

/**
 * @description:自定义缓存策略，
 * 请求成功后会根据缓存策略来决定是否更新缓存
 */
abstract class BaseOnlyRequest<T>(val scope:CoroutineScope) {

    /**
     * 是否更新缓存策略(如果需要更新缓存策略请重写)
     */
    protected open fun updateCacheRoles(): Boolean {
        // By default the cache is not updated after a request.
        return false
    }

    abstract fun sendRequest(params: Map<String, Any>? = null): LiveData<ResultData<T>>?

    /**
     * 读取缓存
     */
    protected open fun readCache(): LiveData<T>? {
        return null
    }

    /**
     * 保存缓存
     */
    protected open fun saveCache(bean: T): Unit {

    }

    /**
     * 请求,不需要挂起 ，会在 scope内进行挂起执行
     * @param serviceApi 这里的serviceApi 必须是 一个 网络api的挂起调用
     */
    protected fun request(serviceApi: suspend () -> ResponseBean<T>?): LiveData<ResultData<T>> {
        val resultLiveData = MediatorLiveData<ResultData<T>>()
        val requestLiveData = requestLiveData<T>(scope) {
            api {
                serviceApi.invoke()
            }
            loadCache {
                readCache()
            }
            updateCacheRules { updateCacheRoles() }
            saveCache {
                this@BaseOnlyRequest.saveCache(it)
            }
        }

        //使用 MediatorLiveData 包装一层，用于筛选数据，决定是否分发
        resultLiveData.addSource(requestLiveData) { data ->
            resultLiveData.postValue(data)
            // postValue delivers the value later on the main thread, but removeSource takes effect
            // at once. After DONE, the mediator stops observing requestLiveData and forwards none
            // of its later emissions.
            if (data.requestStatus == RequestStatus.DONE) {
                //如果完成，即可移除 监听
                resultLiveData.removeSource(requestLiveData)
            }
        }
        return resultLiveData
    }



}
