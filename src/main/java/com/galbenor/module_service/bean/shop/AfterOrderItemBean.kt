/*
 * Holds one after-sale order entry as a serializable data class, and turns its numeric type and
 * process-status codes into Chinese display labels and its prices into a unit-price line.
 */
package com.galbenor.module_service.bean.shop

import java.io.Serializable

/*售后订单 item*/
data class AfterOrderItemBean(
    val id: String, //售后单id
    val afterSaleSn: String, //售后单号
    val afterSaleStatus: Int, //售后状态
    val afterSaleType: Int, //售后类型 1未发货退款 2仅退款3退货退款
    val afterSaleTotal: Int, //售后总退款金额
    val orderId: String, //订单ID
    val orderSn: String, //订单号
    val goodsName: String, //商品名称
    val goodsTotal: String, //商品总数
    val coverImgUrl: String, //封面图
    val priceCurrency: String, //产品现金价格
    var priceIntegral: String, //产品积分价格
    val amount: String, //实际支付
    val integral: String, //实际积分
    val processStatus: Int,//处理状态  0提交申请 1待审核 2待寄回 3待收货 4已退款 5已关闭 6审核通过
    val processExplain: String //处理说明
) : Serializable {

    /**
     * Only codes 1 to 3 have labels; any other type code yields an empty string.
     */
    fun getAfterSaleType(): String {
        return when(afterSaleType){
            1-> "未发货退款"
            2-> "仅退款"
            3-> "退货退款"
            else -> ""
        }
    }

    fun getPrice(): String {
        // A points price that parses to zero, such as "0.00", shows the cash price instead.
        return if (priceIntegral.toFloat() == 0f) {
            "单价：¥$priceCurrency"
        } else {
            if (priceIntegral.contains(".")) {
                // This drops the fractional part and stores it back in the field, so "120.50"
                // becomes "120" for this and every later read.
                priceIntegral = priceIntegral.substring(0, priceIntegral.indexOf("."))
            }
            "单价：${priceIntegral}积分"
        }
    }

    /**
     * Codes 0 to 6 map to labels; anything else yields an empty string.
     */
    fun getProcessStatus(): String {
        return when (processStatus) {
            0 -> "提交申请"
            1 -> "待审核"
            2 -> "待寄回"
            3 -> "待收货"
            4 -> "已退款"
            5 -> "已关闭"
            6 -> "审核通过"
            else -> ""
        }
    }
}
