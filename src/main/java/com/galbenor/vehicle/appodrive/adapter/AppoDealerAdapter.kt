/*
 * Binds dealer entries into rows of a selectable dealer list, filling in name, phone, distance
 * with address, and HTML-formatted business hours. It also builds a nested tag list from the
 * comma-separated dealer type. Taps on the select button are reported through the base adapter's
 * child-click callback.
 */
package com.galbenor.vehicle.appodrive.adapter

import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import cn.zalvodex.api.dealer.response.DealerItemInfoEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class AppoDealerAdapter :
    BaseQuickAdapter<DealerItemInfoEntity, BaseViewHolder>(R.layout.dealer_item_layout_dealer_appo) {

    init {
        // Registers the select button so its taps reach any item-child click listener set on this
        // adapter.
        addChildClickViewIds(R.id.tv_btn_select_dealer)
    }

    override fun convert(holder: BaseViewHolder, item: DealerItemInfoEntity) {
        holder.setText(R.id.txt_name, item.dealerName)
            .setText(R.id.txt_phone, "电话: ${item.phone}")
            .setText(R.id.txt_address, "${item.distance} | ${item.address}")
            .setText(R.id.txt_business_hours, Html.fromHtml(item.businessHours))

        item.dealerType.split(",").also { typeTag ->
            if (typeTag.isNotEmpty()) {
                val typeTagRecycler = holder.getView<RecyclerView>(R.id.recycler_dealer_type_tag)
                val typeTagAdapter = DealerTypeTagAdapter()
                typeTagRecycler.adapter = typeTagAdapter
                typeTagAdapter.setList(typeTag)
            }
        }
    }

}
