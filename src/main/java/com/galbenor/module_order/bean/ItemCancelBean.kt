/*
 * Holds the same success flag and optional AfterOrderItemBean as DetailCancelBean, plus a DataItem
 * entry.
 */
package com.galbenor.module_order.bean

import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.zalvodex.lib_common.recyclerview.DataItem

class ItemCancelBean(
    val isSucess: Boolean,
    val item: DataItem<*, *, *>,
    val data: AfterOrderItemBean?=null
) {
}
