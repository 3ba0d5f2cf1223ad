/*
 * Order-submission result; all five fields are non-null strings, and the class is Serializable.
 */
package com.galbenor.module_service.bean.shop

import java.io.Serializable

data class AddOrderResult(
    val paymentAmount: String,   //支付金额
    val deduction: String,       //预计抵扣
    val orderIntegral: String,   //预计收益
    val orderId: String,         //订单id
    val orderStatus: String      //订单状态
):Serializable
