/*
 * Carries one page of records with paging counters; the extensions report an empty first page and
 * whether more pages follow.
 */
package com.zalvodex.lib_api.bean

import java.io.Serializable

data class PageBean<T>(
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val pageCount: Int,
    val record: List<T>,
    val userGrowth: String,
) : Serializable

fun <T> PageBean<T>.isEmpty(): Boolean {
    return currentPage == 1 && record.isEmpty()
}

/**
 * A given page at or past pageCount gives false; otherwise currentPage 2 with pageCount 3 gives
 * true.
 */
fun <T> PageBean<T>.isMore(page: Int? = null): Boolean {
    page.let {
        if (it != null && it >= pageCount) return false
    }
    return currentPage < pageCount
}
