/*
 * Wraps a list of UpdateListProgress entries, each an Update with a level and status.
 */
package com.galbenor.module_order.order.goods.bean

data class OTAUpgradeData(
    val progressData: List<UpdateListProgress>
)
