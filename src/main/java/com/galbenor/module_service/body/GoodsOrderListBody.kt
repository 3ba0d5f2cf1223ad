/*
 * Request body combining page settings with an integer order-status filter.
 */
package com.galbenor.module_service.body

data class GoodsOrderListBody(
    val page: PageBody,
    val orderStatus:Int
)
