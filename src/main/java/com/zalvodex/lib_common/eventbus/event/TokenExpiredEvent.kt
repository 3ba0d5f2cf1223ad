package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * token过期事件
 */
class TokenExpiredEvent(code: Int) : Event<Any?>(code)
