/*
 * Order-list row model that is Serializable, so it can be passed whole between screens; a few
 * status fields are var so the row can be updated in place, and the helper methods derive display
 * text and flags from the fields.
 */
package com.galbenor.module_service.bean.shop

import com.zalvodex.lib_common.box.price
import java.io.Serializable

data class GoodsOrderListBean(
    val orderId: String,
    val orderSn: String,
    var orderStatus: Int,
    val goodsType: Int,
    val goodsName: String,
    val goodsSpec: String,
    val goodsTotal: Int,
    val createTime: String,
    val coverImgUrl: String,
    val paymentAmount: Double,
    var invoiceStatus: Int,
    var applyAfterStatus: Int,
    var signStatus: String,
    val offlineEnterStatus: Int,
    val paymentType: Int,
    var extendStatus: String,
    var evaluationsStatus: String,
    val deliverStatus: Int,
    val orderIntegral: Int,
    val distributionType: Int,
    val arriveStoreStatus: String,
    val goodsId: String,
    var payStatus: Int,
    var afterSaleSn: String,
    val receivePhone:String,
    val bindVin:String,
    val receiveAccountNo:String,
    val receiveAccountName:String,
    val receiveAccountBankName:String,
) : Serializable {
    /**
     * Splits goodsSpec on "、" and re-joins the parts behind the "已选:" prefix, with ";" after each
     * part: "A、B" becomes "已选:A;B;". An empty spec still yields one empty part, giving "已选:;".
     */
    fun handleSpec():String{
        val split = goodsSpec.split("、")
        var info = "已选:"
        for (s in split) {
            info += s + ";"
        }
        return info
    }
    /**
     * Formatting is done by the price() extension from lib_common.
     */
    fun getPrice():String{
        return paymentAmount.price()
    }
    /**
     * Uses an exact comparison, so this is true only when paymentAmount is exactly 0.0.
     */
    fun isOnlyIntegral():Boolean{
        return paymentAmount == 0.0
    }
    /**
     * True only when orderIntegral is 0.
     */
    fun isMany():Boolean{
        return orderIntegral == 0
    }

}
