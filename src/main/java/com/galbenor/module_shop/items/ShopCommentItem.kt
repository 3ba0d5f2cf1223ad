/*
 * Binds one customer comment on a shop good: author name, text, star rating, avatar, a time
 * suffixed with "评价", and an optional horizontal strip of comment images. The image strip uses the
 * shared MultipleAdapter. A fresh adapter is attached on each bind, and each image url is wrapped
 * as an item of the "/item/comment/image" type before being added. getItemId uses the comment's id
 * when present.
 */
package com.galbenor.module_shop.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ShopItemCommentBinding
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.utils.time.TimeUtils

const val ItemShopComment = "/shop/comment"

@ItemAuto(type = ItemShopComment)
class ShopCommentItem(data: CommentBean) : DataItem<ShopItemCommentBinding, CommentBean, BaseDataBindingViewHolder>(data) {
    /**
     * 获取item的布局id
     *
     * @return 布局id
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.shop_item_comment
    }

    /**
     * Holds the image adapter from the most recent bind that had images; each such bind replaces
     * it instead of reusing it.
     */
    private var imagesAdapter:MultipleAdapter? = null
    /**
     * 在这里绑定您的数据和UI，相当于ViewHolder的绑定
     *
     * @param binding  DataBinding对象
     * @param holder   BaseDataBindingViewHolder
     * @param position item的位置
     */
    override fun onBindData(binding: ShopItemCommentBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        if (binding != null) {
            data?.let {
                binding.tvAuthorName.text = it.nickName
                binding.tvContent.text = it.comment
                // A missing star value gives a rating of 0.
                binding.ratingBar.rating = data?.star?.toFloat()?:0f
                // Calling toString on a null avatar yields the text "null", which is then what
                // loadRoundImage receives.
                binding.ivAvatar.loadRoundImage(data?.avatar.toString())
                // A missing createTime falls back to the string "0" before it is turned into
                // milliseconds.
                val tms = data?.createTime?:"0"
                val timeMills = TimeUtils.getTimeFor(tms)
                binding.tvTime.text = TimeUtils.getCommentTime(timeMills)+"评价"
                val list = it.imgList
                // The strip is hidden for both null and empty lists, so comments without images
                // take no space.
                if (list.isNullOrEmpty()){
                    binding.rv.visibility = View.GONE
                }else{
                    binding.rv.visibility = View.VISIBLE
                    binding.rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    // A new adapter and layout manager are created on each bind that has images,
                    // so images from a previously bound comment are not carried over.
                    imagesAdapter = MultipleAdapter(mContext)
                    binding.rv.adapter = imagesAdapter
                    // to(...) may return null, in which case no images are added.
                    imagesAdapter?.to("/item/comment/image",list)?.let { imageAdapter ->
                        // wrap each image url into its item object before adding
                        val items = list.map { image -> imageAdapter.findItemObj("/item/comment/image", image) }
                        imageAdapter.addItems(items)
                    }
                }
            }
        }
    }

    /**
     * 返回您的item的全局唯一标识
     *
     * @return 唯一标识
     */
    override fun getItemId(): Long {
        // Falls back to 31 when the comment has no id.
        return data?.id?.toLong()?:31
    }
}
