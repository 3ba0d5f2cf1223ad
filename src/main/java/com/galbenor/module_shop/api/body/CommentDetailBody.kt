/*
 * Wraps a single non-null order id as a request body.
 */
package com.galbenor.module_shop.api.body

data class CommentDetailBody(
    val orderId:String
)
