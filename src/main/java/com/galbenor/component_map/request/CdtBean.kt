/*
 * Holds the token, its expiry and the app id from auth-login.
 */
package com.galbenor.component_map.request

data class CdtBean(val token: String,
                   val expires: String,
                   val appId: String)
