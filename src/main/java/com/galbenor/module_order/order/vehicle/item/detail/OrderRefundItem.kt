/*
 * Shows the refund section of an order detail card, with rows chosen by
 * carBookingOrderInfo.orderStatus. For any status other than "9" it lists the refunded amount and
 * refund time from refundRecordInfo at a fixed 30dp height. For "9" it lists only the fail reason,
 * at wrap-content height. createView builds each row as a SuperTextView with a bold right value,
 * and gives the fail-reason row extra alignment and margins.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allen.library.SuperTextView
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderPriceBinding
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.bean.vehicle.strAddComma
import com.zalvodex.lib_common.box.ktx.updateMargin
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil

const val ORDER_REFUND = "order/detail/refund"

@ItemAuto(ORDER_REFUND)
class OrderRefundItem(data: OrderDetail) :
    DataItem<ItemOrderPriceBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    override fun getItemId(): Long? {
        return 1009L
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_order_price
    }


    override fun onBindData(binding: ItemOrderPriceBinding?, holder: BaseDataBindingViewHolder, position: Int) {

        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(30))
        // Wrap-content height lets a long fail reason take several lines instead of the fixed
        // 30dp.
        val paramsFail = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.run {

            data?.run {

                // Cleared before re-adding so repeated binds don't duplicate rows.
                llInfo.removeAllViews()
                tvTitle.text = "退款信息"

                // The two checks are exact opposites, so each bind adds either the two success
                // rows or the single fail row, never both.
                if (carBookingOrderInfo.orderStatus!="9") {
                    // The amount goes through strAddComma and is shown after a full-width yen
                    // sign.
                    llInfo.addView(createView("退款金额","￥${strAddComma(refundRecordInfo.orderAmount)}"), params)
                    llInfo.addView(createView("退款时间",refundRecordInfo.modifyTime), params)
                }


                if (carBookingOrderInfo.orderStatus=="9"){
                    llInfo.addView(createView( "失败原因",refundRecordInfo.failReason),paramsFail)
                }
            }

        }

    }

    private fun createView(
        title: String,
        msg: String,
    ): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_text_size, null, false)
        val superTextView = view.findViewById<SuperTextView>(R.id.custom_text)
        superTextView.setLeftString(title)
        superTextView.setRightString(msg)
        // Matching on the label text means this styling applies only while the caller passes
        // exactly the string used at the fail-reason row; changing one without the other drops the
        // alignment.
        if (title=="失败原因") {
            with(superTextView.rightTextView){
                gravity= Gravity.RIGHT
                // Right gravity aligns every wrapped line of a long reason to the right edge, and
                // the 30dp left margin keeps it clear of the label.
                updateMargin(right = DisplayUtil.dpToPx(10), left = DisplayUtil.dpToPx(30))
            }
        }
        superTextView.rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))


        return view
    }
}
