/*
 * Wraps a list of delivery addresses in a single object.
 */
package com.zalvodex.lib_api.moudel.me

data class DeliveryAddressList(
    val addressList: List<DeliveryAddress>
)
