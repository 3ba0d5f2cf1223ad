/*
 * Shows the sales manager's name for an order and opens the phone dialer with that manager's
 * number when the phone icon is tapped. The name binding and the click handler both read the
 * item's current data, so neither does anything while data is null.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.content.Intent
import android.net.Uri
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderContactLayoutBinding
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 * 订单联系人
 */
const val ORDER_CONTACT = "order/detail/contact"

@ItemAuto(ORDER_CONTACT)
class OrderContactItem(data: OrderDetail) :
    DataItem<ItemOrderContactLayoutBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ItemOrderContactLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.run {
            data?.let {
                this.tvName.text = it.salesManagerInfo.name
            }
            // The listener reads data at tap time, not at bind time, so it dials whatever number
            // the item holds when tapped.
            this.ivPhone.setOnClickListener {
                data?.let {
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.salesManagerInfo.phone}")).apply {
                            // ACTION_DIAL only fills in the number, so no call permission is used;
                            // NEW_TASK lets startActivity run even when mContext is not an
                            // Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    mContext.startActivity(intent)
                }
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_order_contact_layout

    /**
     * Every contact item returns the same id, 1002, which differs from the ids of the other detail
     * items.
     */
    override fun getItemId(): Long? = 1002L


}
