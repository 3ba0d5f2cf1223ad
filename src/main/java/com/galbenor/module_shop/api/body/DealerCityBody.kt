/*
 * Pairs an id with a type string that defaults to "1" when omitted.
 */
package com.galbenor.module_shop.api.body

data class DealerCityBody(
    val id: String,
    val type: String = "1",
)
