/*
 * Fills the goods summary block of an order detail: cover, name, spec, quantity, unit and total
 * price, freight, points deduction and the final amount to pay. Each visibility and text choice
 * comes from the order status, goods type and distribution type, and from the price fields of
 * GoodsOrderDetailBean. Cash fields are parsed from strings, while point fields are compared as
 * numbers or strings depending on the field.
 */
package com.galbenor.module_order.order.goods.item

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemGoodsOrderDescBinding
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val GOODS_ORDER_DESC = "goods_order_desc"

@ItemAuto(GOODS_ORDER_DESC)
class GoodsOrderDescItem(data: GoodsOrderDetailBean) :
    DataItem<ItemGoodsOrderDescBinding, GoodsOrderDetailBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(binding: ItemGoodsOrderDescBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            data?.apply {
                it.ivCover.loadRoundImage(this.coverImgUrl)
                it.tvGoodsName.text = this.goodsName
                // For goods type 4 the spec goes through toString(), which turns a null into the
                // text "null". Other types assign handleSpec() directly.
                if (data?.goodsType == 4){
                    it.tvGoodsSpec.text = data?.handleSpec().toString()
                }else{
                    it.tvGoodsSpec.text = data?.handleSpec()
                }
                it.tvGoodsCount.text = "×${this.goodsTotal}"
                // Statuses 1 and 4 (pending payment and cancelled, as orderStatusText in the list
                // item maps them) label the amount as amount due. Every other status labels it as
                // amount paid.
                if (this.orderStatus == 1 || this.orderStatus == 4){
                    it.tvPayStatus.text = "应付金额"
                }else{
                    it.tvPayStatus.text = "实付金额"
                }
                if (this.priceCurrency.length > 0 && this.priceCurrency.toDouble() > 0) {
                    it.tvGoodsSinglePrice.visibility = View.VISIBLE
                    it.tvGoodsPoints.visibility = View.GONE
                    it.tvGoodsSinglePrice.text = "¥${this.getPriceCurrencyText()}"
                    it.tvTotalPrice.text  = "¥${this.getGoodsTotalPriceText()}"
                }else if (this.priceIntegral > 0) {
                    it.tvGoodsSinglePrice.visibility = View.GONE
                    it.tvGoodsPoints.visibility = View.VISIBLE
                    it.tvGoodsPoints.text = "${this.priceIntegral}"
                    it.tvTotalPrice.text  = "${this.goodsTotalIntegral}积分"
                }

                // The freight row shows for goods type 1 with distributionType 1 (express
                // delivery, per the progress item) and for every goods type 2 order.
                if((this.goodsType == 1 && this.distributionType == 1) || this.goodsType == 2){
                    it.rlFreightPrice.visibility = View.VISIBLE
                    it.tvFreight.text = "¥${this.getFreightText()}"
                }else{
                    it.rlFreightPrice.visibility = View.GONE
                }
                // The cash taken off is shown as a negative amount, next to the points that paid
                // for it.
                if (this.deduction > 0){
                    it.rlPointDeduction.visibility = View.VISIBLE
                    it.tvMoneyDeduction.text = "-¥${this.getDeductionText()}"
                    it.tvPointDeduction.text = "（${this.deductionIntegral}积分）"
                }else{
                    it.rlPointDeduction.visibility = View.GONE
                }
                // 纯积分支付且无运费时只显示积分
                if (this.goodsTotalIntegral.length <= 0 || this.goodsTotalIntegral.toInt() <= 0 ||
                    (!this.freight.isNullOrEmpty() && this.freight.length > 0 && this.freight.toDouble() > 0)){
                    // Cash alone shows only when the goods carry a cash price and nothing was
                    // deducted. Otherwise the text is cash plus orderIntegral points, such as
                    // "¥x+100积分".
                    if (this.goodsTotalPrice > 0 && this.deduction <= 0){
                        it.tvRealPay.text = "¥${this.getPaymentAmountText()}"
                    }else{
                        it.tvRealPay.text = "¥${this.getPaymentAmountText()}+${this.orderIntegral}积分"
                    }
                }else{
                    it.tvRealPay.text = "${this.orderIntegral}积分"
                }
            }
        }
    }

    override fun getItemLayoutRes() = R.layout.item_goods_order_desc
}
