/*
 * Models a call outcome as Success holding the parsed body or Failure holding an ApiException,
 * with extension helpers on ApiResult<ApiResponse<T>>. onSuccess and onFailure run a side effect
 * and return the receiver, so they chain. onSuccessThen and onFailureThen return the block's
 * value, or null.
 */
package cn.zalvodex.base.network

sealed class ApiResult<out T> {
    data class Success<out T>(val response: T) : ApiResult<T>()
    data class Failure(val apiException: ApiException) : ApiResult<Nothing>()
}

/**
 * ApiResult是Success的时候回调
 *
 * @param block (T) -> Unit
 */
inline fun <T> ApiResult<ApiResponse<T>>.onSuccess(block: (T) -> Unit): ApiResult<ApiResponse<T>> =
    when (this) {
        is ApiResult.Failure -> this
        is ApiResult.Success -> {
            // Example: code 20000 with null data skips the block here, and onFailure skips it too
            // because the code equals 20000, so neither callback runs.
            if (response.code == response.successCode && response.data != null) {
                block(response.data)
                this
            } else {
                this
            }
        }
    }

/**
 * ApiResult是 Success的时候回调
 * 返回block的结果,条件不满足时返回null
 *
 * @param block (IT) -> OR
 * @return OR?
 */
inline fun <IT, OR> ApiResult<ApiResponse<IT>>.onSuccessThen(
    block: (IT) -> OR
): OR? = when (this) {
    is ApiResult.Failure -> null
    is ApiResult.Success -> {
        if (this.response.code == this.response.successCode && this.response.data != null) {
            block(this.response.data)
        } else {
            null
        }
    }
}

/**
 * ApiResult是Failure或返回码不是20000的时候回调
 * 返回block的结果,条件不满足时返回null
 *
 * @param block (ApiException) -> OR
 */
inline fun <IT, OR> ApiResult<ApiResponse<IT>>.onFailureThen(
    block: (ApiException) -> OR
): OR? = when (this) {
    is ApiResult.Failure -> block(this.apiException)
    is ApiResult.Success -> {
        // Compares with the literal 20000, not successCode; with successCode 0 and code 0, both
        // onSuccessThen and this block run.
        if (this.response.code != 20000) {
            // The server code becomes errorCode and msg becomes errorMessage; desc is not used.
            block(ApiException(this.response.code, this.response.msg))
        } else {
            null
        }
    }
}

/**
 * ApiResult是Failure或返回码不是20000的时候回调
 *
 * @param block (ApiException) -> Unit
 */
inline fun <T> ApiResult<ApiResponse<T>>.onFailure(block: (ApiException) -> Unit): ApiResult<ApiResponse<T>> =
    when (this) {
        is ApiResult.Failure -> {
            block(this.apiException)
            this
        }
        is ApiResult.Success -> {
            if (this.response.code != 20000) {
                block(ApiException(this.response.code, this.response.msg))
            }
            this
        }
    }
