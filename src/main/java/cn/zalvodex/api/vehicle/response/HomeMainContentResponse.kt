package cn.zalvodex.api.vehicle.response

/**
 * 首页主内容
 *
 */
data class HomeMainContentResponse(
    /**车主服务*/
    val carOwnerService: List<CarOwnerServiceEntity>,
    /**充电服务*/
    val chargingService: List<ChargingServiceEntity>,
    /**品牌新闻*/
    val brandNews: List<BrandNewsEntity>,
    /**选车购车指南*/
    val carPurchaseGuide: List<CarPurchaseGuideEntity>,
    /**悬浮*/
    val floatingWindow: List<FloatingWindowEntity>
)
