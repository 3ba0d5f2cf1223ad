/*
 * Request payload identifying goods by goodsId and skuId strings.
 */
package com.galbenor.module_shop.api.body

data class VehicleBody(val goodsId: String, val skuId: String)
