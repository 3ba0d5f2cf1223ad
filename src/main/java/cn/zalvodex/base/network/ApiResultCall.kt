package cn.zalvodex.base.network

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 转换后的apiResult的call
 *
 */
internal class ApiResultCall<T> constructor(private val delegate: Call<T>) : Call<ApiResult<T>> {
    /**
     * Only asynchronous use through enqueue is supported; a synchronous call always throws.
     */
    override fun execute(): Response<ApiResult<T>> {
        // 不支持同步请求会抛出异常
        throw UnsupportedOperationException("ApiResultCall does not support synchronous execution")
    }

    /**
     * Asynchronously send the request and notify `callback` of its response or if an error
     * occurred talking to the server, creating the request, or processing the response.
     */
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        // Every outcome of the delegate, including HTTP errors and transport failures, reaches the
        // caller through callback.onResponse with an ApiResult, never through onFailure.
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(
                call: Call<T>, response: Response<T>
            ) {
                val apiResult: ApiResult<T>?
                if (response.isSuccessful) {
                    //成功这返回 Success类型的ApiResult
                    if (response.body() == null) {
                        //请求成功但是返回体null
                        apiResult = ApiResult.Failure(ApiException.EMPTY_ERROR)
                    } else {
                        // body() is read a second time here; the null case was handled just above.
                        apiResult = ApiResult.Success(response.body()!!)
                    }
                    callback.onResponse(
                        this@ApiResultCall, Response.success(apiResult!!)
                    ) //请求成功，将ApiResult通过Response.success()包装后回调
                } else { //请求失败 返回Failure类型的ApiResult
                    // A non-2xx status becomes a Failure carrying the HTTP code and status
                    // message, e.g. 404 and its reason phrase.
                    apiResult = ApiResult.Failure(
                        ApiException.instanceHttpError(
                            response.code(), response.message()
                        )
                    )
                    callback.onResponse(
                        this@ApiResultCall, Response.success(apiResult!!)
                    ) //请求失败，将Failure类型的ApiResult通过Response.success()包装后回调
                }
            }

            override fun onFailure(
                call: Call<T>, t: Throwable
            ) {
                val failApiResult: ApiResult<T>
                //请求出错 返回Failure类型的ApiResult
                failApiResult = if (t is ApiException) {
                    ApiResult.Failure(t)
                } else if (t is IOException) {
                    // 网络异常 连接失败、超时等
                    ApiResult.Failure(ApiException.instanceNetError(t))
                } else {
                    ApiResult.Failure(ApiException.instanceUnknownError(t))
                }
                //请求出错，将Failure类型的ApiResult通过Response.success()包装后通知给使用者
                callback.onResponse(this@ApiResultCall, Response.success(failApiResult))
            }
        })
    }

    /** Returns true if the delegate call has been executed or enqueued.  */
    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    /**
     * Cancels the request, if possible. Requests that are already complete cannot be canceled.
     */
    override fun cancel() {
        // A cancelled delegate reports through onFailure, so the caller still gets a Failure
        // result.
        delegate.cancel()
    }

    /** Returns true if this call has been either [.cancel]led.  */
    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    /** Create a new, identical call to this one which can be enqueued or executed even if this call has already.  */
    override fun clone(): Call<ApiResult<T>> {
        // The delegate is cloned too, because a call can be enqueued only once and the new wrapper
        // needs its own unused delegate.
        return ApiResultCall(delegate.clone())
    }

    /**
     * Returns the original request that initiated this call.
     */
    override fun request(): Request {
        return delegate.request()
    }

    /**
     * Returns a timeout that spans the entire call: resolving DNS, connecting, writing the request
     * body, server processing, and reading the response body. If the call requires redirects or
     * retries all must complete within one timeout period.
     */
    override fun timeout(): Timeout {
        return delegate.timeout()
    }

}
