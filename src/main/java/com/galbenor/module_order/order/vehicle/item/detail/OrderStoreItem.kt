/*
 * Builds the order-detail row that lists the store's name, address and phone, each read from
 * `dealerCodeInfo`, inside the `item_order_price` layout. `onBindData` sets the card title,
 * empties the `llInfo` container and appends one row per field. `createView` builds each row from
 * `item_text_size` and styles its value text. The `@ItemAuto` annotation registers the class under
 * the `ORDER_STORE` type key.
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
import com.zalvodex.lib_common.box.ktx.updateMargin
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil

const val ORDER_STORE = "order/detail/store"

@ItemAuto(type = ORDER_STORE)
class OrderStoreItem(data: OrderDetail) :
    DataItem<ItemOrderPriceBinding, OrderDetail, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemOrderPriceBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // The name and phone rows get a fixed 30dp
        // height, while the address row wraps so a long address can take several lines.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(30))
        val paramsAddress = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding?.let {
            data?.let { data ->
                it.tvTitle.text = "门店信息"
                // The container is cleared first so that a rebind, for example after recycling,
                // replaces the three rows instead of appending another three.
                it.llInfo.removeAllViews()
                // Null fields fall back to an empty string, so the row still appears with a blank
                // value; `dealerCodeInfo` itself is read without a null check.
                it.llInfo.addView(createView("门店名称", data.dealerCodeInfo.dealerName ?: ""), params)
                it.llInfo.addView(createView("门店地址", data.dealerCodeInfo.address ?: ""), paramsAddress)
                it.llInfo.addView(createView("门店电话", data.dealerCodeInfo.phone ?: ""), params)
            }
        }
    }

    /**
     * The row is inflated with a null parent, so its size comes from the params given to `addView`
     * in `onBindData`. The title string decides the alignment: name and address values are pushed
     * right with 30dp left and 10dp right margins, while the phone row keeps the layout's own
     * gravity.
     */
    private fun createView(title: String, msg: String): View {
        val textView = LayoutInflater.from(mContext).inflate(R.layout.item_text_size, null, false)
        val customText = textView.findViewById<SuperTextView>(R.id.custom_text)
        if (title == "门店地址" || title == "门店名称") {
            customText.rightTextView.gravity = Gravity.RIGHT
            customText.rightTextView.updateMargin(left = DisplayUtil.dpToPx(30), right = DisplayUtil.dpToPx(10))
        }
        // Every row's value is bold, whatever its title.
        customText.rightTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        customText.setLeftString(title)
        customText.setRightString(msg)
        return textView
    }

    override fun getItemLayoutRes(): Int = R.layout.item_order_price

    /**
     * Fixed id 1007; the sibling items in this package return 1010 and 1003.
     */
    override fun getItemId(): Long? = 1007
}
