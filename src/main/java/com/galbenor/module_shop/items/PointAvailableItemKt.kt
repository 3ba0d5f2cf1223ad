package com.galbenor.module_shop.items

/**
 * Type key that links PointAvailableItem to its ItemAuto registration.
 */
const val ItemPointDetail = "item_point_detail"
