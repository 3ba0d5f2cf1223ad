/*
 * Callback for payment results; orderId is null when a caller omits it.
 */
package com.galbenor.module_service.state

interface OnPayStateListener {
    fun onState(isPay: Boolean, orderId: String? = null)
}
