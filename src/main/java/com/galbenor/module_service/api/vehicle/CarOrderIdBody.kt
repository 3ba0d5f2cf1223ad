/*
 * Immutable single-field value holding an id string, compared by value as a data class.
 */
package com.galbenor.module_service.api.vehicle

data class CarOrderIdBody(
    val id: String,
)
