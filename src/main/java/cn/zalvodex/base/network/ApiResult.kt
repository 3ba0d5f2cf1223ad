package cn.zalvodex.base.network

sealed class ApiResult<out T> {
    data class Success<out T>(val response: T) : ApiResult<T>()
    /**
     * Being ApiResult<Nothing>, Failure fits any ApiResult<T> through covariance.
     */
    data class Failure(val apiException: ApiException) : ApiResult<Nothing>()
}
