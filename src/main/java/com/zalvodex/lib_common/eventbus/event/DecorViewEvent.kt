/*
 * Carries an event code and, when built with the content constructor, optional text.
 */
package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 弹出窗
 */
class DecorViewEvent(code: Int) : Event<Any?>(code) {
    var mContent: String? = null

    constructor(content: String, code: Int) : this(code) {
        mContent = content
    }

}
