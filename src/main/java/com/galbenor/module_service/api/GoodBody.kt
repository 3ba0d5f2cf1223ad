package com.galbenor.module_service.api

/**
 * ---- > 获取商城的商品的详情
 */
data class GoodBody(val goodsId : String)
