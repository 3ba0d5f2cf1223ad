/*
 * Carries longitude and latitude as strings, unlike the doubles in NearSpaceBody.
 */
package com.galbenor.module_serve.bean.request

data class WeatherBody(
    val longitude:String,
    val latitude:String
)
