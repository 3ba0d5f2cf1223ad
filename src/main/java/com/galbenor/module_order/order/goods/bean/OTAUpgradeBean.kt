/*
 * Pairs an UpdateList with a bound VIN and an integer upgrade status.
 */
package com.galbenor.module_order.order.goods.bean

data class OTAUpgradeBean(
    val progressData: UpdateList,
    val bindVin: String,
    val otaUpdateStatus: Int,
) {
    /**
     * Takes the last four characters, so a bindVin ending in 1234 yields 1234.
     */
    val vin: String get() = bindVin.substring(bindVin.length - 4)
}
