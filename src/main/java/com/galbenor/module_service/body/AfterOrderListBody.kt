/*
 * Request body pairing paging with an optional after-sale status filter.
 */
package com.galbenor.module_service.body

 data class AfterOrderListBody(
    val page:PageBody,
    val afterSaleStatus:Int?
)
