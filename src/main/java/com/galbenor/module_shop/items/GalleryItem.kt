/*
 * Shows one gallery picture as a list item registered under the ItemGallery type, loading the
 * item's string into the cover image through loadImage.
 */
package com.galbenor.module_shop.items

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ItemAspectImageLayoutBinding
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 * The type string that ItemAuto registers GalleryItem under.
 */
const val ItemGallery = "/shop/detail/gallery"

/**
 * One picture of the goods detail gallery, shown at its own aspect ratio.
 */
@ItemAuto(type = ItemGallery)
class GalleryItem(data: String) :
    DataItem<ItemAspectImageLayoutBinding, String, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_aspect_image_layout

    override fun onBindData(binding: ItemAspectImageLayoutBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        // binding is nullable; when it or ivCover is null the call is skipped and nothing loads.
        binding?.ivCover?.loadImage(data)
    }
}
