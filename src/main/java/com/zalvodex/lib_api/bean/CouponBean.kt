package com.zalvodex.lib_api.bean

import java.io.Serializable

/**
 * @ClassName CouponBean
 * @Description 代金券模型
 */
data class CouponBean(
    val id: String,
    val userCouponSn: String,
    val couponcolName: String,
    val couponcolId: String,
    val couponManHourCost: String,
    val couponServiceItems: String,
    val couponExplain: String,
    val status: Int,
    val validityType: Int,
    val validityStartDate: String,
    val validityEndDate: String,
    val vin: String,
    val createTime: String,
    val restrictionsCondition: String
) : Serializable
