@file:JvmName("PageBeanKt")

package com.zalvodex.lib_api.bean

/**
 * Only an empty first page counts as empty, so later empty pages return false.
 */
fun <T> PageBean<T>.isEmpty(): Boolean {
    return currentPage == 1 && record.isEmpty()
}

/**
 * A requested page at or beyond pageCount means no more, e.g. page 3 of 3.
 */
fun <T> PageBean<T>.isMore(page: Int? = null): Boolean {
    page.let {
        if (it != null && it >= pageCount) return false
    }
    return currentPage < pageCount
}
