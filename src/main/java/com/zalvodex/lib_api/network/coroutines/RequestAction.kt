package com.zalvodex.lib_api.network.coroutines

import androidx.lifecycle.LiveData
import com.zalvodex.lib_api.network.response.ResponseBean

/**
 * Holds the callbacks set inside the requestLiveData block. The cache fields can only be set
 * through these setter functions.
 */
open class RequestAction<Response> {

    //用请求方法的结果
    var api: (suspend () -> ResponseBean<Response>?)? = null

    //加载本地数据
    var mLoadCache:(()-> LiveData<Response>?)? = null
        private set

    //保存请求网络的结果数据
    var mSaveCache:((Response)->Unit)? =null
        private set

    //是否更新本地数据
    var mUpdateCache:(()-> Boolean)? = null
        private set


    fun api(block: suspend () -> ResponseBean<Response>?) {
        api = block
    }

    fun loadCache(block: () -> LiveData<Response>?) {
        mLoadCache = block
    }

    fun updateCacheRules(block: () -> Boolean) {
        mUpdateCache = block
    }

    /**
     * Passing null clears an earlier save callback.
     */
    fun saveCache(block: ((Response)->Unit)?) {
        mSaveCache = block
    }

}
