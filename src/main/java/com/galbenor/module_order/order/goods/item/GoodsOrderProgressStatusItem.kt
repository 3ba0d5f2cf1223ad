/*
 * Fills the order progress header on the order detail page: who receives the goods and where, the
 * latest delivery step with its time, and a button that opens a dialog of all steps. Express
 * delivery (distributionType 1) follows deliverStatus, and store pickup (2) follows the string
 * arriveStoreStatus. The click handler rebuilds the step list from the bean's times on every
 * click, so the dialog always matches the current bean.
 */
package com.galbenor.module_order.order.goods.item

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemGoodsOrderProgressStatusBinding
import com.galbenor.module_order.order.goods.bean.ExpressProgressBean
import com.galbenor.module_order.widget.ExpressInfoDialog
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val GOODS_ORDER_PROGRESS_STATUS = "goods_order_progress_status"

/**
 * 订单详情页的订单状态
 */
@ItemAuto(GOODS_ORDER_PROGRESS_STATUS)
class GoodsOrderProgressStatusItem(data: GoodsOrderDetailBean) :
    DataItem<ItemGoodsOrderProgressStatusBinding, GoodsOrderDetailBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemGoodsOrderProgressStatusBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            data?.apply {
                // The block is always made visible. For any other distribution type the text views
                // keep what a previous bind wrote.
                it.llOrderProgress.visibility = View.VISIBLE
                if (this.distributionType == 1){ //快递配送
                    it.tvPersonInfo.text = "${this.receiveName} ${this.receivePhone}"
                    it.tvAddress.text = "收货地址: ${this.receiveAddress}"
                    // Any other deliverStatus value leaves the status, the time and the express
                    // button unchanged.
                    when(this.deliverStatus){ //配送状态  0-未发货  1-已发货
                        0 ->{
                            it.tvGoodsStatus.text = "您已提交订单"
                            it.tvTime.text = this.timeChangeText(this.createTime)
                            it.tvShowExpress.visibility = View.GONE
                        }
                        1 ->{
                            it.tvGoodsStatus.text = "商品已经发货"
                            it.tvTime.text = this.timeChangeText(this.shipmentsTime)
                            it.tvShowExpress.visibility = View.VISIBLE
                        }
                    }
                } else if (this.distributionType == 2){ //门店自提
                    it.tvPersonInfo.text = "服务门店"
                    it.tvAddress.text = this.dealerName
                    // Compared as a string; an unmatched value leaves the status, time and button
                    // as they were.
                    when(this.arriveStoreStatus){ //到达门店状态1-未发货，2-已发货，3-已到门店
                        "1" ->{
                            it.tvGoodsStatus.text = "您已提交订单"
                            it.tvTime.text = this.timeChangeText(this.createTime)
                            it.tvShowExpress.visibility = View.GONE
                        }
                        "2" ->{
                            it.tvGoodsStatus.text = "商品已经发货"
                            it.tvTime.text = this.timeChangeText(this.shipmentsTime)
                            it.tvShowExpress.visibility = View.VISIBLE
                        }
                        "3" ->{
                            it.tvGoodsStatus.text = "商品已到门店"
                            it.tvTime.text = this.timeChangeText(this.arriveStoreTime)
                            it.tvShowExpress.visibility = View.VISIBLE
                        }
                    }
                }

                // Steps are added newest first: arrived at store (only for pickup with status
                // "3"), then shipped, then ordered. For example, express gives [shipped, ordered]
                // and a pickup at the store gives three steps.
                it.tvShowExpress.setOnClickListener{
                    val list = mutableListOf<ExpressProgressBean>()
                    // toString() turns a null time text into "null".
                    val state1 = ExpressProgressBean("已下单", data?.timeChangeText(this.createTime).toString(), "商品已经下单")
                    val state2 = ExpressProgressBean("已发货", data?.timeChangeText(this.shipmentsTime).toString(), "商品已经发货")
                    if (data?.distributionType == 2 && data?.arriveStoreStatus == "3"){
                        val state3 = ExpressProgressBean("已到店", data?.timeChangeText(this.arriveStoreTime).toString(), "商品已到门店")
                        list.add(state3)
                    }
                    list.add(state2)
                    list.add(state1)
                    // Express shows name, phone and address as the receiving address, and pickup
                    // shows the store name. Other distribution types open no dialog.
                    // expressNo.toString() gives "null" when it is absent.
                    if (data?.distributionType == 1){ //快递配送
                        ExpressInfoDialog(mContext, list).showExpressInfoDialog(data?.expressNo.toString(), "收货地址","${data?.receiveName} ${data?.receivePhone}，${data?.receiveAddress}")
                    }else if (data?.distributionType == 2){ //门店自提
                        ExpressInfoDialog(mContext, list).showExpressInfoDialog(data?.expressNo.toString(), "收货门店", "${data?.dealerName}")
                    }
                }
            }
        }
    }

    override fun getItemLayoutRes() = R.layout.item_goods_order_progress_status
}
