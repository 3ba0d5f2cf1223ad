/*
 * Binds one vehicle order to a list row whose layout comes from getItemLayoutRes, and registers
 * the row under ORDER_CONTENT_TYPE through ItemAuto. onBindData reads every value from data at
 * bind time: the status text and its coloured marker, the cover image, the deposit and total
 * amounts formatted by strAddComma, the configuration and edition text, and the refund hint. The
 * detail button opens the order detail route and passes the order id and edition name.
 */
package com.galbenor.module_order.order.vehicle.item

import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderLayoutBinding
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.bean.vehicle.strAddComma
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.galbenor.module_service.timer.OrderInterval
import com.galbenor.module_service.timer.TimeBean
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ORDER_CONTENT_TYPE = "orderContent"
@ItemAuto(type = ORDER_CONTENT_TYPE)
class OrderContentItem(data: VehicleOrder) : DataItem<ItemOrderLayoutBinding, VehicleOrder, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_order_layout

    override fun onBindData(binding: ItemOrderLayoutBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            it.tvTag.text = data?.orderStatusMsg
            when {
                // The red check runs before the gray one, so an order that matches both gets the
                // red marker. When data is null, neither check is true and the default app
                // drawable is used.
                data?.orderStatusRed() == true -> {
                    it.tvTag.drawableLeft(R.drawable.shape_dc6b63_round, 8)
                }
                data?.orderStatusGray() == true -> {
                    it.tvTag.drawableLeft(R.drawable.shape_bfc4ce_round, 8)
                }
                else -> it.tvTag.drawableLeft(R.drawable.shape_app_round, 8)
            }
            // A null picture becomes an empty string before it reaches loadImage.
            it.ivCover.loadImage(data?.vehicleModelPic ?: "")
            it.tvDeposit.text = "车辆订金: ¥ ${strAddComma(data?.orderAmount)}"

            // The hint is shown only when the status equals "7". Both branches set visibility
            // because bound views are reused, so a hint shown for an earlier order must be hidden
            // again.
            if (data?.orderStatus == "7") {
                it.tvOrderRefund.isVisible = true
            } else {
                it.tvOrderRefund.isVisible = false
            }
            // String templates turn a null field into the text "null", so a missing configuration
            // or edition shows up literally.
            it.tvCarConfig.text = "车辆配置: ${data?.vehicleModelHandleStr}"
            it.tvType.text = "${data?.vehicleEditionName}"
            it.tvCarPrice.text = "整车价格: ¥ ${strAddComma(data?.totalAmount)}"
            // 查看详情
            ClickUtils.applySingleDebouncing(it.tvOrderDetail) {
                // The lambda reads data when the tap happens, not when the row is bound. A null id
                // or name is passed through to withString unchanged.
                ARouter.getInstance()
                    .build("/pvehicle/order/detail")
                    .withString("orderId", data?.id)
                    .withString("carName", data?.vehicleEditionName)
                    .navigation()
            }
        }
    }

    /**
     * The id string must parse as a Long, or toLong throws. Adding 1 here while OrderDeliveryItem
     * adds 2 gives different ids to the two items built from the same order. For example, order
     * "100" gives 101 here and 102 there. A null data or id returns null.
     */
    override fun getItemId(): Long? = data?.id?.toLong()?.plus(1)

    private fun interval() {
        if (data?.orderStatus != "1") return
        PayState.getInstance().addPayStateListener(object : OnPayStateListener {
            override fun onState(isPay: Boolean, orderId: String?) {
                if (isPay && orderId == data?.id) {
                    OrderInterval.stop(data?.id ?: "", -3)
                }
            }

        })
        // 刷新UI
        OrderInterval.init(data?.id ?: "", TimeBean(data?.serverTime ?: "0", data?.createTime
            ?: "0")).listen(data?.id ?: "") {
            when(it) {
                -1L -> {
                    // 订单关闭
                    data?.orderStatus = "6"
                    parentGroup?.refreshItem()
                }
                -2L -> {

                }
                -3L -> {
                    data?.let { order ->
                        order.orderStatus = "2"
                        parentGroup?.refreshGroupItem(order)
                    }
                }
                else -> {
                    updateTime(it)
                }
            }
        }
        OrderInterval.start(data?.id ?: "")
    }

    private fun updateTime(unixTime: Long) {
        val hour = unixTime / 3600
        val minus = (unixTime / 60) - (hour * 60)
        val sec = (unixTime) - ((hour * 3600) + (minus * 60))
        var hourTxt = hour.toString()
        if (hour < 10) {
            hourTxt = "0$hour"
        }
        var minusTxt = minus.toString()
        if (minus < 10) {
            minusTxt = "0$minus"
        }
        var secTxt = sec.toString()
        if (sec < 10) {
            secTxt = "0$sec"
        }
        mBinding.tvRemainingHour.text = hourTxt
        mBinding.tvRemainingMinus.text = minusTxt
        mBinding.tvRemainingSec.text = secTxt
    }

}
