package com.galbenor.module_service.route

/**
 * 页面路由中心， 统一管理 页面路由
 */
object RoutePath {
    //积分中心
    const val PATH_POINT_ZONE = "/point/zone"

    //任务中心
    const val PATH_MISSION_CENTER = "/mission/center"

    //积分详情
    const val PATH_POINT_DETAIL = "/point/detail"

    //积分抽奖
    const val PATH_POINT_RAFFLE = "/point/raffle"

    //积分说明
    const val PATH_POINT_DESCRIPTION = "/point/description"

    //商城主页入口
    const val PATH_SHOP = "/shop/entry"

    //商城详情
    const val PATH_SHOP_DETAIL = "/shop/detail"

    //商城门店
    const val PATH_SHOP_STORE = "/shop/store"

    //商城下单
    const val PATH_SHOP_PLACE_ORDER = "/shop/place/order"

    //商城下单成功
    const val PATH_ORDER_PLACE_SUCCESS = "/shop/order/success"

    //商城商品分类商品列表
    const val PATH_CLASSIFY_SHOP = "/shop/classify/shop"

    //商城商品评论列表
    const val PATH_SHOP_COMMENT = "/shop/comment"

    //扫描商城智能识别
    const val PATH_SHOP_RECOGNIZE = "/shop/recognize"

    //商城OTA协议
    const val PATH_OTA_AGREEMENT = "/shop/ota/agreement"
}
