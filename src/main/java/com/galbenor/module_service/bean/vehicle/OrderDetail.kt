/*
 * Holds a vehicle order built from nested info objects, plus two string helpers: orderState maps
 * the booking's orderStatus and saleModel to another code, and top-level strAddComma comma-groups
 * an amount's integer digits.
 */
package com.galbenor.module_service.bean.vehicle

data class OrderDetail(
    var orderId: String, //订单id
    var carName : String, //车名称
    val carBookingOrderInfo: CarBookingOrderInfo,
    val dealerCodeInfo: DealerCodeInfo,
    val orderInfo: OrderInfo,
    val payOrderInfo: PayOrderInfo,
    val refundRecordInfo: RefundRecordInfo,
    val salesManagerInfo: SalesManagerInfo,
    val specsInfo: List<SpecsInfo>
) {

    /**
     * Statuses "1" to "9" map to fixed codes, mostly split by saleModel "1" versus any other
     * value, e.g. status "4" gives "1" or "14"; unlisted statuses give an empty string.
     */
    fun orderState() =
        when (carBookingOrderInfo.orderStatus) {
            "1" -> "6"
            "2" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "8"
                } else "7"
            }
            "3" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "9"
                } else "10"
            }
            "4" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "1"
                } else "14"
            }
            "5" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "16"
                } else "15"
            }
            "6" -> "11"
            "7" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "12"
                } else "13"
            }
            "8" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "3"
                } else "2"
            }
            "9" -> {
                if (carBookingOrderInfo.saleModel == "1") {
                    "5"
                } else "4"
            }
            else -> ""
        }

}

//整数部分插入千分位逗号
fun strAddComma(amount: String?): String {
    // A null amount is treated as "0".
    val str = amount ?: "0"
    var strTemp = ""
    val strTmp: String
    var tmpCommaStr = ""
    //小数点后面数据需保留
    strTmp = if (str.contains(".")) {
        tmpCommaStr = str.substring(str.indexOf("."), str.length)
        str.substring(0, str.indexOf("."))
    } else str
    val stringBuffer = StringBuilder(strTmp)
    val commaStr = stringBuffer.reverse().toString()
    // Digits are reversed so a comma lands after every three characters from the right: "1234567"
    // becomes "765,432,1", then "1,234,567".
    for (i in commaStr.indices) {
        val count = i * 3 + 3
        if (count > commaStr.length) {
            strTemp += commaStr.substring(i * 3, commaStr.length)
            break
        }
        strTemp += commaStr.substring(i * 3, i * 3 + 3) + ","
    }
    // A digit count that is a multiple of three, such as "123456", leaves a trailing comma here.
    if (strTemp.endsWith(",")) strTemp = strTemp.substring(0, strTemp.length - 1)
    // Amounts of at least 1 drop the fraction, so "1234567.89" gives "1,234,567", while "0.5"
    // keeps it; non-numeric text throws NumberFormatException.
    return if (str.toFloat() >= 1.0f) {//大于等于1只显示整数部分
        val amount = StringBuilder(strTemp)
        amount.reverse().toString()
    } else {
        //小于1的金额保留小数点后面全部位数
        val stringBuffer = StringBuilder(strTemp)
        val amount = stringBuffer.reverse().toString()
        amount + tmpCommaStr
    }
}
