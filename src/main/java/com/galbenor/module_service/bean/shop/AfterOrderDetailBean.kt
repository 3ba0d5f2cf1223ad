package com.galbenor.module_service.bean.shop

import com.zalvodex.lib_common.box.price
import java.io.Serializable

/**
 * amount is the only nullable number, so check it before showing the refund total.
 */
data class AfterOrderDetailBean(
    val id:String,//	售后记录ID
    val afterSaleSn:String,//售后单号
    val afterSaleStatus:Int,//售后状态：1：待处理，2：退款完成，3，已拒绝
    val afterSaleType:Int,//售后类型：1，未发货退款，2，仅退款，3，退货退款
     val afterSaleTotal:Int,//商品数量
     val orderId:String,//	订单id
     val orderSn:String,//订单sn (用于展示)
    val goodsName:String,//商品名称
    val goodsTotal:String,//商品总数
    val coverImgUrl:String,//商品图片
     val priceCurrency:Double,//商品付款金额
    val priceIntegral:Int,//商品抵扣积分
     val amount:Double?,//退款总现金 (商品付款现金*数量)
     val integral:Int,//退款抵扣积分
     val processStatus:String,//处理状态 (待接待中）
     val processExplain:String,//处理说明 (同意退款)
     val goodsSpec:String,//规格名称
     val createTime:String,//创建时间
     val refundWay:String,//退款方式 (现金）
     val refundReason:String,//退款原因
    val logisticsBtn:Boolean //是否可以填写物流信息

): Serializable {
    //售后类型的显示文字
    val afterSaleTypeText
        get() = run {
            // Any code outside 1 to 3 gives an empty label instead of failing.
            when(afterSaleType){
                1->"未发货退款"
                2->"仅退款"
                3->"退货退款"
                else-> ""
            }
        }

    /**
     * Built from priceCurrency only; priceIntegral is not included.
     */
    val price
        get() = priceCurrency.price()
}
