package com.galbenor.module_me.bean

/**
 * frequency, couponTotal and getStatus are Strings, so parse them before any arithmetic or numeric
 * comparison.
 */
data class EquitiesDetailBean(
    val id: String,                     // 权益ID
    val equitiesName: String,           // 权益名称
    val equitiesType: String,           // 权益类型
    val couponName: String,             // 优惠券名称
    val skipUrl: String,                // 跳转地址
    val skipFlag: String,               // 跳转标识
    val frequency: String,              // 领取频率
    val couponTotal: String,            // 领取总数
    val equitiesDescribe: String,       // 描述
    val equitiesIcon: String,           // 图标
    val couponId: String,               // 优惠券ID
    val getStatus: String               // 领取状态
)
