/*
 * Wraps one page of NearSpace records; pageSize and totalCount are strings.
 */
package com.galbenor.module_serve.bean.response

data class NearSpaceResponse(
    val currentPage : Int,//当前页
    val pageSize : String,
    val totalCount: String,
    val pageCount: Int,
    val record: List<NearSpace>
)
