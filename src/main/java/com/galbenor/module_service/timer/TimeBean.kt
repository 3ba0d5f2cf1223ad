package com.galbenor.module_service.timer

/**
 * 倒计时时间数据
 * @param createTime 订单创建时间
 * @param serverTime 服务器当前时间
 */
data class TimeBean(val serverTime: String, val createTime: String)
