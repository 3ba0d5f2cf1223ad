package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 退出登录事件
 */
class UpdatePasswordLogoutEvent(code: Int = 0) : Event<Any?>(code)
