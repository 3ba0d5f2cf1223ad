/*
 * Paging payload whose page number and size are strings; customerId is optional.
 */
package com.galbenor.module_home.page.request.body

data class PageBody(
    val pageNum: String,
    val pageSize: String,
    val customerId:String? = null
)
