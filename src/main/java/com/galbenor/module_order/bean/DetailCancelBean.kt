/*
 * Pairs a success flag with an optional AfterOrderItemBean that defaults to null.
 */
package com.galbenor.module_order.bean

import com.galbenor.module_service.bean.shop.AfterOrderItemBean

class DetailCancelBean(
    val isSucess: Boolean,
    val data: AfterOrderItemBean?=null
) {
}
