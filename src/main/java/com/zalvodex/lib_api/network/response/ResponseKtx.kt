/*
 * Extension functions that classify a ResponseBean through ApiResponse.create and then either run
 * caller callbacks or build a ResultData. App-error results pass their throwable through as it is.
 * Transport errors are first converted by the exception handler taken from NetWorkManager. Several
 * paths also pass the throwable to the NetWorkManager adapterHandler. The chaining helpers return
 * the receiver, the block's result, or null when the branch does not match.
 */
package com.zalvodex.lib_api.network.response

import android.util.Log
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.exception.ResponseThrowable

/**
 * 正常服务器返回数据处理，嵌套离成功后执行代码块
 *
 * result.onSuccess { ... }
 */
inline fun <T, R : ResponseBean<T>> R.onSuccess(block: (data: T?) -> Unit): R {
    // Only the success case runs the block; empty, error and any other result skip it, and the
    // receiver is returned so onFailure can be chained after it.
    if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
        block(data)
    }
    return this
}


/**
 * 接口返回是否成功
 * result.ifSuccess()
 */
fun <T, R : ResponseBean<T>> R.ifSuccess() =
    ApiResponse.create(this) is ApiResponse.ApiSuccessResponse

/**
 * 成功返回bean
 */
fun <T, R : ResponseBean<T>> R.successBean(): T? =
    if (ifSuccess()) {
        data
    } else {
        // Every non-success result gives null, so a null here cannot tell a failed response from a
        // success whose data is null.
        null
    }

/**
 * 统一处理数据是否为成功和异常
 *
 * result.onThen { data:IT? , exception:ResponseThrowable? ->
 *      //do something
 * }
 */
inline fun <reified IT, IR : ResponseBean<IT>, reified OT, reified OR : ResponseBean<OT>> IR.onThen(
    block: (data: IT?, exception: ResponseThrowable?) -> OR
) = when (val apiResponse = ApiResponse.create(this)) {
    is ApiResponse.ApiSuccessResponse -> block(data, null)
    is ApiResponse.ApiAppErrorResponse -> block(
        null,
        apiResponse.throwable
    )
    is ApiResponse.ApiErrorResponse -> {
        // Transport errors are converted by the shared exception handler before they reach the
        // block; app errors above pass their throwable unconverted, and empty or unmatched
        // responses get two nulls.
        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
        block(
            null,
            exceptionHandler.handleException(apiResponse.throwable)
        )
    }
    else -> block(null, null)
}

/**
 * 统一处理数据是否为成功和异常
 */
inline fun <reified IT, IR : ResponseBean<IT>> IR.onFinally(
    block: (data: IT?, exception: ResponseThrowable?) -> Unit
) = when (val apiResponse = ApiResponse.create(this)) {
    is ApiResponse.ApiSuccessResponse -> block(data, null)
    is ApiResponse.ApiAppErrorResponse -> block(null, apiResponse.throwable)
    is ApiResponse.ApiErrorResponse -> {
        // Same routing as onThen, but the block's result is thrown away, so this only serves side
        // effects.
        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
        block(null, exceptionHandler.handleException(apiResponse.throwable))
    }
    else -> block(null, null)
}

/**
 * 成功，嵌套一个成功操作，并返回最终嵌套的状态
 */
inline fun <reified IT, IR : ResponseBean<IT>, reified OT, reified OR : ResponseBean<OT>> IR.onSuccessThen(
    block: (data: IT?) -> OR
) = if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
    block(data)
} else {
    // Any non-success response, empty ones included, yields null instead of running the block, so
    // the caller receives a nullable OR.
    null
}

/**
 * 失败,嵌套一个失败操作，并返回最终嵌套的状态
 */
inline fun <reified IT, IR : ResponseBean<IT>, reified OT, reified OR : ResponseBean<OT>> IR.onFailureThen(
    block: (data: ResponseThrowable?) -> OR
) = when (val apiResponse = ApiResponse.create(this)) {
    is ApiResponse.ApiAppErrorResponse -> block(apiResponse.throwable)
    is ApiResponse.ApiErrorResponse -> block(
        NetWorkManager.getInstance().exceptionHandler()
            .handleException(apiResponse.throwable)
    )
    else -> null
}

