package com.galbenor.module_me.bean

/**
 * Field names differ from EquitiesDetailBean (equitiesId, equitiesDesc), so conversions must map
 * fields explicitly.
 */
data class EquityBean(
    val equitiesId: String,      // 权益ID (equitiesId)
    val equitiesName: String,    // 权益名称 (equitiesName)
    val equitiesIcon: String,    // 权益图标 (equitiesIcon)
    val equitiesDesc: String,    // 权益描述 (equitiesDesc)
)
