package com.galbenor.module_service.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * OTA 内部状态 事件
 *
 * @property orderId 车服订单号
 * @property code Int
 * @see Event
 */
class OTAInternalStateEvent (val orderId: String, code: Int = 0): Event<Any>(code)
