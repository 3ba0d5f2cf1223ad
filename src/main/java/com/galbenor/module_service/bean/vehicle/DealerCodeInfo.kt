/*
 * Holds a dealer's name, address and phone number as plain strings.
 */
package com.galbenor.module_service.bean.vehicle

data class DealerCodeInfo(
    val address: String,
    val dealerName: String,
    val phone: String
)
