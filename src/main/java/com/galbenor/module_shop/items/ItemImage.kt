/*
 * Shows one thumbnail in a comment image grid, each taking a single span. The constructor takes
 * this image's URL and the full list of URLs it belongs to. A click builds preview info for every
 * URL in that list and opens ImagePreviewActivity at this image's position, with no transition
 * animation.
 */
package com.galbenor.module_shop.items

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ItemShopCommentImageLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity

const val ItemCommentImage = "/item/comment/image"

@ItemAuto(type = ItemCommentImage)
internal class ItemImage(data: String, private val list: MutableList<String>)
    : DataItem<ItemShopCommentImageLayoutBinding, String, BaseDataBindingViewHolder>(data = data) {

    override fun getItemLayoutRes(): Int = R.layout.item_shop_comment_image_layout

    override fun getSpanSize(): Int {
        return 1
    }

    override fun onItemClick() {
        super.onItemClick()
        // The index is the last position whose URL equals data, so duplicate URLs resolve to the
        // later one. If there is no match, it stays 0.
        var index = 0
        val imgList = arrayListOf<ImageInfo>()
        list.forEachIndexed { i, item ->
            if(item == data) {
                index = i
            }
            // Every entry uses this item's own cover view for its size and position, so all images
            // in the preview share the clicked thumbnail's bounds. mBinding must already be bound.
            imgList.add(imageInfo(item, mBinding!!.ivCover))
        }
        toImagePreView(imgList, index)
    }

    override fun onBindData(binding: ItemShopCommentImageLayoutBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.ivCover?.loadImage(data)
    }

    private fun toImagePreView(imageInfos: ArrayList<ImageInfo>, index: Int = 0) {
        val intent = Intent(mContext, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfos)
        bundle.putInt("CURRENT_ITEM", index)
        intent.putExtras(bundle)
        // mContext must be an Activity, or the cast below throws.
        mContext.startActivity(intent)
        (mContext as Activity).overridePendingTransition(0, 0)
    }

    private fun imageInfo(url: String, view: View) : ImageInfo {
        val img = ImageInfo()
        img.bigImageUrl = url
        img.imageViewWidth = view.width
        img.imageViewHeight = view.height
        val points = IntArray(2)
        view.getLocationInWindow(points)
        img.imageViewX = points[0]
        // The status bar height is subtracted so that Y is measured from below the status bar. For
        // example, a window Y of 300 with a 60 px bar gives 240.
        img.imageViewY = points[1] - ImmersionBar.getStatusBarHeight(mContext as Activity)
        return img
    }
}
