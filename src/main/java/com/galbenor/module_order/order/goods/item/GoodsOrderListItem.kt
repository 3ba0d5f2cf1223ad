package com.galbenor.module_order.order.goods.item

/**
 * Compile-time constant so it can be used as an ItemAuto annotation argument.
 */
const val GOODS_ORDER_LIST = "goods_order_list"
