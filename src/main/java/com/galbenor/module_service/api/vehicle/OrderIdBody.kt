/*
 * Immutable single-field value carrying the orderid string, compared by value as a data class.
 */
package com.galbenor.module_service.api.vehicle

data class OrderIdBody(
    val orderid: String,
)
