/*
 * Holds the key, channel and push secret; devicetype starts at zero.
 */
package com.zalvodex.sharelib.config

class UmConfig(var appkey: String, var channel: String, var pushSecret: String) {

    var devicetype: Int = 0
}
