package com.galbenor.module_shop.api.body

/**
 * Selects a banner list by its type: "1" the shop home, "2" the points zone.
 */
data class TypeBody(
    val type: String
)
