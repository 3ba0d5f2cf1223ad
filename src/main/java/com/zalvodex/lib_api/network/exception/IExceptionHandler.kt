package com.zalvodex.lib_api.network.exception

/**
 * 异常转换接口
 */
interface IExceptionHandler {
    /**
     * 把请求过程中的任意异常转换为 ResponseThrowable
     */
    fun handleException(throwable: Throwable): ResponseThrowable

    /**
     * 与后台约定的成功码
     */
    fun appSuccessCode(): Int
}
