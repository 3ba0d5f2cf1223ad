/*
 * Renders the payment section of an order detail list as a titled card whose rows are rebuilt on
 * every bind from the order's payOrderInfo. onBindData clears llInfo and then calls createPayView
 * once per row. Each row is an inflated SuperTextView with the label on the left and a bold value
 * on the right. Rows are added in a fixed order: the two amounts, then the channel, then the time.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allen.library.SuperTextView
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderPriceBinding
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.bean.vehicle.strAddComma
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil

const val ORDER_PAY = "order/detail/pay"

@ItemAuto(ORDER_PAY)
class OrderPayInfoItem(data: OrderDetail) :
    DataItem<ItemOrderPriceBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    /**
     * Constant id, the same for every instance of this card whatever order it holds.
     */
    override fun getItemId(): Long? {
        return 1006L
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_order_price
    }


    override fun onBindData(binding: ItemOrderPriceBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        // All pay rows share this one params object at a fixed 30dp height.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(30))
        binding?.run {
            data?.run {

                tvTitle.text = "支付信息"

                // Clearing first keeps a rebind of the same or a recycled view from stacking a
                // second set of rows under the old ones.
                llInfo.removeAllViews()

                // When payOrderInfo is null no rows are added, so the card shows only its title.
                payOrderInfo?.run {
                    llInfo.addView(createPayView("应付订金", "¥${strAddComma(orderAmount)}"), params)
                    llInfo.addView(createPayView("实际支付", "¥${strAddComma(payAmount)}"), params)
                    // Only payChannel "1" and "2" map to the two online-payment labels; any other
                    // code, null included, shows an empty value.
                    llInfo.addView(
                        createPayView(
                            "支付方式",
                            if (payChannel == "1") "在线支付(微信)" else if (payChannel == "2") "在线支付(支付宝)" else ""
                        ), params
                    )
                    // Dashes become slashes, so a value "a-b-c" shows as "a/b/c"; every other
                    // character passes through unchanged.
                    llInfo.addView(createPayView("支付时间", payTime.replace("-", "/")), params)
                }
            }
        }
    }


    private fun createPayView(
        title: String,
        msg: String,
    ): View {
        // The row is inflated with no parent and attachToRoot false, so its size comes from the
        // params given to addView rather than from its layout root.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_text_size, null, false)
        val superTextView = view.findViewById<SuperTextView>(R.id.custom_text)
        superTextView.setLeftString(title)
        superTextView.setRightString(msg)
        superTextView.rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        return view
    }
}
