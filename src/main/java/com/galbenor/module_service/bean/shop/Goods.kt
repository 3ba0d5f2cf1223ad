/*
 * Holds one shop item's catalogue, pricing, payment and payee data as a Java-serializable data
 * class, with two helpers that read its price and stock fields.
 */
package com.galbenor.module_service.bean.shop

import com.zalvodex.lib_common.box.price
import java.io.Serializable

/**
 * buyCount and serviceType are the only mutable fields, both defaulting to 1; because they sit in
 * the primary constructor, changing them changes equals and hashCode results.
 */
data class Goods(val id: String,
                 val goodsType: String,
                 val goodsCategoryId: String,
                 val goodsName: String,
                 val coverImgUrl: String,
                 val swiperImgUrlList: List<String>,
                 val detailImgUrlList: List<String>,
                 val priceCurrency: Double,
                 val priceIntegral: Int,
                 val priceDeductible: Double,
                 val deductionIntegralStatus: Boolean,
                 val specType: String,
                 val payWay: String,
                 val policyIdList: List<String>,
                 val unit: String,
                 val isNew: Boolean,
                 val isHot: Boolean,
                 val syncIntegralStatus: Boolean,
                 val isRanOut: Boolean,
                 var buyCount: Int = 1,
                 var serviceType: Int = 1,
                 val payeeAccountName: String,
                 val payeeAccount: String,
                 val payeeBankName: String,
                 val status: Int,
                 val agreementUrl: String) : Serializable {

    /**
     * Passes only priceCurrency to the shared price helper; priceIntegral and priceDeductible play
     * no part.
     */
    fun getPrice() : String = price(priceCurrency)

    /**
     * Returns isRanOut as is, without consulting status or any other field.
     */
    fun isRealRanOut(): Boolean = isRanOut

}