/**
 * 失败，请求+失败处理杂糅，是否进行统一失败处理对外提供。
 * 如果需要对统一处理的错误进行二次处理的话，请使用此方法block中的回调
 * result.onFailure { ... }
 */
inline fun <T, R : ResponseBean<T>> R.onFailure(
    handle: Boolean = true,
    block: (exception: ResponseThrowable?) -> Unit
): R {
    // Success, empty and any other result fall through without calling block; the receiver is
    // returned in every case.
    when (val apiResponse = ApiResponse.create(this)) {
        is ApiResponse.ApiAppErrorResponse -> {
            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
            apiResponse.throwable?.let {
                // With handle set to false the adapter is skipped but block still receives the
                // throwable; a null app-error throwable skips the adapter even when handle is
                // true.
                if (handle) {
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(exceptionHandler, it)
                }
            }
            block(apiResponse.throwable)
        }
        is ApiResponse.ApiErrorResponse -> {
            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
            if (handle) {
                NetWorkManager.getInstance().adapterHandler
                    .handlerException(exceptionHandler, apiResponse.throwable)
            }
            // Unlike the app-error branch, block gets the converted throwable here rather than the
            // raw one.
            block(exceptionHandler.handleException(apiResponse.throwable))
        }
    }
    return this
}

fun<T> ResponseBean<T>.handle(): ResultData<T> {
    // Maps each result kind to a ResultData status; both error branches report the throwable to
    // the adapter handler, and anything unmatched becomes an error with no throwable.
    return when (val apiResponse = ApiResponse.create(this)) {
        //empty
        is ApiResponse.ApiEmptyResponse -> ResultData.empty(apiResponse.body)
        //success
        is ApiResponse.ApiSuccessResponse -> ResultData.success(apiResponse.body)
        //error
        is ApiResponse.ApiAppErrorResponse -> {
            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
            val throwable = apiResponse.throwable
            // An app error with no throwable yields an error result without a throwable, and the
            // adapter handler is not invoked for it.
            if (null != throwable) {
                val error = exceptionHandler.handleException(throwable)
                ResultData.error<T>(error).also {
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(exceptionHandler, throwable)
                    // The log call sits inside also, after the adapter call, so it only runs for
                    // app errors that carry a throwable.
                    Log.e("TAG", "requestLiveData: $throwable")
                }
            } else ResultData.error(null)
        }
        //error
        is ApiResponse.ApiErrorResponse -> {
            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
            NetWorkManager.getInstance().adapterHandler
                .handlerException(exceptionHandler, apiResponse.throwable)
            // The adapter is called first and sees the raw throwable, while the ResultData holds
            // the converted one.
            ResultData.error(exceptionHandler.handleException(apiResponse.throwable))
        }
        else -> ResultData.error(null)
    }
}

/**
 * handle() called as a plain function; a missing response is an error result.
 */
@JvmName("handleResponse")
fun <T> handle(responseBean: ResponseBean<T>?): ResultData<T> =
    responseBean?.handle() ?: ResultData.error(NullPointerException("response is null"))

/**
 * Differs from handle in the app-error branch: the adapter handler is not called, and a missing
 * throwable returns null instead of an error result; unmatched responses also return null.
 */
fun <T> ResponseBean<T>.handleManualError(): ResultData<T>? =
    when (val apiResponse = ApiResponse.create(this)) {
        is ApiResponse.ApiEmptyResponse -> ResultData.empty(apiResponse.body)
        is ApiResponse.ApiSuccessResponse -> ResultData.success(apiResponse.body)
        is ApiResponse.ApiAppErrorResponse -> {
            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
            apiResponse.throwable?.let {
                val error = exceptionHandler.handleException(it)
                ResultData.error<T>(error)
            }
        }
        is ApiResponse.ApiErrorResponse -> {
            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
            NetWorkManager.getInstance().adapterHandler
                .handlerException(exceptionHandler, apiResponse.throwable)
            ResultData.error(exceptionHandler.handleException(apiResponse.throwable))
        }
        else -> null
    }
