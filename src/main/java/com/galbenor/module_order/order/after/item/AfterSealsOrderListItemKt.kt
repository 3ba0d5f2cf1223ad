@file:JvmName("AfterSealsOrderListItemKt")

package com.galbenor.module_order.order.after.item

/**
 *  描述：售后单 Item 类型
 **/
const val AFTER_SEALS_ORDER_LIST = "after_seals_order_list"
