package com.galbenor.module_service.event

import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.zalvodex.lib_common.eventbus.Event

/**
 * Event carrying a GoodsOrderListBean, with an event code that defaults to 0.
 */
class CancelGoodsOrderEvent(val bean: GoodsOrderListBean, code: Int = 0) : Event<Any>(code)
