package com.zalvodex.lib_api.bean

import java.io.Serializable

/**
 * Serializing a page only succeeds if every item type T is Serializable too.
 */
data class PageBean<T>(
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val pageCount: Int,
    val record: List<T>,
    val userGrowth: String,
) : Serializable
