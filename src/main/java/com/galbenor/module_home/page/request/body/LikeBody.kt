/*
 * Immutable request payload pairing an id with a type string.
 */
package com.galbenor.module_home.page.request.body

data class LikeBody(val id:String,val type:String)
