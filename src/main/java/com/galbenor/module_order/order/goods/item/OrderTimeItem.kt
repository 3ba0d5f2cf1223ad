/*
 * Fills the order-time card of a goods order detail: order number, creation time, and the cancel,
 * payment, shipment and finish times, each optional row shown or hidden by orderStatus and
 * goodsType. Tapping the copy button puts the order number on the clipboard and shows a toast.
 */
package com.galbenor.module_order.order.goods.item

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemMeOrderTimeBinding
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * Type key registered with ItemAuto for this row.
 */
const val GOODS_ORDER_TIME = "goods_order_time"

@ItemAuto(type = GOODS_ORDER_TIME)
class OrderTimeItem(data: GoodsOrderDetailBean) :
    DataItem<ItemMeOrderTimeBinding, GoodsOrderDetailBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(item: ItemMeOrderTimeBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        data?.apply {

            item?.tvOrderNo?.text = this.orderSn
            item?.tvOrderTime?.text = timeChangeText(this.createTime)
            // Each optional row is set to VISIBLE or GONE on every bind, so a recycled view does
            // not keep rows from the previous order.
            if (this.orderStatus == 4) {
                item?.rlCancelTime?.visibility = View.VISIBLE
                item?.tvCancelTime?.text = timeChangeText(this.cancelTime)
            } else {
                item?.rlCancelTime?.visibility = View.GONE
            }

            // Payment time needs status 2 or 3, while shipment and finish times need status 3 plus
            // goodsType 1 or 2. For example, goodsType 3 at status 3 shows payment time but no
            // shipment row.
            if (this.orderStatus == 2 || this.orderStatus == 3) {
                item?.rlPayTime?.visibility = View.VISIBLE
                item?.tvPayTime?.text = timeChangeText(this.paymentTime)
            } else {
                item?.rlPayTime?.visibility = View.GONE
            }


            if (this.orderStatus == 3 && (this.goodsType == 1 || this.goodsType == 2)) {
                item?.rlSendGoodsTime?.visibility = View.VISIBLE
                item?.rlDealTime?.visibility = View.VISIBLE
                item?.tvSendGoodsTime?.text = timeChangeText(this.shipmentsTime)
                item?.tvDealTime?.text = timeChangeText(this.finishTime)
            } else {
                item?.rlSendGoodsTime?.visibility = View.GONE
                item?.rlDealTime?.visibility = View.GONE
            }

            // The listener captures this bean, so it copies the orderSn of the order bound last.
            item?.tvCopy?.setOnClickListener {
                ClipboardUtils.copyText(this.orderSn)
                ToastManager.showDefault("已复制")
            }

        }
    }

    override fun getItemLayoutRes() = R.layout.item_me_order_time
}
