/*
 * Builds LiveData that reports a network request's progress. A RequestAction receiver collects up
 * to four lambdas: the request, a cache loader, a rule that decides whether to update, and a cache
 * saver. requestLiveData runs the configuration block and then, on the scope's context, emits a
 * start state. It can expose cached values, then runs the request and maps the resulting
 * ApiResponse to a success, empty or error ResultData. Successful data is saved and errors are
 * reported to the adapter handler.
 */
package com.zalvodex.lib_api.network.coroutines

import androidx.lifecycle.LiveData
import com.zalvodex.lib_api.network.response.ResponseBean
import android.util.Log
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.response.ResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holder whose functions store the lambdas that requestLiveData reads; if a function is called
 * twice, the later lambda replaces the earlier one.
 */
open class RequestAction<Response> {

    //用请求方法的结果
    var api: (suspend () -> ResponseBean<Response>?)? = null

    //加载本地数据
    var mLoadCache:(()-> LiveData<Response>?)? = null
        /**
         * Only the functions below can assign the cache lambdas; api itself stays publicly
         * settable.
         */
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

    fun saveCache(block: ((Response)->Unit)?) {
        mSaveCache = block
    }

}

fun <Response> CoroutineScope.requestLiveData(action: RequestAction<Response>.() -> Unit): LiveData<ResultData<Response>> =
    RequestAction<Response>().run {
        action()
        liveData(coroutineContext) {
            emit(ResultData.start())
            // The cache is shown only when a rule exists and returns false and a loader exists.
            // For example, with no rule set, or a rule returning true, the cache is skipped. The
            // request below runs in every case.
            if (mUpdateCache != null && mUpdateCache?.invoke() == false && mLoadCache != null) {   //不更新
                mLoadCache?.invoke()?.let {
                    // Each cached value becomes a success that carries the handler's success code,
                    // with true passed as the second argument.
                    val result = it.map { value ->
                        ResultData.success(
                            ResponseBean<Response>(
                                NetWorkManager.getInstance().exceptionHandler().appSuccessCode(),
                                null,
                                "从缓存获取数据成功",
                                value
                            ),
                            true
                        )

                    }
                    // The cached source stays attached until the later emit, which removes it, so
                    // the network result replaces the cached values.
                    emitSource(result)
                }
            }
            //请求结果
            val apiResponse = try {
                // Exceptions thrown by the request become an error ApiResponse instead of escaping
                // the liveData block.
                ApiResponse.create(api?.invoke())
            } catch (e: Exception) {
                ApiResponse.create(e)
            }
            val response: ResultData<Response>? = when(apiResponse){
                is ApiResponse.ApiEmptyResponse -> {
                    ResultData.empty(apiResponse.body)
                }
                is ApiResponse.ApiSuccessResponse ->{   // 业务状态码成功
                    val resultData = apiResponse.body.data
                    //数据分发
                    ResultData.success(apiResponse.body).also {
                        mSaveCache?.let {
                            withContext(Dispatchers.IO){
                                // The save runs on Dispatchers.IO and finishes before the success
                                // is emitted; a null data field fails the non-null assertion.
                                it.invoke(resultData!!)
                            }
                        }
                    }
                }
                is ApiResponse.ApiAppErrorResponse ->{  // 业务状态码错误
                    // If the app error has no throwable, the branch yields null and nothing is
                    // emitted after start.
                    val iExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // 统一处理异常
                    apiResponse.throwable?.let { throwable ->
                        ResultData.error<Response>(
                            iExceptionHandler.handleException(throwable)
                        ).also {
                            NetWorkManager.getInstance().adapterHandler.handlerException(iExceptionHandler,throwable)
                            Log.e("TAG", "requestLiveData: $throwable" )
                        }
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val iExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // 统一处理异常
                    NetWorkManager.getInstance().adapterHandler.handlerException(iExceptionHandler,apiResponse.throwable)
                    ResultData.error(
                        iExceptionHandler.handleException(apiResponse.throwable)
                    )
                }
                else -> null
            }
            // Any other ApiResponse subtype yields null and emits nothing, so a cached source
            // stays attached.
            response?.let { emit(it) }

        }
    }

/**
 * requestLiveData called as a plain function, with the scope as its first argument.
 */
@JvmName("requestLiveDataIn")
fun <Response> requestLiveData(
    scope: CoroutineScope,
    action: RequestAction<Response>.() -> Unit
): LiveData<ResultData<Response>> = scope.requestLiveData(action)
