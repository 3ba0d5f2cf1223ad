package com.zalvodex.lib_api.network.response

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.ResponseThrowable

/**
 * Sorts a response bean (or a failure) into: success (with an empty success as its subtype), app
 * error, or network error. T is the bean type, e.g. ResponseBean<User>.
 */
abstract class ApiResponse<T> {

    companion object {
        fun <T> create(error: Throwable): ApiResponse<T> = ApiErrorResponse(error)

        /**
         * A bean with a throwable is a network error; a code other than the success code an app
         * error; no data, or an empty list, an empty success.
         */
        fun <T : Any> create(response: T?): ApiResponse<T> {
            val bean = response as? ResponseBean<*>
                ?: return ApiErrorResponse(NullPointerException("response is null"))
            bean.throwable?.let { return ApiErrorResponse(it) }
            if (bean.code != NetWorkManager.getInstance().exceptionHandler().appSuccessCode()) {
                return ApiAppErrorResponse(ResponseThrowable(bean.code, bean.msg))
            }
            val data = bean.data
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
    open class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

    /**
     * 请求成功, 但没有数据
     */
    class ApiEmptyResponse<T>(body: T) : ApiSuccessResponse<T>(body)

    /**
     * 业务错误(code不是成功码)
     */
    class ApiAppErrorResponse<T>(val throwable: ResponseThrowable?) : ApiResponse<T>()

    /**
     * 网络等异常
     */
    class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()
}
