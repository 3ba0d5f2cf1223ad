/*
 * Pairs an integer service type with a name; both properties are mutable.
 */
package com.galbenor.module_order.entity

data class ServiceTypeEntity(
    var type: Int,
    var name: String,
)
