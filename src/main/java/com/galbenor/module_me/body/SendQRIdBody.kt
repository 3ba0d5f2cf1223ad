/*
 * Wraps a single non-null QR code identifier string in an immutable data class.
 */
package com.galbenor.module_me.body

data class SendQRIdBody(
    val qrCodeId: String,
)
