/*
 * Renders one review filter tag as "levelName(count)", with a selected or normal style. Tapping an
 * unselected tag reports its level through notifyPayload under the "level" key together with the
 * row position, so the owner of the list can switch the filter.
 */
package com.galbenor.module_shop.items

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.Count
import com.galbenor.module_shop.databinding.ItemShopCommentTagBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemCommentTag = "/shop/comment/tag"

@ItemAuto(type = ItemCommentTag)
class CommentTagItem(data: Count) :
    DataItem<ItemShopCommentTagBinding, Count, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ItemShopCommentTagBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.run {
            getData()?.run {
                var content = levelName
                // A positive count is appended as is, for example levelCount 3 gives "name(3)";
                // zero or a negative count shows "(0)".
                if (levelCount > 0) {
                    content += "($levelCount)"
                }else{
                    content += "(0)"
                }
                tvName.text = content
                // A selected tag gets the filled background with white text; an unselected one
                // gets the normal shape in the app's main colour.
                if (isSelect) {
                    tvName.setBackgroundResource(R.drawable.shape_tag_select)
                    tvName.setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_tag_normal)
                    tvName.setTextColor(mContext.resources.getColor(R.color.app_main_color))
                }
                tvName.setOnClickListener {
                    // Tapping the tag that is already selected sends nothing, so the same filter
                    // is not reported twice.
                    if(!isSelect){
                        notifyPayload("level",position,level.toString())
                    }
                }
            }
        }
    }


    override fun getItemLayoutRes(): Int {
        return R.layout.item_shop_comment_tag
    }
}
