/*
 * Pairs an order id with a flag saying whether it was agreed.
 */
package com.galbenor.module_service.bean.shop

data class OTAAgreeResultBean(

    val orderId : String,

    val isAgree : Boolean

)
