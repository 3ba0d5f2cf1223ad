package com.galbenor.module_shop.bean

//可用积分数量以及原因
data class AvailablePointDetailBean(
    val variableIntegral: Int,//变化积分
    val integralType: Int,//积分类型
    val reason: String,//理由
    val createTime: String//时间
)
