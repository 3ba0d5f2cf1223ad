package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 收到消息提示
 */
class MessageReciveEvent(code: Int) : Event<Any?>(code)
