/*
 * Plugs into Retrofit so that service methods declared as Call<ApiResult<T>> get an
 * ApiResultCallAdapter built for T. get unwraps the return type in two steps. The Call's type
 * argument must be a parameterized ApiResult, and that ApiResult's own argument becomes the data
 * type handed to the adapter.
 */
package cn.zalvodex.base.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 处理Retrofit接口返回的是ApiResult<T>对象,其值分为ApiResult.Success<T>和ApiResult.Failure
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Throwing rather than returning null means a non-Call return type that reaches this
        // factory fails here instead of falling through to later factories.
        if (getRawType(returnType) != Call::class.java) {
            throw IllegalStateException("$returnType must be retrofit2.Call.")
        }
        check(returnType is ParameterizedType) { "$returnType must be parameterized. Raw types are not supported" }
        //获取第一个泛型类型Call<ApiResult<T>>中的ApiResult<T>
        val apiResultType = getParameterUpperBound(0, returnType)
        check(getRawType(apiResultType) == ApiResult::class.java) { "$apiResultType must be ApiResult." }
        check(apiResultType is ParameterizedType) { "$apiResultType must be parameterized. Raw types are not supported" }
        //获取第二个泛型类型ApiResult<T>中的T
        val dataType = getParameterUpperBound(0, apiResultType)
        return ApiResultCallAdapter<Any>(dataType)
    }
}
