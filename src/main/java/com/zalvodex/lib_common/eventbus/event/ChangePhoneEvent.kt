package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 切换手机号事件
 */
class ChangePhoneEvent(code: Int) : Event<Any?>(code)
