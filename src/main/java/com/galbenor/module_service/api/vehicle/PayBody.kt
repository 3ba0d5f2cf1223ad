/*
 * Immutable value pairing a merchant app ID with a client type, both strings.
 */
package com.galbenor.module_service.api.vehicle

data class PayBody(
    val appId: String, //: 商户应用ID
    val clientType: String,
)
