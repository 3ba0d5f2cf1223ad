/*
 * Search parameters for nearby places: coordinates as doubles, keywords and paging.
 */
package com.galbenor.module_serve.bean.request

data class NearSpaceBody(
     val longitude:Double,
     val latitude:Double,
     val keywords:String,
     val page:PageBody
)
