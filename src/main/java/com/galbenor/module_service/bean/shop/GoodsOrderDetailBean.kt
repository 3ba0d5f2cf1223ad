package com.galbenor.module_service.bean.shop

import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat

data class GoodsOrderDetailBean(
    //0 待付款，1 待发货，5 待到店，6 进行中，7 待收货，2 待评价，3 已完成，（4审核失败，8 订单取消）
    val orderStatus: Int,//Int:订单流程
    val goodsName: String,//String:商品名称
    val goodsSpec: String,//String:商品规格
    val priceCurrency: String,//String:金额(积分)标记 ¥或券
    val goodsTotal: Int,//int 商品个数
    val coverImgUrl: String,//商品封面URl
    val orderSn: String,//订单编号
    val paymentAmount: Double,
    val freight: String,
    val receiveInfo: String,//收货信息
    val createTime: String,//下单时间
    val paymentTime: String,//付款时间
    val expressNo: String,//快递单号
    val shipmentsTime: String,//发货时间
    var bindVin: String,//VINString
    val finishTime: String,//FINISH 完成时间
    val cancelTime: String,//CANCEL 取消时间
    val distributionType: Int,//1 物流到家 2 到店服务 3 远程服务
    val goodsTotalPrice: Double,//17 商品总价金额
    val deduction: Double,//16 积分抵扣金额
    val priceIntegral: Int,//15 商品金额（积分）
    val deductionIntegral: Int,//14 积分抵扣流水(积分)
    val orderAmount: Double,//13 订单总金额
    var invoiceStatus: Int,//11 0-未申请,1-审核中,2-审核不通过,3-申请成功
    var applyAfterStatus: Int,//10 0-未申请,1-审核中,2-审核不通过
    var signStatus: String,//9 签收状态
    val offlineEnterStatus: Int,//8 0-未使用线下核销码,1-已使用
    val paymentType: Int,//7 支付方式
    val extendStatus: String,//6 可延长
    val evaluationsStatus: String,//5 评论状态
    val deliverStatus: Int,//4 发货状态 0-未发货，1-已发货
    val orderIntegral: Int,//3 是否订单积分（积分/金额积分）
    val goodsId: String,//2 商品ID
    val arriveStoreTime: String,
    val arriveStoreStatus: String,
    val goodsType: Int,//1 实物商品(分为多个订单类型) 2 虚拟商品
    val orderId: String,
    val autoCancelTime: String,
    val now: String,
    val autoConfirmTime: String,
    val dealerName: String,
    val dealerId: String,
    val receiveAddress: String,
    val receiveName: String,
    val receivePhone: String,
    var payStatus: Int,
    val goodsSkuId: String,//商品SKU ID
    val goodsTotalIntegral: String,//商品总价金额(积分)
    var afterSaleSn: String,//申请售后ID
    var receiveAccountNo: String,//申请售后-收款账号
    var receiveAccountName: String,//申请售后-收款账号姓名
    val receiveAccountBankName: String,//申请售后-开户行
    val couponId: String,//优惠券ID
) : Serializable {
    // "A、B" gives "已选:A;B;". An empty spec still gives "已选:;" because split returns one empty
    // element.
    fun handleSpec(): String {
        var result = "已选:"
        val strings = goodsSpec.split("、")
        for (it in strings) {
            result = result + it + ";"
        }

        return result
    }

    // This is true only when the integral total is nonzero and the deduction and the freight are
    // both zero. Parse errors from the two getters propagate to the caller.
    fun isOnlyIntegral(): Boolean {
        //是否是只有积分的商品
        return getGoodsTotalPriceD() != 0 && deduction == 0.0 && getFreightD() == 0.0
    }

    fun isMany(): Boolean {
        //是否是积分值  0：积分 1：金额
        return orderIntegral == 0
    }

    fun getFreightD(): Double {

        // An empty string counts as 0.0. Any other non-numeric text, including blanks, throws
        // NumberFormatException.
        return if (freight.isEmpty()) 0.0 else freight.toDouble()
    }

    fun getGoodsTotalPriceD(): Int {
        // An empty string counts as 0. A decimal value such as "10.5" throws
        // NumberFormatException.
        return if (goodsTotalIntegral.isEmpty()) 0 else goodsTotalIntegral.toInt()
    }

    fun getPriceCurrencyText(): String {
        //¥
        return priceCurrency
    }

    fun getPaymentAmountText(): String {
        //¥
        return getPrice(paymentAmount)
    }

    fun getFreightText(): String {
        //¥
        return freight
    }

    fun getGoodsTotalPriceText(): String {
        return getPrice(goodsTotalPrice)
    }

    fun getDeductionText(): String {
        return getPrice(deduction)
    }

    fun getOrderAmountText(): String {
        return getPrice(orderAmount)
    }

    private fun getPrice(price: Double): String {

        // Rounds toward negative infinity and always keeps two decimals: 12.349 gives "12.34", 0.5
        // gives "0.50", -1.234 gives "-1.24". The decimal separator follows the default locale.
        val df = DecimalFormat("#0.00")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(price)

    }

    fun timeChangeText(time: String): String {
        return time.replace("-", "/")
    }

    // This reads the argument, not the property. Unknown codes give "".
    fun getDistributionType(distributionType: Int): String {
        val text = when (distributionType) {
            1 -> "物流到家"
            2 -> "到店服务"
            3 -> "远程服务"
            else -> ""
        }
        return text
    }
}
