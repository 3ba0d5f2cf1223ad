/*
 * Turns any request failure into a ResponseThrowable with a local error code and a Chinese
 * message, and supplies the code the server sends on success.
 */
package com.zalvodex.lib_api.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 默认的异常转换: 业务错误原样返回, 其余按异常类型给出错误码和提示
 */
class DefaultExceptionHandler : IExceptionHandler {

    /**
     * Branches are tried top to bottom; a ResponseThrowable already carries the server's code and
     * message, so it is returned as is, while an HTTP 404 becomes HTTP_ERROR with 网络错误(404).
     */
    override fun handleException(throwable: Throwable): ResponseThrowable = when (throwable) {
        is ResponseThrowable -> throwable
        is HttpException -> ResponseThrowable(HTTP_ERROR, "网络错误(${throwable.code()})")
        is JsonParseException, is JSONException, is ParseException -> ResponseThrowable(PARSE_ERROR, "解析错误")
        is SocketTimeoutException -> ResponseThrowable(TIMEOUT_ERROR, "连接超时")
        is ConnectException, is UnknownHostException -> ResponseThrowable(NETWORK_ERROR, "网络异常")
        is SSLException -> ResponseThrowable(SSL_ERROR, "证书验证失败")
        else -> ResponseThrowable(UNKNOWN, "未知错误")
    }

    /**
     * ApiResponse.create compares ResponseBean.code with this value, and any other code becomes an
     * app error.
     */
    override fun appSuccessCode(): Int = 20000

    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val HTTP_ERROR = 1003
        const val SSL_ERROR = 1005
        const val TIMEOUT_ERROR = 1006
    }
}
