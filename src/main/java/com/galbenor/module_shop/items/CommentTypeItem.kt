/*
 * Shows the review section header on a goods detail page with the review count in brackets. A tap
 * opens the "/shop/comment" route for the goods in the bound ShopDetailBean.
 */
package com.galbenor.module_shop.items

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ShopItemCommentTypeBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

const val ItemCommentType = "/shop/detail/comment/type"

@ItemAuto(type = ItemCommentType)
class CommentTypeItem(data: ShopDetailBean) :
    DataItem<ShopItemCommentTypeBinding, ShopDetailBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(
        binding: ShopItemCommentTypeBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.run {
            tvCount.text = "(${getData()?.evaluationCount})"

        }
    }

    /**
     * The base click handling runs first; then the goods id is passed as "goodsId" to the review
     * list route.
     */
    override fun onItemClick() {
        super.onItemClick()
        //评价
        ARouter.getInstance().build("/shop/comment")
            .withString("goodsId", getData()?.goods?.id)
            .navigation()
    }

    override fun getItemLayoutRes(): Int = R.layout.shop_item_comment_type

}
