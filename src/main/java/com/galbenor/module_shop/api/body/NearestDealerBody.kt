/*
 * Carries the same id, type and coordinates as DealerBody, without region codes or dealerType.
 */
package com.galbenor.module_shop.api.body

data class NearestDealerBody(
    val id: String,
    val type: String = "1",
    val longitude: String? = null,
    val latitude: String? = null
)
