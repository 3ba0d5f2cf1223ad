/*
 * Binds one search result to a plain text row, showing the content with the keyword colored in the
 * app main color and the title below it. A click opens the dynamic detail route with the item's id
 * as contentId, and the same id parsed to a Long serves as the item id.
 */
package com.galbenor.module_home.page.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.IncludeItemTextBinding
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywords

@ItemAuto(type = "search_dynamic")
class SearchDynamicDataItem(data: SearchBean, val keyword: String) :
    DataItem<IncludeItemTextBinding, SearchBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: IncludeItemTextBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.apply {
            // A null content still goes through toString(), so the row shows the text "null".
            tvText.setText(data?.content.toString())
            tvText.setMultipleKeywords(tvText.context.resources.getColor(R.color.app_main_color), keyword)
            tvInfo.setText(data?.title)
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        ARouter.getInstance().build("/home/dynamicDetail")
            .withString("contentId", data?.id)
            .navigation();
    }

    override fun getItemLayoutRes(): Int = R.layout.include_item_text
    override fun getItemId(): Long? {
        // A null id gives null, and an id string that is not numeric makes toLong() throw
        // NumberFormatException.
        return data?.id?.toLong()
    }

}
