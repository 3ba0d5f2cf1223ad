/*
 * Request payload pairing a type string with a PageBody.
 */
package com.galbenor.module_shop.api.body

import com.galbenor.module_service.body.PageBody

data class ShopBody(val type: String, val page: PageBody)
