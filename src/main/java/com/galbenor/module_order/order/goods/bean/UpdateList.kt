/*
 * Wraps the Update items that OTAUpgradeBean carries as its progressData.
 */
package com.galbenor.module_order.order.goods.bean

data class UpdateList(
    val updateList: List<Update>,
)
