package com.galbenor.module_shop.bean

import com.zalvodex.lib_common.box.price

/**
 * Coupon types "3" and "4" never count as sold out, whatever isRanOut says; saleNum, stockNum and
 * status default to -1 when absent.
 */
data class ShopItemBean(
    val id: String,
    val goodsName: String, //商品名称
    val coverImgUrl: String, //商品封面
    val goodsCategoryId: String, //商品所属分类的id
    val priceCurrency: Double, //货币(元) 直接抵扣(元)
    val priceIntegral: Int, //积分
    val priceDeductible: Double, //抵扣
    val goodsType: String, //'商品类型 1实物商品 2电子卡券（非优惠券） 3直接优惠券 4预约优惠券',
    val saleNum: Int = -1,
    val stockNum: Int = -1,
    val status: Int = -1,
    val deductionIntegralStatus: Boolean,   // true 抵扣积分、false、 不抵扣积分
    val isRanOut:Boolean, // 服务端返回的抢光标记
){
    //绘制的金额
    val price get() = priceCurrency.price()

    // 优惠券类商品（3、4）不显示抢光
    val isRealRanOut get() = if (goodsType != "4" && goodsType != "3") isRanOut else false
}
