package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 热点栏事件
 */
class HotEvent(code: Int, val isShow: Boolean = false) : Event<Any?>(code)
