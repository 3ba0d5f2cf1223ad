package com.galbenor.module_order.order.after.item

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemImageLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity

/**
 * 根据图片宽高比例显示的图片item
 */
@ItemAuto(type = ItemImage)
class AspectImageItem(
    data: String,
    private val list: List<String>
) : DataItem<ItemImageLayoutBinding, String, BaseDataBindingViewHolder>(data) {

    /**
     * Loads only the cover image from the item's string data; nothing is bound when the binding is
     * null.
     */
    override fun onBindData(
        binding: ItemImageLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.ivCover?.apply {
            loadImage(data)
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        // 进入图片预览页面
        val imageInfos = ArrayList<ImageInfo>()
        // The start index defaults to 0 when data is not found in list. The loop does not stop at
        // a match, so with duplicates the last one wins: for list [a, b, a] and data a, index ends
        // at 2.
        var index = 0
        for (i in list.indices) {
            if (list[i] == data) {
                index = i
            }
            // Every ImageInfo takes its size and position from this item's own ivCover, so the
            // preview starts every image from the tapped cell.
            imageInfos.add(
                imageInfo(
                    list[i], mBinding.ivCover
                )
            )
        }
        toImagePreView(imageInfos, index)
    }


    /**
     * 跳转到图片预览页面
     */
    private fun toImagePreView(imageInfos: ArrayList<ImageInfo>, index: Int = 0) {
        //跳转预览，需要将参数传过去
        val intent = Intent(mContext, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        // The preview gets the full list under IMAGE_INFO and its starting page under
        // CURRENT_ITEM.
        bundle.putSerializable("IMAGE_INFO", imageInfos)
        bundle.putInt("CURRENT_ITEM", index)
        intent.putExtras(bundle)
        // mContext is cast to Activity here and in imageInfo, so the item must be bound with an
        // Activity context or a ClassCastException is thrown.
        mContext.startActivity(intent)


        (mContext as Activity).overridePendingTransition(0, 0)
    }

    /**
     * 构建图片信息对象
     */
    private fun imageInfo(it: String, v: View): ImageInfo {
        val imageInfo = ImageInfo()
        imageInfo.bigImageUrl = it
        // The size and position are read at click time, when the view has already been laid out.
        imageInfo.imageViewWidth = v.width
        imageInfo.imageViewHeight = v.height
        val points = IntArray(2)
        v.getLocationInWindow(points)
        imageInfo.imageViewX = points[0]
        // The window Y is shifted up by the status bar height. A view at window y 300 with a 60 px
        // status bar gives imageViewY 240.
        imageInfo.imageViewY = points[1] - ImmersionBar.getStatusBarHeight((mContext as Activity))
        return imageInfo
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_image_layout
    }

    /**
     * The item takes one column when the list uses a grid span lookup.
     */
    override fun getSpanSize(): Int {
        return 1
    }
}
