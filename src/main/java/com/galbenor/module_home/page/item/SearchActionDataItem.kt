/*
 * Renders one activity search result: a title with the search keyword highlighted in the app's
 * main color, a rounded cover, the registration period and the address. Tapping the row opens
 * /home/actionDetail with the result's id. The keyword is fixed at construction, so a new keyword
 * needs new items.
 */
package com.galbenor.module_home.page.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.IncludeItemActionBinding
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.time.TimeUtils
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywords

@ItemAuto(type = "search_action")
class SearchActionDataItem(data: SearchBean, val keyword: String) : DataItem<IncludeItemActionBinding, SearchBean, BaseDataBindingViewHolder>(data) {
    /**
     * The id text must parse as a Long, and a null bean or id yields a null item id.
     */
    override fun getItemId(): Long? = data?.id?.toLong()
    override fun getItemLayoutRes(): Int = R.layout.include_item_action
    override fun onBindData(
        binding: IncludeItemActionBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            it.apply {
                data?.let {
                    // toString runs on the nullable content, so null content shows as the text
                    // null.
                    tvTitle.text = data?.content.toString()
                    tvTitle.setMultipleKeywords(
                        tvTitle.context.resources.getColor(
                            R.color.app_main_color
                        ), keyword
                    )
                    ivCover.loadRoundImage(data?.img)
                    // Both registration times go through TimeUtils.getFormatTime2 and are joined
                    // by a hyphen after the label.
                    tvActionTime.text = "报名时间:${TimeUtils.getFormatTime2(it.registrationStartTime)}-${TimeUtils.getFormatTime2(
                        it.registrationEndTime)}"
                    tvActionLocation.text = "报名地点:${it.activityAddress}"
                }
            }
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        ARouter.getInstance().build("/home/actionDetail").withString("id", data?.id).navigation()
    }

}
