/*
 * Immutable payload holding longitude and latitude as strings, not numbers.
 */
package com.galbenor.module_home.page.request.body

data class LocationBody(val longitude:String,val latitude:String)
