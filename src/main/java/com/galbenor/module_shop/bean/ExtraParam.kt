/*
 * Holds a string ext plus a Score that may be null.
 */
package com.galbenor.module_shop.bean

data class ExtraParam(
    val ext: String,
    val score: Score?,
)
