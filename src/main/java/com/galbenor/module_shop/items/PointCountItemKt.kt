package com.galbenor.module_shop.items

/**
 * Type key under which PointCountItem is registered with ItemAuto.
 */
const val ItemPointCount = "/shop/point/zone"
