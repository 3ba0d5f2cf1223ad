package com.galbenor.module_order.order.vehicle.item.detail

const val ORDER_REFUND = "order/detail/refund"
