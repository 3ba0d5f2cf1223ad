/*
 * Mutable record of two address strings with latitude and longitude as doubles.
 */
package com.galbenor.module_home.page.pojo

data class LocationInfo(
    var address:String,
    var address2:String,
    var latitude:Double,
    var longitude:Double,
)
