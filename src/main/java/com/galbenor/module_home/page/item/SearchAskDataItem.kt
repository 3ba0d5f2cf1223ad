/*
 * Renders one question search result whose title highlights the keyword in the main color. A tap
 * on a highlighted keyword and a tap on the row both open /home/ask with the result's id, so
 * either path reaches the same page.
 */
package com.galbenor.module_home.page.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.IncludeItemAskBinding
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywordsClick

@ItemAuto(type = "search_ask")
class SearchAskDataItem(data: SearchBean, val keyword: String) : DataItem<IncludeItemAskBinding, SearchBean, BaseDataBindingViewHolder>(data) {
    /**
     * The id text must parse as a Long, and null data or a null id gives a null item id.
     */
    override fun getItemId(): Long? = data?.id?.toLong()
    override fun getItemLayoutRes(): Int = R.layout.include_item_ask
    override fun onBindData(
        binding: IncludeItemAskBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            it.apply {
                tvTitle.text = data?.content.toString()
                tvTitle.setMultipleKeywordsClick(tvTitle.context.resources.getColor(R.color.app_main_color),keyword,object : OnTagClickListener {
                    // tagIndex is ignored, so every highlighted occurrence leads to the same
                    // question.
                    override fun onTagClick(tagIndex: Int) {
                        ARouter.getInstance().build("/home/ask").withString("id", data?.id).navigation()
                    }
                })
            }
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        ARouter.getInstance().build("/home/ask").withString("id", data?.id).navigation()
    }

}
