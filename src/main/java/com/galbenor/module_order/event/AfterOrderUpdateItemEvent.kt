/*
 * Event that carries one after-sale list item bean along with the base event code. The
 * two-argument constructor passes the code on, then stores the bean in mData.
 */
package com.galbenor.module_order.event

import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.zalvodex.lib_common.eventbus.Event

/**
 *  描述：售后单更新 Item
 **/
class AfterOrderUpdateItemEvent : Event<Any> {
    var mData: AfterOrderItemBean? = null

    constructor(code: Int) : super(code) {}
    constructor(data: AfterOrderItemBean,code: Int) : this(code) {
        this.mData = data
    }
}
