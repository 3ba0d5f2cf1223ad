/*
 * Shows a four-step delivery progress bar for one vehicle order, and registers the row under
 * ORDER_DELIVERY through ItemAuto. onBindData passes a non-null binding to step. step turns the
 * order's stage string into a number, then marks the first N step images with the checked drawable
 * and the others with the unchecked drawable.
 */
package com.galbenor.module_order.order.vehicle.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderDeliveryLayoutBinding
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ORDER_DELIVERY = "order/delivery"
@ItemAuto(type = ORDER_DELIVERY)
class OrderDeliveryItem(data: VehicleOrder) : DataItem<ItemOrderDeliveryLayoutBinding, VehicleOrder, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_order_delivery_layout

    override fun onBindData(binding: ItemOrderDeliveryLayoutBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            step(it)
        }
    }

    /**
     * A null data or stage counts as stage 1. A stage that is not numeric makes toInt throw. Each
     * branch sets all four images, so a reused row never keeps marks from an earlier order. For
     * example, stage "3" checks steps one to three and leaves step four unchecked. Any number
     * outside 1 to 4, such as 0 or 5, falls to else and unchecks every step.
     */
    private fun step(it: ItemOrderDeliveryLayoutBinding) {
        /**
         * 1 支付成功 2 选车完成 3 交车中心排车 4 交车中心提车
         */
        when((data?.stage ?: "1").toInt()) {
            1 -> {
                // 支付成功
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
            2 -> {
                // 选车完成
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
            3 -> {
                // 交车中心排车
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
            4 -> {
                // 交车中心提车
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_checked)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_checked)
            }
            else -> {
                // 待定
                it.includeStep.stepOne.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepTwo.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepThree.setImageResource(R.drawable.res_car_step_uncheck)
                it.includeStep.stepFour.setImageResource(R.drawable.res_car_step_uncheck)
            }
        }
    }

    /**
     * A null data or id falls back to the fixed value 9527, so every such item gets the same id. A
     * non-numeric id makes toLong throw.
     */
    override fun getItemId(): Long = data?.id?.toLong()?.plus(2) ?: 9527L
}
