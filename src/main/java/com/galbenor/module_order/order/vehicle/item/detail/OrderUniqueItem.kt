/*
 * Shows the order's VIN and copies it to the clipboard with a confirmation toast when the copy
 * button is tapped.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import com.blankj.utilcode.util.ClipboardUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderUnqueueLayoutBinding
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.toast.ToastManager

const val ORDER_UNIQUE = "order/detail/unique"

@ItemAuto(type = ORDER_UNIQUE)
class OrderUniqueItem(data: OrderDetail) :
    DataItem<ItemOrderUnqueueLayoutBinding, OrderDetail, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemOrderUnqueueLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {

        binding?.let {
            // A null VIN is assigned to the text as it is.
            it.tvVin.text = data?.carBookingOrderInfo?.vin
            it.tvCopy.setOnClickListener {
                // The click reads `data` when tapped, so it copies the VIN the item holds at that
                // moment, not the value captured at bind time.
                ClipboardUtils.copyText(data?.carBookingOrderInfo?.vin)
                ToastManager.showDefault("已复制")
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_order_unqueue_layout

    /**
     * Fixed id 1003; the store item uses 1007 and the unpaid item uses 1010.
     */
    override fun getItemId(): Long? = 1003
}
