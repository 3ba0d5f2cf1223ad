/*
 * Binds the refund button of an order detail card. A debounced click opens OrderRefundDialog for
 * the booking's orderAmount, and the dialog's callback sends a refund request through
 * VehicleOrderViewModel. When orderAmount is null the click does nothing.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.util.Log
import com.blankj.utilcode.util.ClickUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderRefundBtnBinding
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel
import com.galbenor.module_order.widget.OrderRefundDialog
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.body.RefundBody
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ORDER_REFUND_BTN = "order/detail/refund/btn"

@ItemAuto(ORDER_REFUND_BTN)
class OrderRefundBtnItem(data: OrderDetail) :
    DataItem<ItemOrderRefundBtnBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    override fun getItemId(): Long {
        return 1009L
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_order_refund_btn
    }

    override fun onBindData(binding: ItemOrderRefundBtnBinding?, holder: BaseDataBindingViewHolder, position: Int) {

        // Fetched on each bind and captured by the click listener, so the dialog callback can send
        // the request later.
        val viewModel = getContextScopeViewModel(VehicleOrderViewModel::class.java)


        // Single debouncing drops rapid repeat taps, so a double tap opens one dialog rather than
        // two.
        ClickUtils.applySingleDebouncing(binding?.tvRefund) {
            data?.carBookingOrderInfo?.orderAmount?.let {
                // 显示退款dialog
                OrderRefundDialog(mContext).showRefund(it) {code,text->
                    Log.e("TAG", "onBindData: $code $text", )
                    // The code and text returned by the dialog go into RefundBody after the order
                    // id. A missing orderId is sent as an empty string.
                    viewModel.requestOrderRefund(
                        RefundBody(
                            data?.orderId ?: "",
                            code,
                            text
                        )
                    )
                }
            }

        }

    }
}
