/*
 * Shows one image URL as a one-column grid cell. A tap turns every URL in `list` into an ImageInfo
 * and opens ImagePreviewActivity at the tapped image. Each ImageInfo holds the cover view's size
 * and on-screen position, which the preview can use as its starting frame.
 */
package com.galbenor.module_shop.items

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ItemAspectImageLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity

const val ItemAspectImage = "/item/aspect/image"

@ItemAuto(type = ItemAspectImage)
class AspectImageItem(
    data: String,
    private val list: List<String>
) : DataItem<ItemAspectImageLayoutBinding, String?, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_aspect_image_layout
    override fun getSpanSize(): Int = 1
    override fun onBindData(
        binding: ItemAspectImageLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.apply {
            ivCover.loadImage(data)
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        val imgLists = arrayListOf<ImageInfo>()
        var index = 0
        // If `data` appears more than once, the last match wins; for [a, b, a] with data a, index
        // is 2. If it never appears, the preview starts at 0. All entries take their geometry from
        // this item's cover, not from the cell of their own URL.
        list.forEachIndexed { i, s ->
            if (s == data) {
                index = i
            }
            imgLists.add(imageInfo(s, mBinding.ivCover))
        }
        toImagePreView(imgLists, index)
    }

    /**
     * 到 图片预览 页面
     */
    private fun toImagePreView(imgList: ArrayList<ImageInfo>, index: Int = 0) {
        val intent = Intent(mContext, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imgList)
        bundle.putInt("CURRENT_ITEM", index)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
        (mContext as Activity).overridePendingTransition(0, 0)
    }

    /**
     * 创建ImageInfo
     */
    private fun imageInfo(url: String, view: View): ImageInfo {
        val info = ImageInfo()
        info.bigImageUrl = url
        info.imageViewWidth = view.width
        info.imageViewHeight = view.height
        val point = IntArray(2)
        view.getLocationInWindow(point)
        info.imageViewX = point[0]
        // Subtracts the status bar height so Y is measured from below the status bar: a window Y
        // of 300 with a 72px bar gives 228.
        info.imageViewY = point[1] - ImmersionBar.getStatusBarHeight(mContext as Activity)
        return info
    }
}
