/*
 * Carries an event code plus optional text; mContent stays null unless the two-argument
 * constructor sets it.
 */
package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 被动登出事件
 */
class PassiveLogoutEvent(code: Int) : Event<Any?>(code) {
    var mContent: String? = null

    constructor(content: String, code: Int) : this(code) {
        mContent = content
    }
}
