/*
 * Shows a single string, the growth value passed in as the item's data, in one text view of the
 * item_growth layout. The item is tagged with @ItemAuto under ItemGrowthPath and adds no click
 * handling of its own.
 */
package com.galbenor.module_me.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ItemGrowthBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemGrowthPath = "me/vip/growth"

@ItemAuto(type = ItemGrowthPath)
class ItemGrowth(data: String) : DataItem<ItemGrowthBinding, String, BaseDataBindingViewHolder>(data) {
    override fun onBindData(binding: ItemGrowthBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            it.tvGrowthValue.text = data
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_growth
    }
}
