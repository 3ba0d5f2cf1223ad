package com.galbenor.module_order.body

/**
 * 包名: com.galbenor.module_order.body
 * 描述: 根据经纬度查询一个经销商 body
 */
data class DealerNearestBody(
        var longitude: Double,
        var latitude: Double
)
