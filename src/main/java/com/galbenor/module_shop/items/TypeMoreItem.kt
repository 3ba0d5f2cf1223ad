/*
 * A list row that heads a goods section and links to a full listing. Its String data chooses the
 * heading: "1" picks one title, while any other value, null included, picks the other. Tapping
 * "more" routes to the classify page with a matching title, isChannel false and the raw data as
 * the type.
 */
package com.galbenor.module_shop.items

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ShopItemTypeMoreBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemTypeMore = "/shop/typeMore"

@ItemAuto(type = ItemTypeMore)
class TypeMoreItem(data: String) : DataItem<ShopItemTypeMoreBinding, String, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ShopItemTypeMoreBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.tvName?.text = if (data == "1") "新品" else "人气"
        binding?.tvMore?.setOnClickListener {
            // The same data value selects both the heading and the title passed to the destination
            // page.
            ARouter.getInstance().build("/shop/classify/shop")
                .withString("title", if (data == "1") "新品商品" else "人气商品")
                .withBoolean("isChannel", false)
                .withString("type", data)
                .navigation()
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.shop_item_type_more

    /**
     * The stable id scales the numeric data by 2334: "1" gives 2334, "2" gives 4668, and null
     * falls back to 1, giving 2334.
     */
    override fun getItemId(): Long = (data?.toLong()?: 1L) * 2334
}
