package com.galbenor.module_service.body

/**
 * 开票
 * @param orderNo String 订单号
 * @param invoiceType String 发票类型 0：个人/事业单位 1: 企业
 * @param personalName String
 * @param personalIdCard String
 * @param bankName String
 * @param bankAccount String
 * @param companyName String
 * @param companyCode String
 * @param companyAddress String
 * @param companyPhone String
 * @param goodsType String 货物类型 0-新能源；1:非新能源
 * @param emailAddress String
 */
data class BillBody(
    val orderNo:String? = null,
    val invoiceType:String? = null,
    val personalName:String? = null,
    val personalIdCard:String? = null,
    val bankName:String? = null,
    val bankAccount:String? = null,
    val companyName:String? = null,
    val companyCode:String? = null,
    val companyAddress:String? = null,
    val companyPhone:String? = null,
    val goodsType: String = "1",
    val emailAddress:String? = null
)
