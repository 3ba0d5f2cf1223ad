/*
 * Wraps one result string; being var, it can be reassigned after creation.
 */
package com.galbenor.module_shop.bean

data class PointCountBean(
   var result: String
)
