/*
 * Holds one shipment tracking step: its status, creation time and description.
 */
package com.galbenor.module_order.order.goods.bean

data class ExpressProgressBean(
    val status: String,
    val createTime: String,
    val desc: String,
)
