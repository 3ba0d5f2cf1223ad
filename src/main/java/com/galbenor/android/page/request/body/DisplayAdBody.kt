/*
 * Carries the device longitude and latitude, as strings, in the ad request body.
 */
package com.galbenor.android.page.request.body

data class DisplayAdBody(
    val longitude: String,
    val latitude : String
)
