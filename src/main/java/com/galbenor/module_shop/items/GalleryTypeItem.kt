/*
 * Shows a single string as a text row in the shop detail list, registered under ItemGalleryType.
 */
package com.galbenor.module_shop.items

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ShopItemGalleryTypeBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemGalleryType = "/shop/detail/gallery/type"

@ItemAuto(type = ItemGalleryType)
internal class GalleryTypeItem(data: String) : DataItem<ShopItemGalleryTypeBinding, String, BaseDataBindingViewHolder>(data = data){
    override fun getItemLayoutRes(): Int = R.layout.shop_item_gallery_type

    override fun onBindData(binding: ShopItemGalleryTypeBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.tvContent?.text = data
    }

    /**
     * Every instance reports the fixed id 2012, so all rows of this type share one id.
     */
    override fun getItemId(): Long {
        return 2012L
    }
}
