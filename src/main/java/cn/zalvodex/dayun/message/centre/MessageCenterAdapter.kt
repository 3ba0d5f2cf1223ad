package cn.zalvodex.dayun.message.centre

import android.widget.ImageView
import cn.zalvodex.api.message.response.MessageTypeListResponse
import cn.zalvodex.base.GlideApp
import cn.zalvodex.dayun.message.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvodex.lib_common.utils.DateUtil

class MessageCenterAdapter : BaseQuickAdapter<MessageTypeListResponse, BaseViewHolder>(
    R.layout.message_item_center
) {
    override fun convert(holder: BaseViewHolder, itemData: MessageTypeListResponse) {
        // The count text is always set but shown only when above zero, so rows with no unread
        // messages show no number.
        holder.setText(R.id.txt_center_title, itemData.name)
            .setText(R.id.txt_center_simple_content, itemData.lastMessageTip)
            .setText(
                R.id.txt_time, DateUtil.formatTimeToDayYear(
                    context,
                    itemData.lastMessageDate
                )
            )
            .setText(R.id.txt_unread_count, itemData.count.toString())
            .setVisible(R.id.txt_unread_count, itemData.count > 0)
        // Glide loads into the recycled ImageView and replaces any request left on this holder by
        // an earlier item.
        GlideApp.with(context)
            .load(itemData.icon)
            .into(holder.getView<ImageView>(R.id.img_icon))
    }
}
