/*
 * Renders one news entry in a list and opens its detail page when tapped. A full bind fills the
 * title, a pinned marker, the rounded cover, the view count, the formatted time and the first
 * subject label from the NewsBean. A partial bind that carries a BrowseCountEvent rewrites only
 * the count text and leaves the other views as they are. A tap routes to the detail screen with
 * the content id and type, and the item id is the content id read as a number.
 */
package com.galbenor.module_home.page.item

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemDayunnumContentBinding
import com.galbenor.module_home.page.pojo.NewsBean
import com.galbenor.module_service.event.BrowseCountEvent
import com.zalvodex.lib_common.box.ktx.loadRoundImageRes
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.time.TimeUtils

@ItemAuto(type = "news")
class DayunnumContentDataItem(data: NewsBean) :
    DataItem<ItemDayunnumContentBinding, NewsBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemDayunnumContentBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and only a BrowseCountEvent changes the view, so other
        // payload types leave the row untouched.
        when (val payload = payloads[0]) {
            is BrowseCountEvent -> {
                binding?.tvNum?.text = "${payload.browseCount}人浏览"
            }
        }
    }

    override fun onBindData(
        binding: ItemDayunnumContentBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.run {
            data?.let { news ->
                tvTitle.text = news.title
                // The constant sits on the left, so a null topStatus just skips the tag. Only the
                // value "1" adds the pinned icon.
                if ("1" == news.topStatus) {
                    tvTitle.setTextTag(R.drawable.res_icon_top)
                }
                ivCover.loadRoundImageRes(
                    news.imgUrl,
                    R.drawable.res_placeholder_middle
                )
                tvNum.text = "${news.browseCount}人浏览"

                // The time text is set only when createTime parses to a non-null value, and that
                // value is then formatted for display.
                TimeUtils.getTimeFor(news.createTime)?.let {
                    tvTime.text = TimeUtils.getAppTime(it)
                }
                //目前是主题列表  多个显示第一个
                if (!news.subjectResults.isNullOrEmpty()) {
                    tvLabel.visibility = View.VISIBLE
                    tvLabel.text = news.subjectResults[0].subjectName
                } else {
                    // GONE rather than INVISIBLE, so an entry with no subject keeps no empty space
                    // for the label.
                    tvLabel.visibility = View.GONE
                }
            }
        }
    }

    override fun onItemClick() {
        // Both extras come from data, so a null data item sends null contentId and contentType.
        ARouter.getInstance().build("/home/info/detail")
            .withString("contentId", data?.contentId)
            .withString("contentType", data?.contentType)
            .navigation()
    }

    override fun getItemLayoutRes(): Int = R.layout.item_dayunnum_content
    /**
     * A null data or contentId gives a null id. Otherwise the string is parsed, so "42" becomes
     * 42.
     */
    override fun getItemId(): Long? = data?.contentId?.toLong()
}
