/*
 * Gates debug and error logging behind one global flag, so the message lambda runs only when
 * logging is enabled. The lambda's result is prefixed with the caller's class display name and a
 * semicolon.
 */
package com.zalvodex.lib_common.box.logger

import android.util.Log
import com.zalvodex.lib_common.box.ktx.getDisplayName

object LogAssistant {

    var logPrefix: String = LogAssistant::class.java.simpleName
    var isLogEnabled: Boolean = false
}

@JvmOverloads
inline fun Any.smartLogD(tag: String = "", lazyMessage: () -> Any?){
    if (LogAssistant.isLogEnabled) {
        // The tag is plain concatenation, so the prefix LogAssistant with the tag Net gives
        // LogAssistantNet.
        Log.d("${LogAssistant.logPrefix}$tag", composeLogMessage(lazyMessage()))
    }
}

@JvmOverloads
inline fun Any.smartLogE(tag: String = "", lazyMessage: () -> Any?) {
    if (LogAssistant.isLogEnabled) {
        Log.e("${LogAssistant.logPrefix}$tag", composeLogMessage(lazyMessage()))
    }
}

// "<class display name>;<args joined by spaces>"
fun Any.composeLogMessage(vararg args: Any?): String {
    return "${this.javaClass.getDisplayName()};${
        args.joinToString(" ")
    }"
}
