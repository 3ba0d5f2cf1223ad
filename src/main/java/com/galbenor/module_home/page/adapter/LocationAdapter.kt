/*
 * Shows LocationInfo items with one row layout, copying address and address2 into the row's two
 * text views.
 */
package com.galbenor.module_home.page.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemLocationNearBinding
import com.galbenor.module_home.page.pojo.LocationInfo
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class LocationAdapter(context: Context) : BaseDataBindingAdapter<LocationInfo, ItemLocationNearBinding>(context) {


    /**
     * viewType is ignored, so every row uses item_location_near.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_location_near
    }

    override fun onBindItem(
        binding: ItemLocationNearBinding,
        item: LocationInfo,
        holder: RecyclerView.ViewHolder?
    ) {
        binding.tvAddress.text = item.address
        binding.tvAddress2.text = item.address2

    }
}
