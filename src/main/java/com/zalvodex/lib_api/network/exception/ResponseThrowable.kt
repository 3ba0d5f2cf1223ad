package com.zalvodex.lib_api.network.exception

/**
 * 统一的请求错误: 业务错误时为服务器的 code/msg, 其他异常由 IExceptionHandler 转换而来
 */
class ResponseThrowable(val code: Int, val tMessage: String?) : Exception(tMessage)
