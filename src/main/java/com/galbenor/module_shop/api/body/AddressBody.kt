/*
 * Pairs a goods id with a city code; both are required and non-null.
 */
package com.galbenor.module_shop.api.body

data class AddressBody(
    val goodsId: String,
    val cityCode: String,
)
