/*
 * Lets a failed call yield a value of its return type instead of an exception; a factory returns
 * null for types it does not handle.
 */
package com.zalvodex.lib_api.network.exception

import java.lang.reflect.Type

/**
 * 把挂起请求的异常转换为一个正常的返回值
 */
interface ThrowableResolver<out T> {
    fun resolve(throwable: Throwable): T

    /**
     * 按返回类型给出 ThrowableResolver, 不处理该类型时返回 null
     */
    interface Factory<out T> {
        fun create(type: Type): ThrowableResolver<T>?
    }
}
