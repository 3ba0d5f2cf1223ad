/*
 * Holds dealer fields with optional coordinates; type defaults to "1", and province and city codes
 * stay settable after construction.
 */
package com.galbenor.module_shop.api.body

data class DealerBody(
    val id: String,
    val type: String = "1",
    val longitude: String? = null,
    val latitude: String? = null,
    var provinceCode: String? = null,
    var cityCode: String? = null,
    val dealerType: String
)
