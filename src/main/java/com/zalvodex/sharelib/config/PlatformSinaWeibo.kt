/*
 * Holds the Sina Weibo app key, secret and callback address.
 */
package com.zalvodex.sharelib.config

data class PlatformSinaWeibo(
    var appKey:String,
    var appSecret:String,
    var callbackAddress:String,

)
