/*
 * Binds an image address to the image view of the item_round_image layout, loading it again each
 * time the row is bound.
 */
package com.galbenor.module_home.page.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemRoundImageBinding
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "image_round")
class ImageRoundDataItem(data: String?) : DataItem<ItemRoundImageBinding, String?, BaseDataBindingViewHolder>(data) {
    /**
     * The row takes one span when the list lays out its items by span size.
     */
    override fun getSpanSize(): Int  = 1

    override fun getItemLayoutRes(): Int = R.layout.item_round_image
    override fun onBindData(
        binding: ItemRoundImageBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // A null address becomes an empty string, and the middle placeholder drawable is passed as
        // the second argument.
        binding?.itemImage?.loadImage(data?:"", R.drawable.res_placeholder_middle)
    }

}
