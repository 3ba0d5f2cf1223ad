/*
 * Wraps one read-only result string, compared by value as a data class.
 */
package com.galbenor.module_shop.bean

data class PointDescBean(

    val result: String
)
