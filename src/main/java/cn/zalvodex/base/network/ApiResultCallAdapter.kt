/*
 * Adapts each Retrofit call so callers receive an ApiResult: responseType passes the body type
 * through to the converter, and adapt wraps the raw call in ApiResultCall.
 */
package cn.zalvodex.base.network

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * 自定义网络请求返回结果的请求适配器
 *  将网络请求返回的结果全部用ApiResult包装
 */
class ApiResultCallAdapter<T>(private val type: Type) : CallAdapter<T, Call<ApiResult<T>>> {
    override fun responseType(): Type {
        return type
    }

    override fun adapt(call: Call<T>): Call<ApiResult<T>> {
        return ApiResultCall(call)
    }
}
