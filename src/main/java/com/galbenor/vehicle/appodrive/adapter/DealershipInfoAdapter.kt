/*
 * Binds dealer entries into rows of the dealership list, showing name, phone, hours, dealer type,
 * and an address line that is prefixed by the distance only when one is present.
 */
package com.galbenor.vehicle.appodrive.adapter

import android.widget.TextView

import cn.zalvodex.api.dealer.response.DealerItemInfoEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class DealershipInfoAdapter :
    BaseQuickAdapter<DealerItemInfoEntity, BaseViewHolder>(R.layout.dealer_item_layout_dealership_info) {
    init {
        addChildClickViewIds(R.id.tv_btn_dealer_oppo)
    }

    override fun convert(holder: BaseViewHolder, item: DealerItemInfoEntity) {
        holder.setText(R.id.txt_name, item.dealerName)
            .setText(R.id.txt_phone, "电话: ${item.phone}")
            .setText(R.id.txt_business_hours, item.time())
        // The distance decides the address format: null or empty shows just the address, while
        // distance "2.3KM" with address "Main St" gives "2.3KM | Main St".
        if (item.distance.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.txt_address).text = item.address
        } else {
            holder.getView<TextView>(R.id.txt_address).text = "${item.distance ?: "0KM"} | ${item.address}"
        }
        holder.getView<TextView>(R.id.fl_tag_dealer).text = item.dealerType
    }
}
