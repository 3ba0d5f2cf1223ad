/*
 * Binds community-message records to list rows that support paging via the load-more module. Each
 * row shows a round avatar with a placeholder, title, formatted time and content, plus an optional
 * description card and image. The hosting screen handles taps on the delete button, because that
 * view is registered here as a child click target.
 */
package cn.zalvodex.dayun.message.list

import android.widget.ImageView
import cn.zalvodex.base.GlideApp
import cn.zalvodex.dayun.message.R
import cn.zalvodex.dayun.message.list.item.CommunityItem
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvodex.lib_common.utils.DateUtil

class MessageCommunityListAdapter :
    BaseQuickAdapter<CommunityItem, BaseViewHolder>(R.layout.message_item_list_community),
    LoadMoreModule {

    init {
        // Only views registered here send taps to the adapter's child-click listener, which the
        // activity uses to delete the row.
        addChildClickViewIds(R.id.txt_delete)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityItem) {
        // Uses a circle crop so the avatar renders round, with the placeholder shown until loading
        // finishes or when loading fails.
        GlideApp.with(context).load(item.commentCustomerAvatar).apply(RequestOptions().circleCrop())
            .placeholder(R.drawable.res_empty_head).into(holder.getView<ImageView>(R.id.img_avatar))
        holder.setText(R.id.txt_title, item.title)
            .setText(R.id.txt_time, DateUtil.formatTimeToDayYearMMHHmm(context,item.createTime))
            .setText(R.id.txt_message_content, item.content).setGone(
                R.id.txt_message_content,
                item.content == null || item.content.isEmpty()
            ).setText(R.id.txt_describe, item.extParamEntity?.title).setGone(
                R.id.card_describe,
                (item.extParamEntity?.title == null || item.extParamEntity?.title?.isEmpty() == true)
                        && (item.img == null || item.img.isEmpty())
            )

        // A recycled holder may carry the previous row's state, so both branches set the image
        // view's visibility explicitly.
        if (item.img != null && item.img.isNotEmpty()) {
            holder.setVisible(R.id.img_message_image, true)
            GlideApp.with(context).load(item.img)
                .into(holder.getView<ImageView>(R.id.img_message_image))
        } else {
            holder.setGone(R.id.img_message_image, true)
        }
    }
}
