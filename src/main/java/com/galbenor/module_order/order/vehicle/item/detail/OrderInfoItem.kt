/*
 * Binds the vehicle booking card of an order. The card shows the name, cover image, amount, a
 * status label, a four-step progress bar and a refund row, and it has taps that open the
 * configuration page and the agreement page through ARouter. The full bind sets every field. The
 * payload bind redoes only the status-driven parts. Both binds call stateBackground for the label
 * colour and step for the progress icons, and they repeat the same status checks, so a change to
 * which statuses show the step bar or the refund row must be made in both.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderInfoLayoutBinding
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ORDER_INFO = "order/detail/info"

@ItemAuto(ORDER_INFO)
class OrderInfo(data: OrderDetail) :
    DataItem<ItemOrderInfoLayoutBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ItemOrderInfoLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.run {
            // The linkUrl query is built at tap time from orderId and the booking order status. A
            // null value is written into the URL as the text "null". greenChannel makes this
            // navigation skip ARouter interceptors, which the agreement link below does not do.
            this.tvCarConfig.setOnClickListener {
                ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                    .withString(
                        "linkUrl",
                        "https://api.example/Car/MyVehicleConfiguration?orderId=${data?.orderId}&orderState=${data?.carBookingOrderInfo?.orderStatus}&isCarBooking=true"
                    )
                    .greenChannel()
                    .navigation()
            }
            // The agreement address is passed on unchanged, even when null, to the common web
            // route.
            this.tvAgreement2.setOnClickListener {
                ARouter.getInstance().build("/common/web")
                    .withString(
                        "linkUrl",
                        data?.carBookingOrderInfo?.agreementUrl
                    )
                    .navigation()
            }
            data?.let {
                stateBackground(this, it)
                this.tvCarName.text =
                    it.carBookingOrderInfo.vehicleEditionName.toString()
                this.ivCarCover.loadImage(it.carBookingOrderInfo.vehicleModelPic)
                this.tvPrice.text = it.carBookingOrderInfo.getHandleOrderAmount()
                this.tvState.text = it.carBookingOrderInfo.getOrderStatusMsg()

                // Only status codes 2, 3, 4 and 5 show the step bar. Every other code, including
                // 7, hides it.
                if (it.carBookingOrderInfo.orderStatus == "2" || it.carBookingOrderInfo.orderStatus == "3"


                    || it.carBookingOrderInfo.orderStatus == "4" || it.carBookingOrderInfo.orderStatus == "5"

                ) {
                    step(this)
                } else {
                    this.llStep.visibility = View.GONE

                }

                // The refund row shows for code 7 alone, and that code hides the step bar, so the
                // step bar and the refund row are never visible together.
                if (it.carBookingOrderInfo.orderStatus == "7") {
                    this.llRefund.visibility = View.VISIBLE
                } else {
                    this.llRefund.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The checks run in order, so a status that counts as both red and gray gets the red shape. A
     * status that is neither gets the app-colour shape.
     */
    private fun stateBackground(binding: ItemOrderInfoLayoutBinding, it: OrderDetail) {
        if (it.carBookingOrderInfo.orderStatusRed()) {
            binding.tvState.setBackgroundResource(R.drawable.shape_dc6b63_round_2)
        } else if (it.carBookingOrderInfo.orderStatusGray()) {
            binding.tvState.setBackgroundResource(R.drawable.shape_bfc4ce_round_2)
        } else {
            binding.tvState.setBackgroundResource(R.drawable.shape_app_round_2)
        }
    }

    /**
     * 按 stage 点亮步骤图标，未知阶段全部置灰
     */
    private fun step(it: ItemOrderInfoLayoutBinding) {
        it.llStep.visibility = View.VISIBLE

        // A null stage is treated as "1", which lights only the first icon. Stage n from 1 to 4
        // lights icons one through n: stage 3 lights three icons and leaves the fourth unchecked.
        when ((data?.carBookingOrderInfo?.stage ?: "1").toInt()) {
            1 -> {
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
            2 -> {
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
            3 -> {
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
            4 -> {
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_checked)
            }
            else -> {
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
        }
    }

    override fun onBindData(
        binding: ItemOrderInfoLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // This is a partial refresh. It reads only the first payload and acts only on
        // "orderState". It updates the state text, background colour, step bar and refund row. The
        // name, image and price keep their earlier values.
        if (payloads[0] == "orderState") {
            binding?.apply {
                data?.let {
                    // This repeats the full bind's status logic step by step, so both binds end
                    // with the same label, colour, step bar and refund row for the same status.
                    this.tvState.text = it.carBookingOrderInfo.getOrderStatusMsg()
                    stateBackground(this, it)
                    if ( it.carBookingOrderInfo.orderStatus == "2" || it.carBookingOrderInfo.orderStatus == "3"


                        || it.carBookingOrderInfo.orderStatus == "4" || it.carBookingOrderInfo.orderStatus == "5"

                    ) {
                        step(this)
                    } else {
                        this.llStep.visibility = View.GONE
                    }

                    if (it.carBookingOrderInfo.orderStatus == "7") {
                        this.llRefund.visibility = View.VISIBLE
                    } else {
                        this.llRefund.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_order_info_layout

    /**
     * Every booking info item returns the fixed id 1001, distinct from the 1002 and 1008 ids used
     * by the contact and order detail items.
     */
    override fun getItemId(): Long? = 1001L

}
