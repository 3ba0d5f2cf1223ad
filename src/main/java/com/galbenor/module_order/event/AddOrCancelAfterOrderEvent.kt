/*
 * Event that carries an order ID, an after-sale number and an after-sale status along with the
 * base event code. The four-argument constructor passes the code to the one-argument constructor,
 * then fills the three fields.
 */
package com.galbenor.module_order.event

import com.zalvodex.lib_common.eventbus.Event

/**
 *  描述：添加或取消售后单事件
 **/
class AddOrCancelAfterOrderEvent : Event<Any> {
    var orderId: String? = null      //订单ID
    var afterSaleSn: String? = null      //售后单号
    var afterSaleStatus: Int? = null     //售后状态
    constructor(code: Int) : super(code) {}
    constructor(orderId: String?,afterSaleSn: String?,afterSaleStatus:Int?,code: Int) : this(code) {
        this.afterSaleSn = afterSaleSn
        this.afterSaleStatus = afterSaleStatus
        this.orderId = orderId
    }

}
