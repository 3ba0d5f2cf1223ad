/*
 * Shows each string of the list as the text of txt_type_tag in one dealer_item_dealer_type_tag
 * row.
 */
package com.galbenor.vehicle.appodrive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

/**
 * 经销商类型标签
 */
class DealerTypeTagAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.dealer_item_dealer_type_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txt_type_tag, item)
    }
}
