/*
 * Declares the item type key and the list item for one after-sale progress step, registered under
 * that key through @ItemAuto. Binding writes the bracketed process status, the explanation and the
 * creation time into the row. The description of the row at lastPosition() is coloured #333333,
 * and every other row keeps the view's own colours.
 */
package com.galbenor.module_order.order.after.item

import android.content.res.ColorStateList
import android.graphics.Color
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemAfterOrderProgressBinding
import com.galbenor.module_service.bean.shop.AfterOrderProcessBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

/**
 *  描述：进度 Item 类型
 **/
const val AFTER_SEAL_PROGRESS_ITEM = "after_seal_progress_item"

/**
 *  描述：进度 Item
 **/
@ItemAuto(type = AFTER_SEAL_PROGRESS_ITEM)
class AfterSealProgressItem(data: AfterOrderProcessBean) :
    DataItem<ItemAfterOrderProgressBinding, AfterOrderProcessBean, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_after_order_progress
    /**
     * The item ID is null when data or its id is null.
     */
    override fun getItemId(): Long? = data?.id?.toLong()
    override fun onBindData(
        binding: ItemAfterOrderProgressBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {

        // Only the last row's description is set to #333333. Other rows get the view's original
        // colour back.
        val describe = binding?.tvDescribe
        // The view's own ColorStateList is stored in its tag on the first bind only. A recycled
        // view that once showed the last row can then get its colours back, and without this the
        // #333333 would stay on whichever row reuses the view.
        if (describe?.tag == null) describe?.tag = describe?.textColors
        if (position == lastPosition()) {
            describe?.setTextColor(Color.parseColor("#333333"))
        } else {
            (describe?.tag as? ColorStateList)?.let { describe?.setTextColor(it) }
        }

        binding?.tvStatue?.text = "【${data?.getProcessStatus()}】 "
        binding?.tvDescribe?.text = data?.processExplain
        binding?.tvTime?.text = data?.createTime

    }
}
