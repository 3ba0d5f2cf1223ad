/*
 * Binds a search result to a user row: an avatar with a default head image, a hall-of-fame badge
 * for starred users, the name with the keyword colored and clickable, and an optional vehicle mark
 * line. Tapping the highlighted keyword and tapping the row both open the personal home route with
 * the item's id as userId. The follow control is always hidden here.
 */
package com.galbenor.module_home.page.item

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.IncludeItemUserBinding
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywordsClick

@ItemAuto(type = "search_user")
class SearchUserDataItem(data: SearchBean, private val keyword: String) :
    DataItem<IncludeItemUserBinding, SearchBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: IncludeItemUserBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.apply {
            attentionView.visibility = View.GONE
            // When data is null this block is skipped, so the badge and avatar keep whatever the
            // views held before.
            data?.let { bean ->
                ivHallFame.visibility = if (bean.stared) View.VISIBLE else View.GONE
                ivAvatar.loadImage(
                    bean.avatar,
                    R.mipmap.default_head_img
                )
            }
            tvAuthorName.setText(data?.content.toString())
            tvAuthorName.setMultipleKeywordsClick(
                tvAuthorName.context.resources.getColor(R.color.app_main_color), keyword,
                object : OnTagClickListener {
                    // tagIndex is ignored, so every keyword span leads to the same user page.
                    override fun onTagClick(tagIndex: Int) {
                        ARouter.getInstance().build("/home/personalHome")
                            .withString("userId", data?.id)
                            .navigation()
                    }
                })
            data?.let {
                // Both branches set visibility, so an empty vehicle mark hides the line instead of
                // leaving earlier text visible.
                if (it.vehicleMark.isNotEmpty()) {
                    tvCarType.setText(it.vehicleMark)
                    tvCarType.visibility = View.VISIBLE
                } else {
                    tvCarType.visibility = View.GONE
                }
            }
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        ARouter.getInstance().build("/home/personalHome")
            .withString("userId", data?.id)
            .navigation()
    }

    override fun getItemLayoutRes(): Int = R.layout.include_item_user
    override fun getItemId(): Long? {
        return data?.id?.toLong()
    }

}
