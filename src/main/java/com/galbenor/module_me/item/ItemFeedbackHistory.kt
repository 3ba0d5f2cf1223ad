/*
 * Shows one past feedback entry with its type, creation time, text, reply status and attached
 * images. onBindData fills the text views and branches on state. State 2 hides the modification
 * time and shows a no-reply notice. State 1 shows the modification time and the reply after a
 * fixed prefix. setImg then turns the img string, a list of URLs joined by "、", into a nine-grid
 * adapter, and getItemId supplies the adapter's numeric id.
 */
package com.galbenor.module_me.item

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_me.R
import com.galbenor.module_me.bean.FeedbackHistoryBean
import com.galbenor.module_me.databinding.ItemFeedbackHistoryBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.NineGridViewClickAdapter
import kotlin.random.Random

const val ItemFeedbackDetail = "/me/feedback/history"

@ItemAuto(type = ItemFeedbackDetail)
class ItemFeedbackHistory(data: FeedbackHistoryBean) :
    DataItem<ItemFeedbackHistoryBinding, FeedbackHistoryBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(
        binding: ItemFeedbackHistoryBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {

        binding?.let {
            data?.run {
                it.tvType.text = typeName
                it.tvCreateTime.text = createTime
                it.tvContent.text = content
                if (state == 2) {
                    it.tvModifyTime.visibility = View.GONE
                    it.tvReplay.text = "暂未得到管理员回复"
                } else if (state == 1) {
                    it.tvModifyTime.visibility = View.VISIBLE
                    it.tvModifyTime.text = modifyTime

                    it.tvReplay.text = "管理员回复：${reply}"
                }

                setImg(it)
            }
        }

    }

    private fun setImg(binding: ItemFeedbackHistoryBinding) {
        // Only an empty string hides the grid; a null img goes to the else branch.
        if (data?.img?.isEmpty() == true) {
            binding.nineGrid.visibility = View.GONE
        } else {
            // a missing image string still gets an (empty) adapter
            val imgList = data?.img?.split("、")
            val imageInfo = ArrayList<ImageInfo>()
            // For example, "a.jpg、b.jpg" splits into two entries, and each becomes one ImageInfo
            // that uses the same URL for its thumbnail and its full image.
            imgList?.forEach { url->
                val info = ImageInfo()
                info.thumbnailUrl = url
                info.bigImageUrl = url
                imageInfo.add(info)
            }
            binding.nineGrid.adapter = NineGridViewClickAdapter(mContext, imageInfo)
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_feedback_history
    }

    override fun getItemId(): Long {
        // With no id, a new random value from 0 up to 9527 is drawn on each call.
        return data?.id?.toLong() ?: Random.nextLong(9528L)
    }
}
