package com.galbenor.module_me.body

//获取省市区数据
data class AreasBody(
    val areaPid: String?,
    val areaLevel: String?
)
