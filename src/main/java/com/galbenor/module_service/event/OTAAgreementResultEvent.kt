package com.galbenor.module_service.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * OTA 协议回调事件
 *
 * @property orderId 车服订单号
 * @property isAgree OTA协议同意状态
 * @property isOrderDetail 是否是订单详情返回
 * @property code Int
 * @see Event
 */
class OTAAgreementResultEvent(val orderId: String, val isAgree: Boolean,val isOrderDetail: Boolean = false, code: Int = 0) : Event<Any>(code)
