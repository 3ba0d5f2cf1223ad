package com.galbenor.module_order.body

/**
 * 包名: com.galbenor.module_order.body
 * 描述: 收藏某个经销商 body
 */
data class DealerCollectBody(
        var dealerId:String,
        var type:Int
)
