/*
 * Carries a value or a caught throwable; success depends only on throwable being null.
 */
package com.zalvodex.lib_common.box.crash

/**
 * 一次可能抛出异常的调用结果：value 为结果，throwable 为捕获的异常
 */
class Result<T>(val value: T?, val throwable: Throwable?) {

    val isSuccessful: Boolean
        get() = throwable == null
}
