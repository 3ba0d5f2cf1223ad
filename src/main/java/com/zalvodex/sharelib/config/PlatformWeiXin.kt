/*
 * Holds the WeChat app id and signature string as mutable properties.
 */
package com.zalvodex.sharelib.config

class PlatformWeiXin(var appId:String, var signMd5: String)
