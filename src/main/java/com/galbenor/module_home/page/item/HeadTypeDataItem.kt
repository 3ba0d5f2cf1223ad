/*
 * Renders a comment section header: a label, "全部评论" by default, plus a top divider and a bottom
 * divider toggled by constructor flags, with the item tagged for type "head" through ItemAuto.
 */
package com.galbenor.module_home.page.item

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemCommentTypeBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "head")
class HeadTypeDataItem(data: String,private val isTopLine:Boolean = false, private val isShowLine: Boolean = true,val text:String = "全部评论") :DataItem<ItemCommentTypeBinding,String,BaseDataBindingViewHolder>(data) {



    override fun getItemLayoutRes(): Int = R.layout.item_comment_type
    /**
     * The id is parsed from the data string, so null data gives a null id and a non-numeric string
     * makes toLong throw.
     */
    override fun getItemId(): Long? = data?.toLong()

    override fun onBindData(
        binding: ItemCommentTypeBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let{
            it.lineViewTop.visibility = if(isTopLine) View.VISIBLE else View.GONE
            it.lineView.visibility = if (isShowLine) View.VISIBLE else View.GONE
            it.tvNum.text = text
        }
    }
}
