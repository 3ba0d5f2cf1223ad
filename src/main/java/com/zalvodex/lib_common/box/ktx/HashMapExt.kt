/*
 * Looks up a key on a nullable map, printing any thrown error and building the Result with a null
 * value instead.
 */
package com.zalvodex.lib_common.box.ktx

import com.zalvodex.lib_common.box.crash.Result

fun <K : Any, V : Any> HashMap<K, V>?.getSafely(key: K?): V? {
    return try {
        Result<V?>(this?.get(key), null)
    } catch (e: Throwable) {
        e.printStackTrace()
        // 直接返回空
        Result(null, e)
    }.value
}
