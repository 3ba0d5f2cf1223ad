/*
 * Binds general message records to paged list rows with a date, title, introduction and optional
 * image. Both the details and delete buttons are registered as child click targets for the
 * activity. An open group is shown only for the open modes 1, 2 or 3, which the activity treats as
 * navigable.
 */
package cn.zalvodex.dayun.message.list

import android.widget.ImageView
import cn.zalvodex.api.message.response.MessageInfoRecordItemEntity
import cn.zalvodex.base.GlideApp
import cn.zalvodex.dayun.message.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvodex.lib_common.utils.DateUtil

class MessageContentListAdapter :
    BaseQuickAdapter<MessageInfoRecordItemEntity, BaseViewHolder>(R.layout.message_item_list_content),
    LoadMoreModule {

    init {
        // Both ids go to the same child-click listener, which tells them apart by view id.
        addChildClickViewIds(R.id.txt_details)
        addChildClickViewIds(R.id.txt_delete)
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfoRecordItemEntity) {
        holder.setText(R.id.txt_date_time, DateUtil.formatTimeToDayYearMMHHmm(context,item.createTime))
            .setText(R.id.txt_message_title, item.title)
            .setText(R.id.txt_message_content, item.introduce)

        // Unlike the community adapter, this reads image without a null check.
        if (item.image.isNotEmpty()) {
            holder.setVisible(R.id.img_message_image, true)
            GlideApp.with(context).load(item.image)
                .into(holder.getView<ImageView>(R.id.img_message_image))
        } else {
            holder.setGone(R.id.img_message_image, true)
        }
        // Any other openMode hides the group, so that row offers no details action. For example,
        // openMode 0 hides it.
        if (item.openMode == 1 || item.openMode == 2 || item.openMode == 3) {
            holder.setGone(R.id.group_open, false)
        } else {
            holder.setGone(R.id.group_open, true)
        }
    }
}
