package com.galbenor.module_service.api

/**
 * ---- > RequestBody
 */
data class AmapBody(
    val longitude : String ,
    val latitude : String
)
