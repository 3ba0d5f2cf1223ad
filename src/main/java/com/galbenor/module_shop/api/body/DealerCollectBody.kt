/*
 * Holds a dealer id and an integer type, both reassignable after construction.
 */
package com.galbenor.module_shop.api.body

data class DealerCollectBody(
    var dealerId: String,
    var type: Int
)
