package com.galbenor.module_shop.api

/**
 * 领取积分结果
 */
data class MissionResult(val result: String)
