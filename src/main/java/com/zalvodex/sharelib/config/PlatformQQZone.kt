/*
 * Holds two mutable string properties and has no behavior.
 */
package com.zalvodex.sharelib.config

class PlatformQQZone(var s:String,var  s1:String)
