/*
 * Binds the action button of a vehicle order list item, registered under ORDER_BTN through
 * ItemAuto. The label and the click action both branch on orderStatus, so the two when blocks must
 * be kept in step. Statuses "6", "7" and "8" open the booking screen with vehicleModelId. Status
 * "9" opens a refund dialog whose reason is sent to VehicleOrderViewModel.requestOrderRefund. Any
 * other status, null included, opens the payment screen with the order id and amount.
 */
package com.galbenor.module_order.order.vehicle.item

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderBtnLayoutBinding
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel
import com.galbenor.module_order.widget.OrderRefundDialog
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.body.RefundBody
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ORDER_BTN = "order/btn"

@ItemAuto(type = ORDER_BTN)
class OrderBtnItem(data: VehicleOrder): DataItem<ItemOrderBtnLayoutBinding, VehicleOrder, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ItemOrderBtnLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // Fetched once per bind and captured by the refund callback below.
        val vehicleOrderViewModel =
            getContextScopeViewModel(VehicleOrderViewModel::class.java)
        when (data?.orderStatus) {
            "6", "7", "8" -> binding?.tvEnterOrder?.text = "重新预订"
            "9" -> binding?.tvEnterOrder?.text = "重新申请"
            else -> binding?.tvEnterOrder?.text = "立即支付"
        }
        // Debounced so rapid repeated taps fire one action.
        ClickUtils.applySingleDebouncing(binding?.tvEnterOrder) {
            when (data?.orderStatus) {
                "6", "7", "8" -> ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                    .withString("vehicleModelId", data?.vehicleModelId).navigation()
                "9" -> {
                    // A null amount is shown as "0", and a null id is sent as an empty string.
                    OrderRefundDialog(mContext).showRefund(data?.orderAmount ?: "0") { refundReason, refundReasonType ->
                        vehicleOrderViewModel.requestOrderRefund(RefundBody(data?.id ?: "",refundReason, refundReasonType))
                    }
                }
                else -> {
                    ARouter.getInstance().build("/pvehicle/order/pay")
                        .withString("orderId", data?.id)
                        .withString("orderAmount", data?.orderAmount)
                        .navigation()
                }
            }

        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_order_btn_layout

    /**
     * Order id "100" gives 103; a null id gives null, and a non-numeric id makes toLong throw.
     */
    override fun getItemId(): Long? {
        return data?.id?.toLong()?.plus(3)
    }
}
