/*
 * Renders one shop review row: the reviewer's avatar, name, time, star rating, goods spec, text
 * and an image grid, an optional follow-up review and an optional merchant reply. onBindData takes
 * the bound data and passes it to comment for the main review, then to followComment for the
 * follow-up block, and finally sets the reply line itself. Each visibility and text is set on
 * every bind, so a reused row never keeps views from an earlier review.
 */
package com.galbenor.module_shop.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ShopItemCommentAdapterBinding
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.utils.time.TimeUtils

const val ItemComment = "/shop/comment/list"

@ItemAuto(type = ItemComment)
class CommentItem(data: CommentBean) :
    DataItem<ShopItemCommentAdapterBinding, CommentBean, BaseDataBindingViewHolder>(
        data
    ) {
    override fun onBindData(
        binding: ShopItemCommentAdapterBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // The binding scope is labelled row so that the nested data scope can pass both objects to
        // the helpers; if either the binding or the data is null, nothing is bound.
        binding?.run row@{
            getData()?.run {
                comment(this@row, this)
                followComment(this, this@row)
                // The reply line is hidden when there is no reply, because the row may have shown
                // one for earlier data.
                if (isReply) {
                    tvMerchantReply.visibility = View.VISIBLE
                    tvMerchantReply.text = "商家回复: $replyComment"
                } else {
                    tvMerchantReply.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the main review block: avatar, name, time text with the "评价" suffix, stars from the
     * integer star field, goods spec, text and the image grid.
     */
    private fun comment(
        shopItemCommentAdapterBinding: ShopItemCommentAdapterBinding,
        commentBean: CommentBean
    ) {
        shopItemCommentAdapterBinding.apply {
            ivAvatar.loadRoundImage(commentBean.avatar)
            tvAuthorName.text = commentBean.nickName
            val timeMills = TimeUtils.getTimeFor(commentBean.createTime)
            tvTime.text = "${TimeUtils.getCommentTime(timeMills)}评价"
            ratingBar.rating = commentBean.star.toFloat()
            // Cleared first so that a review with a null goodsSpec shows no spec left over from an
            // earlier bind.
            tvShopInfo.text = ""
            commentBean.goodsSpec?.run {
                tvShopInfo.text = commentBean.goodsSpec.toString()
            }
            tvContent.text = commentBean.comment
            // A null or empty image list hides the grid; otherwise it is laid out three images per
            // row.
            if (commentBean.imgList.isNullOrEmpty()) {
                rv.visibility = View.GONE
            } else {
                rv.visibility = View.VISIBLE
                rv.layoutManager = GridLayoutManager(mContext, 3)
                for (i in 0 until rv.itemDecorationCount) {
                    rv.removeItemDecorationAt(i)
                }
                // Adds 10dp spacing in both directions between the grid cells.
                rv.addItemDecoration(
                    SpacesItemDecoration(
                        DisplayUtil.dpToPx(10),
                        DisplayUtil.dpToPx(10)
                    )
                )
                // A new MultipleAdapter is attached on every bind; each entry of imgList is
                // wrapped by findItemObj under the "/item/aspect/image" type and added in list
                // order.
                MultipleAdapter(mContext).let {
                    rv.adapter = it
                    val imageAdapter = it.to("/item/aspect/image", commentBean.imgList)
                    // The !! cannot throw here, because the branch above already ruled out a null
                    // list.
                    imageAdapter.addItems(commentBean.imgList!!.map { image ->
                        imageAdapter.findItemObj("/item/aspect/image", image)
                    })
                }
            }
        }
    }

    /**
     * Shows the follow-up review, its time relative to the original review, and its own image
     * grid, set up the same way as the main grid.
     */
    private fun followComment(
        commentBean: CommentBean,
        shopItemCommentAdapterBinding: ShopItemCommentAdapterBinding
    ) {
        // Hidden when there is no follow-up text, or when auditStatus is 4 or 6 even if text
        // exists; for example, status 5 with text is shown.
        if (!commentBean.againComment.isNotNullNorEmpty() || commentBean.auditStatus == 4 || commentBean.auditStatus == 6) {
            shopItemCommentAdapterBinding.llFollowUp.visibility = View.GONE
        } else {
            shopItemCommentAdapterBinding.llFollowUp.visibility = View.VISIBLE
            // Both times go through getTimeFor, and getRelativeTime turns the gap between the
            // follow-up and the original review into the label before "追评:".
            val currTimeMills = TimeUtils.getTimeFor(commentBean.againTime)
            val commentTimeMills = TimeUtils.getTimeFor(commentBean.createTime)
            shopItemCommentAdapterBinding.tvTimeFollow.text =
                "${TimeUtils.getRelativeTime(currTimeMills, commentTimeMills)}追评:"
            shopItemCommentAdapterBinding.tvFollowContent.text = commentBean.againComment
            if (commentBean.againImgList.isNullOrEmpty()) {
                shopItemCommentAdapterBinding.rvFollow.visibility = View.GONE
            } else {
                shopItemCommentAdapterBinding.rvFollow.visibility = View.VISIBLE
                shopItemCommentAdapterBinding.rvFollow.layoutManager =
                    GridLayoutManager(mContext, 3)
                for (i in 0 until shopItemCommentAdapterBinding.rvFollow.itemDecorationCount) {
                    shopItemCommentAdapterBinding.rvFollow.removeItemDecorationAt(i)
                }
                shopItemCommentAdapterBinding.rvFollow.addItemDecoration(
                    SpacesItemDecoration(
                        DisplayUtil.dpToPx(10),
                        DisplayUtil.dpToPx(10)
                    )
                )
                MultipleAdapter(mContext).let {
                    shopItemCommentAdapterBinding.rvFollow.adapter = it
                    val imageAdapter = it.to("/item/aspect/image", commentBean.againImgList)
                    // againImgList is known to be non-empty here, so the !! does not throw.
                    imageAdapter.addItems(commentBean.againImgList!!.map { image ->
                        imageAdapter.findItemObj("/item/aspect/image", image)
                    })
                }
            }
        }
    }

    /**
     * Layout inflated for this item type.
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.shop_item_comment_adapter
    }

}
