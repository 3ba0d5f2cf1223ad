/*
 * Holds the type key that AspectImageItem registers under through its @ItemAuto annotation.
 */
package com.galbenor.module_order.order.after.item

const val ItemImage = "/item/after/image"
