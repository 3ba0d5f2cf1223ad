/*
 * Holds non-null Int page number and size with no range check on either.
 */
package com.galbenor.module_me.body

data class PageBody(
    val pageNum: Int,
    val pageSize: Int
)
