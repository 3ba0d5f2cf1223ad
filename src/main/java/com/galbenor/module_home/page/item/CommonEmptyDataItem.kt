/*
 * Binds a single message string, which defaults to a "no content yet" text, into the text view of
 * an empty-state row.
 */
package com.galbenor.module_home.page.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemCommentEmptyBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "empty")
class CommonEmptyDataItem(data: String = "暂无内容",val height:Int = 0) :
    DataItem<ItemCommentEmptyBinding, String, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemCommentEmptyBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // With no binding the row is left as is.
        binding?.let {
            it.tvContent.text = data
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_comment_empty


}
