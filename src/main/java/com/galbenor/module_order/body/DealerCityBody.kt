package com.galbenor.module_order.body

/**
 * 包名: com.galbenor.module_order.body
 * 描述: 查询某个市区的经销商列表 body
 */
data class DealerCityBody(
        var longitude: Double,
        var latitude: Double,
        var provinceCode: String,
        var cityCode: String,
        var dealerType: String

)
