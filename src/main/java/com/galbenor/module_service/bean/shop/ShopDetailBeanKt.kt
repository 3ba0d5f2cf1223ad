@file:JvmName("ShopDetailBeanKt")

package com.galbenor.module_service.bean.shop

/**
 * Inserted rows use negative codes so they never match a normal spec's type.
 */
const val SpecTypeNormal = "0"

//购买数量
const val SpecTypeCount = "-1"

//配送方式
const val SpecTypeDelivery = "-2"

//归属门店
const val SpecTypeStore = "-3"

//车辆
const val SpecTypeCar = "-4"
