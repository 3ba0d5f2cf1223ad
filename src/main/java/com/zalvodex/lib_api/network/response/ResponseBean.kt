package com.zalvodex.lib_api.network.response

/**
 * 服务器返回的统一结构 {code, desc, msg, data}
 * @param throwable 请求失败时由 ThrowableResolver 填入的异常(不参与解析)
 */
data class ResponseBean<out T>(
    val code: Int,
    val desc: String?,
    val msg: String?,
    val data: T?,
    @Transient val throwable: Throwable? = null
)
