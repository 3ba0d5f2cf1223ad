package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 绑定车辆
 */
class BindVehicleEvent(code: Int) : Event<Any?>(code)
