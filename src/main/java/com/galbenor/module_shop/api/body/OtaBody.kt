/*
 * Bundles an order id with payer and receiver account numbers and names, all required.
 */
package com.galbenor.module_shop.api.body

data class OtaBody(
    val orderId: String,
    val paymentAccount: String,
    val paymentName: String,
    val receiveAccountNo: String,
    val receiveAccountName: String
)
