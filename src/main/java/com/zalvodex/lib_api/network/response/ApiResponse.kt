package com.zalvodex.lib_api.network.response

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.ResponseThrowable

/**
 * 把 ResponseBean 或异常分成: 成功(含空数据)、业务错误、网络错误
 */
abstract class ApiResponse<T> {

    companion object {
        fun <T> create(error: Throwable): ApiResponse<T> = ApiErrorResponse(error)

        fun <T> create(response: ResponseBean<T>?): ApiResponse<T> {
            if (response == null) return ApiErrorResponse(NullPointerException("response is null"))
            response.throwable?.let { return ApiErrorResponse(it) }
            if (response.code != NetWorkManager.getInstance().exceptionHandler().appSuccessCode()) {
                return ApiAppErrorResponse(ResponseThrowable(response.code, response.msg))
            }
            val data = response.data
            return if (data == null || (data is Collection<*> && data.isEmpty())) {
                ApiEmptyResponse(response)
            } else {
                ApiSuccessResponse(response)
            }
        }
    }

    /**
     * 请求成功
     */
    open class ApiSuccessResponse<T>(val body: ResponseBean<T>) : ApiResponse<T>()

    /**
     * 请求成功, 但没有数据
     */
    class ApiEmptyResponse<T>(body: ResponseBean<T>) : ApiSuccessResponse<T>(body)

    /**
     * 业务错误(code不是成功码)
     */
    class ApiAppErrorResponse<T>(val throwable: ResponseThrowable?) : ApiResponse<T>()

    /**
     * 网络等异常
     */
    class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()
}
