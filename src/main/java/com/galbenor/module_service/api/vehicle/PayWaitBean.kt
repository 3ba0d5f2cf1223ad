/*
 * Immutable holder for one Boolean result, compared by value as a data class.
 */
package com.galbenor.module_service.api.vehicle

data class PayWaitBean(
    val result: Boolean,
)
