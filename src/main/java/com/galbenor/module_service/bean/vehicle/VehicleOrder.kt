/*
 * Holds one vehicle purchase order as received, mostly as plain strings, including customer,
 * dealer, payment, refund, contract and vehicle model details. The class is Serializable so an
 * order can be passed whole between components. Its computed members derive display values on
 * every access: one reformats the pipe-separated model configuration, and the rest turn the
 * numeric orderStatus code into a label and red or gray flags. Because orderStatus is a var,
 * changing it in place changes all three status-derived results.
 */
package com.galbenor.module_service.bean.vehicle

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor parameter, so two orders with
 * the same orderId but any differing field are unequal.
 */
data class VehicleOrder(
    val orderId: String,
    /** 备用手机号 */
    val alternatePhone: String,
    /** 授权销售门店ID */
    val assignDealerId: String,
    /** 授权销售门店 */
    val assignDealerName: String,
    /** 银行的支付结果记录主键 */
    val bankRecordId: String,
    /** 购车类型 */
    val carBookingType: String,
    /**  预约服务门店ID */
    val chooseDealerId: String,
    /** 预约服务门店 */
    val chooseDealerName: String,
    /** 城市代码 */
    val cityCode: String,
    /** 城市 */
    val cityName: String,
    /** 公司地址 */
    val companyAddress: String,
    /** 公司代码 */
    val companyCode: String,
    /** 公司名称 */
    val companyName: String,
    /** 公司电话 */
    val companyPhone: String,
    /** 客户证件号码 */
    val contactIdCard: String,
    /** 客户姓名 */
    val contactName: String,
    /** 客户手机号 */
    val contactPhone: String,
    /** 客户性别 */
    val contactSex: String,
    /** 合同金额 */
    val contractAmount: String,
    /** 合同编号 */
    val contractNo: String,
    /** 创建时间 */
    var createTime: String,
    /** 客户id */
    val customerId: String,
    /** 交付时间 */
    val deliveryTime: String,
    /** 配车状态 */
    val distributeStatus: String,
    /** 预计交付时间 */
    val expectDeliveryTime: String,
    /** 完成时间 */
    val finishTime: String,
    val id: String,
    /** 开票状态 */
    val invoiceStatus: String,
    /** 修改时间 */
    val modifyTime: String,
    val orderAmount: String,
    val orderNo: String,
    /** 订单状态 */
    var orderStatus: String,
    /** 支付金额 */
    val payAmount: String,
    /** 支付渠道 */
    val payChannel: String,
    /** 支付流水号 */
    val payNo: String,
    /** 支付状态 */
    val payStatus: String,
    /** 省份代码 */
    val provinceCode: String,
    /** 省份 */
    val provinceName: String,
    val rate: String,
    val recognitionStatus: String,
    /** 推荐人 */
    val refereesName: String,
    /** 推荐人手机号 */
    val refereesPhone: String,
    /** 退款申请类型 */
    val refundApplyType: String,
    /** 退款状态 */
    val refundStatus: String,
    /** 回访状态 */
    val returnVisitStatus: String,
    /** 销售模式 */
    val saleModel: String,
    /** 专属销售经理id */
    val salesManagerId: String,
    /** 专属销售经理 */
    val salesManagerName: String,
    /** 服务费 */
    val serviceCharge: String,
    /** 购车方式 */
    val shoppingWay: String,
    /** 合同签署时间 */
    val signTime: String,
    val stage: String,
    val tradeNo: String,
    /** 车型配置，以 | 分隔 */
    val vehicleModelConfig: String,
    /** 车型ID */
    val vehicleModelId: String,
    /** 车型 */
    val vehicleModelName: String,
    /** 车型图片 */
    val vehicleModelPic: String,
    /** 车架号 */
    val vin: String,
    /** 服务器时间 */
    val serverTime: String,
    /** 服务时间 */
    val serviceTime: String,
    /** 总金额 */
    val totalAmount: String,
    val isCarBooking: Boolean,
    /** 定金 */
    val deposit: String,
    /** 金额 */
    val amount: String,
    /** 车型版本名称 */
    val vehicleEditionName: String,
    /** 车型版本Id */
    val vehicleEditionId: String,
    val promptState: Boolean,
    val promptContent: String
) : Serializable {
    // The text is rebuilt from vehicleModelConfig on each read and never cached.
    val vehicleModelHandleStr: String
        get() {
            var data = ""
            // Splitting "A|B|C" gives three parts, which become "A | B | C". An empty config
            // yields a single empty part and so an empty result.
            val dataList = vehicleModelConfig.split("|")
            for (index in dataList.indices) {
                // Only the last part is appended without the " | " separator, so the result never
                // ends with a separator.
                data += if (index == dataList.size - 1) {
                    dataList[index]
                } else {
                    dataList[index] + " | "
                }
            }
            return data
        }

    val orderStatusMsg: String
        get() {
            // Codes "1" to "9" map to Chinese status labels. Any other value, including an empty
            // one, yields an empty string, so the label can be blank.
            return when (orderStatus) {
                "1" -> "待支付"
                "2" -> "已支付"
                "3" -> "已签约"
                "4" -> "已交付"
                "5" -> "已完成"
                "6" -> "已取消"
                "7" -> "退款中"
                "8" -> "已退款"
                "9" -> "退款失败"
                else -> ""
            }
        }

    // Codes "1", "7" and "9" (待支付, 退款中, 退款失败) count as red.
    fun orderStatusRed(): Boolean {
        return orderStatus == "1" || orderStatus == "7" || orderStatus == "9"
    }

    // Codes "6" and "8" count as gray. This set does not overlap the red set, so a code such as
    // "2" is neither red nor gray.
    fun orderStatusGray(): Boolean {
        return orderStatus == "6" || orderStatus == "8"
    }
}
