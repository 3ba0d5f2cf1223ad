package com.galbenor.module_service.bean

/**
 * Where the user is: the city code reverse geocoding found for the coordinates.
 */
data class LocationBean(val cityCode: String?, val longitude: String?, val latitude: String?)
