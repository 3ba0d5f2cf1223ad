/*
 * Pairs one Update with an integer level and an upgrade status.
 */
package com.galbenor.module_order.order.goods.bean

data class UpdateListProgress(
    val updateList: Update,
    val level: Int,
    val otaUpdateStatus: Int
)
