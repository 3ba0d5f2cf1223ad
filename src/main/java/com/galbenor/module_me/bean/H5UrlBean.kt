/*
 * Wraps one non-null text value, result, in an immutable data class.
 */
package com.galbenor.module_me.bean

data class H5UrlBean(
    val result: String
)
