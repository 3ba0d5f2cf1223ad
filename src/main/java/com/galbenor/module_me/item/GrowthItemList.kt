/*
 * Shows one growth record row. The item is tagged with @ItemAuto under the ItemGrowthList key and
 * uses the item_growth_list_item layout, and onBindData copies the bean's name, creation time and
 * growth amount into the row's three text views.
 */
package com.galbenor.module_me.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_me.R
import com.galbenor.module_me.bean.GrowthBean
import com.galbenor.module_me.databinding.ItemGrowthListItemBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemGrowthList = "/me/vip/growth/list"

@ItemAuto(type = ItemGrowthList)
class GrowthItemList(data: GrowthBean) : DataItem<ItemGrowthListItemBinding, GrowthBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ItemGrowthListItemBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // Nothing is written when binding is null, and a null bean or field sets that TextView's
        // text to null, which shows as empty.
        binding?.let {
            it.tvName.text = data?.name
            it.tvInfo.text = data?.createTime
            it.tvCount.text = data?.growth
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_growth_list_item
    }
}
