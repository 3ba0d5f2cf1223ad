package com.galbenor.module_order.order.vehicle.item.detail

const val ORDER_PRICE = "order/detail/price"
