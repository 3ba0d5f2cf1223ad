/*
 * Shows one image in a list row: the item holds an image address and, on each bind, loads it into
 * the image view of the item_image layout.
 */
package com.galbenor.module_home.page.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemImageBinding
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "image")
class ImageDataItem(data: String?) : DataItem<ItemImageBinding, String?, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_image
    override fun onBindData(
        binding: ItemImageBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // A null address is sent as an empty string, with the home background mipmap passed as the
        // second argument.
        binding?.itemImage?.loadImage(data?:"", R.mipmap.res_icon_home_bg)
    }

}
