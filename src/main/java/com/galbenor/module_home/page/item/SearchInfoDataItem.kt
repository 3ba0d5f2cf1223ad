/*
 * Binds a search result to an info row with a rounded cover image and colors the keyword in both
 * the content line and the title line. A click routes to the info detail page, passing the id as
 * contentId and the type as contentType.
 */
package com.galbenor.module_home.page.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.IncludeItemInfoBinding
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywords

@ItemAuto(type = "search_info")
class SearchInfoDataItem(data: SearchBean, val keyword: String) :
    DataItem<IncludeItemInfoBinding, SearchBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: IncludeItemInfoBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.apply {
            tvTitle.setText(data?.content.toString())
            tvTitle.setMultipleKeywords(tvTitle.context.resources.getColor(R.color.app_main_color), keyword)
            // Title goes through toString() here, unlike the dynamic row, so a null title also
            // shows as "null" before highlighting.
            tvDesc.setText(data?.title.toString())
            tvDesc.setMultipleKeywords(tvDesc.context.resources.getColor(R.color.app_main_color), keyword)
            ivCover.loadRoundImage(data?.img)
        }
    }

    override fun onItemClick() {
        // With no super.onItemClick() call, the click does only this route navigation.
        ARouter.getInstance().build("/home/info/detail")
            .withString("contentId", data?.id)
            .withString("contentType", data?.type)
            .navigation()
    }

    override fun getItemLayoutRes(): Int = R.layout.include_item_info
    override fun getItemId(): Long? {
        // A null id maps to null, and a non-numeric id string makes toLong() throw.
        return data?.id?.toLong()
    }

}
