/*
 * Holds one vehicle booking order as strings and derives display text from it: the config joined
 * with separators, a status label, red or gray flags, and amounts prefixed with "¥". Because
 * orderStatus is mutable, every status method reads its current value.
 */
package com.galbenor.module_service.bean.vehicle

data class CarBookingOrderInfo(
    val vehicleModelPic: String,
    val vehicleModelId: String,
    val vehicleEditionId: String,
    val vehicleModelName: String,
    val vehicleEditionName: String,
    var agreementId : String,
    var agreementUrl : String,
    val orderAmount: String,
    var orderStatus: String,
    val refundStatus: String,
    val saleModel: String,
    val stage: String,
    val totalAmount: String,
    val vehicleModelConfig: String,
    val vin: String,
    val serverTime: String,
    val invoiceStatus: String
) {
    // Joins the "|"-separated config parts with " | " between them
    fun getVehicleModelHandleStr(): String {
        var result = ""
        val resultList = vehicleModelConfig.split("|")
        for (i in 0 until resultList.size) {
            // Only the last part gets no trailing separator, so "A|B" gives "A | B", and an empty
            // config gives "".
            result += if (i != resultList.size - 1) {
                resultList[i] + " | "
            } else {
                resultList[i]
            }
        }
        return result
    }

    fun getOrderStatusMsg(): String {
        // Any code other than "1" to "9" yields an empty label.
        return when (orderStatus) {
            "1" -> "待支付"
            "2" -> "已支付"
            "3"-> "已签约"
            "4" -> "已交付"
            "5" -> "已完成"
            "6" -> "已取消"
            "7" -> "退款中"
            "8" -> "已退款"
            "9" -> "退款失败"
            else -> ""
        }
    }

    /**
     * Codes "1", "7" and "9" are red and "6" and "8" are gray, so no code is both.
     */
    fun orderStatusRed(): Boolean {
        return orderStatus == "1" || orderStatus == "7" || orderStatus == "9"
    }
    fun orderStatusGray(): Boolean {
        return orderStatus == "6" || orderStatus == "8"
    }
    fun getHandleTotalAmount(): String {
        return "¥" + strAddComma(totalAmount)
    }

    fun getHandleOrderAmount(): String {
        return "¥" + strAddComma(orderAmount)
    }
}
