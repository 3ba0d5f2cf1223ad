/*
 * Paging values for a request, where customerId defaults to null when omitted.
 */
package com.galbenor.module_serve.bean.request

data class PageBody(
    val pageNum:Int,
    val pageSize:Int,
    val customerId:String?=null
)
