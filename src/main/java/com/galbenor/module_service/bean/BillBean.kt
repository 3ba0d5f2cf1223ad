package com.galbenor.module_service.bean

/**
 * Only id, orderNo and invoiceType must be given. The name, ID card, company and email fields
 * default to null.
 */
data class BillBean(
    val id: String,
    val orderNo: String,
    val invoiceType: String,
    val personalName: String? = null,
    val personalIdCard: String? = null,
    val companyName: String? = null,
    val companyCode: String? = null,
    val emailAddress: String? = null
)
