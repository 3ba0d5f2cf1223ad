/*
 * Holds a city's code and name as a mutable data record.
 */
package com.galbenor.module_order.entity

data class CityItemEntity(
    var code: String,
    var name: String,
)
