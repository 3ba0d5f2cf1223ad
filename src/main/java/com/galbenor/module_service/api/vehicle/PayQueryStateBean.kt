/*
 * Immutable holder for a payment status, kept as a plain string rather than a typed value.
 */
package com.galbenor.module_service.api.vehicle

data class PayQueryStateBean(
    val payStatus: String,
)
