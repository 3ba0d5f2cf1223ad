/*
 * Decides, each time the row is bound, whether the order detail page shows the countdown row, and
 * sets its text. The choice comes from the order's status, goods type, payment type and delivery
 * status.
 */
package com.galbenor.module_order.order.goods.item

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItenGoodsOrderCountDownBinding
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val GOODS_ORDER_COUNT_DOWN = "goods_order_count_down"

/**
 * 订单状态倒计时
 */
@ItemAuto(GOODS_ORDER_COUNT_DOWN)
class CountDownItem(data: GoodsOrderDetailBean) :
    DataItem<ItenGoodsOrderCountDownBinding, GoodsOrderDetailBean, BaseDataBindingViewHolder>(
        data
    ) {
    override fun onBindData(
        binding: ItenGoodsOrderCountDownBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            data?.apply {
                // && binds tighter than ||, so the row shows in two cases. The first is an unpaid
                // order of goods type 1, 2 or 3, or type 4 with paymentType 1. The second is a
                // status-2 order that has shipped (deliverStatus 1) and is goods type 1 or 2. For
                // example, status 2 with goods type 3 hides it.
                if (this.orderStatus == 1 //待支付的情况
                    && (this.goodsType == 1 || this.goodsType == 2 || this.goodsType == 3 || (this.goodsType == 4 && this.paymentType == 1))
                    || (this.orderStatus == 2 //待收货的情况
                            //已经发货的
                            && this.deliverStatus == 1
                            && (this.goodsType == 1 || this.goodsType == 2)
                            )) {
                    it.llCountDown.visibility = View.VISIBLE
                    // Only statuses 1 and 2 can pass the condition above, so every visible row
                    // gets one of these two texts.
                    if (this.orderStatus == 2) { //待收货状态的倒计时
                        it.tvCountDown.text = "还剩 9 天 23 小时 自动确认收货"
                    } else if (this.orderStatus == 1) { //待付款状态下的的倒计时
                        it.tvCountDown.text = "还剩 28 分 20 秒自动取消"
                    }
                } else {
                    // Visibility is set on every bind, both to show and to hide, so a recycled
                    // view never keeps the state of an earlier order.
                    it.llCountDown.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemLayoutRes() = R.layout.iten_goods_order_count_down

}
