/*
 * Holds an order id and agree flag, the same fields as OTAAgreeResultBean.
 */
package com.galbenor.module_service.bean.shop

data class OTAServerResultBean(

    val orderId : String,

    val isAgree : Boolean

)
