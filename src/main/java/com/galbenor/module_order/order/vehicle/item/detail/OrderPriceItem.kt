/*
 * Builds the price breakdown card: one row per entry of specsInfo in list order, followed by a
 * final total row from carBookingOrderInfo.getHandleTotalAmount(). Each bind clears llInfo and
 * re-adds every row through createView. createView prefixes the label according to the entry's
 * groupType and shows the amount in bold on the right.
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
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil

const val ORDER_PRICE = "order/detail/price"

@ItemAuto(ORDER_PRICE)
class OrderPriceItem(data: OrderDetail) :
    DataItem<ItemOrderPriceBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    override fun getItemId(): Long? {
        return 1004L
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_order_price
    }


    override fun onBindData(binding: ItemOrderPriceBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        // One full-width, 30dp-tall params object is reused for every row added below.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(30))
        binding?.run {
            data?.run {

                tvTitle.text = "车价明细"

                // Rows are removed before re-adding so a rebind doesn't duplicate the breakdown.
                llInfo.removeAllViews()
                // With an empty specsInfo the loop adds nothing, and the card holds only the total
                // row.
                specsInfo.forEachIndexed { index, specInfo ->
                    if (index==0){
                        llInfo.addView(
                            createView(
                                specInfo.specAlias,
                                specInfo.commaAmount,
                                specInfo.groupType
                            ), params
                        )
                    }else{
                        llInfo.addView(
                            createView(
                                specInfo.specAlias,
                                specInfo.handleAmount,
                                specInfo.groupType
                            ), params
                        )
                    }


                }

                // Passed without a groupType, so createView leaves this label unprefixed; it is
                // always the last row.
                llInfo.addView(createView("整车价格", carBookingOrderInfo.getHandleTotalAmount()), params)
            }
        }
    }


    private fun createView(
        title: String,
        msg: String,
        groupType: Int? = null
    ): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_text_size, null, false)
        val superTextView = view.findViewById<SuperTextView>(R.id.custom_text)
        // Group 0 prefixes the vehicle model name, and 1 to 3 prefix fixed category words. Any
        // other non-null value matches no branch, so no left text is set at all.
        groupType?.let {
            when (it) {
                0 -> {
                    superTextView.setLeftString(data?.carBookingOrderInfo?.vehicleModelName+" " + title)

                }
                1 -> superTextView.setLeftString("外观 " + title)
                2 -> superTextView.setLeftString("内饰 " + title)
                3 -> superTextView.setLeftString("选装 " + title)
            }
        } ?: run {
            superTextView.setLeftString(title)
        }

        // The value side is set the same way for every group, prefixed or not.
        superTextView.setRightString(msg)
        superTextView.rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        return view
    }
}
