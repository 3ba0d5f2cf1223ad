/*
 * Renders one question entry in a list: a title with icon tags, an optional row for the adopted
 * answer with a round avatar, a confirm-then-delete action, and navigation on tap. The full bind
 * builds everything from the item's own AskItemBean. A partial bind carries an AskState payload
 * and redraws only when the question has just switched to status "1". Both binds share
 * updateAnswer, which starts Glide avatar loads that finish later and write onto the bound view.
 */
package com.galbenor.module_home.page.item

import android.graphics.Bitmap
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemAskBinding
import com.galbenor.module_home.page.event.AskState
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.pojo.AskItemBean
import com.galbenor.module_home.page.request.repository.DeleteRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_common.widget.tagtextview.ex.setSpecificTextColor
import kotlinx.coroutines.launch

/**
 * The "ask" value is the type key passed to the ItemAuto annotation.
 */
@ItemAuto(
    type = "ask"
)
class AskDataItem(data: AskItemBean, val isOperation: Boolean = false) :
    DataItem<ItemAskBinding, AskItemBean, BaseDataBindingViewHolder>(
        data
    ) {

    /**
     * Falls back to an empty string when the bean or its id is null.
     */
    val id: String
        get() = data?.id ?:""

    override fun onBindData(
        binding: ItemAskBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        binding?.let {
            // Only the first payload is read, and only an AskState in it causes any redraw.
            val last = payloads[0]
            if (last is AskState) {
                refreshState(last, it)
            }
        }
    }

    private fun refreshState(lastState: AskState, binding: ItemAskBinding) {
        lastState.apply {
            // The redraw runs only when the new status is "1" and the item's current status is
            // different, so a repeated "1" payload does nothing.
            if (questionStatus.isNotEmpty() && questionStatus == "1"
                && questionStatus != data?.questionStatus
            ) {
                // The answer row is filled from the payload's adoptAnswer, not from the bean's.
                updateAnswer(questionStatus, binding, adoptAnswer)
                binding.tvAskTitle.apply {
                    text = data?.content
                    // Tags are built in order. For example, topStatus "2" with status "1" gives
                    // [top icon, answered icon], while topStatus "0" with status "0" gives
                    // [not-answered icon].
                    val mutableList = arrayListOf<Any>();
                    if ("0" != data?.topStatus) {
                        mutableList += R.drawable.res_icon_top
                    }
                    if (lastState.questionStatus == "1") {
                        mutableList += R.drawable.res_icon_apto
                        setTextTag(mutableList)
                    } else {
                        mutableList += R.drawable.res_icon_ask_not
                        setTextTag(mutableList)
                    }
                }
            }
        }
    }

    override fun onBindData(binding: ItemAskBinding?, holder: BaseDataBindingViewHolder, position: Int ) {
        binding?.let {
            // The binding gets a fresh ClickProxy on every full bind, so the layout's click
            // handlers always reach this item.
            it.click = ClickProxy()
            binding.tvAskTitle.apply {
                text = data?.content
                val mutableList = arrayListOf<Any>();
                if ("0" != data?.topStatus) {
                    mutableList += R.drawable.res_icon_top
                }
                if (data?.questionStatus == "1") {
                    mutableList += R.drawable.res_icon_apto
                    setTextTag(mutableList)
                } else {
                    mutableList += R.drawable.res_icon_ask_not
                    setTextTag(mutableList)
                }
            }
            // The answer row is drawn from the bean's own adoptAnswer.
            data?.apply {
                setAdoptAnswer(this, binding, adoptAnswer);
            }
        }
    }

    private fun setAdoptAnswer(
        dataBean: AskItemBean,
        itemAskBinding: ItemAskBinding,
        adoptAnswer: AnswerItemBean?
    ) {
        // A null adoptAnswer hides the row whatever the status is, so the row shows only with a
        // non-null answer and status "1".
        if (dataBean.adoptAnswer == null) {
            itemAskBinding.llAnsower.visibility = View.GONE
        } else {
            updateAnswer(dataBean.questionStatus, itemAskBinding, adoptAnswer);
        }
    }

    private fun updateAnswer(
        questionStatus: String?,
        itemAskBinding: ItemAskBinding,
        adoptAnswer: AnswerItemBean?
    ) {
        // Any status other than "1", including null, hides the answer row.
        if (questionStatus == "1") {
            itemAskBinding.llAnsower.visibility = View.VISIBLE
            var tagAskView = itemAskBinding.tagAskView
            // The answer object is stored as the view's tag so that late Glide callbacks can tell
            // whether this view still shows the same answer.
            tagAskView.tag = adoptAnswer
            tagAskView.text = "${adoptAnswer?.customerNikeName}:${adoptAnswer?.content}"
            // An empty or null avatar goes straight to the default image instead of asking Glide
            // to load a blank model.
            if (adoptAnswer?.avatar.isNullOrEmpty()) {
                //加载默认头像
                Glide.with(tagAskView.context)
                    .asBitmap()
                    .load(R.mipmap.default_head_img)
                    .apply(RequestOptions.circleCropTransform())
                    .override(45, 45)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // The identity check drops a bitmap that arrives after a recycled view
                            // has been rebound to another answer.
                            if (tagAskView.tag !== adoptAnswer) return
                            tagAskView.setTextTag(resource)
                            with(tagAskView) {
                                // The nickname is colored after the avatar is set. Until then the
                                // text shows as "nickname:content" with no image.
                                setSpecificTextColor(
                                    context.resources.getColor(R.color.app_main_color),
                                    adoptAnswer?.customerNikeName ?: ""
                                )
                            }
                        }

                    })
            } else {
                // Error, fallback and placeholder all use the default head image, so the avatar
                // slot is never left blank during or after a failed load.
                Glide.with(tagAskView.context)
                    .asBitmap()
                    .load(adoptAnswer?.avatar)
                    .error(R.mipmap.default_head_img)
                    .fallback(R.mipmap.default_head_img)
                    .placeholder(R.mipmap.default_head_img)
                    .apply(RequestOptions.circleCropTransform())
                    .override(45, 45)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            if (tagAskView.tag !== adoptAnswer) return
                            tagAskView.setTextTag(resource)
                            with(tagAskView) {
                                setSpecificTextColor(
                                    context.resources.getColor(R.color.app_main_color),
                                    adoptAnswer?.customerNikeName ?: ""
                                )
                            }
                        }
                    })
            }
        } else {
            itemAskBinding.llAnsower.visibility = View.GONE
        }
    }

    inner class ClickProxy {
        fun delete() {
            // The delete request starts only if the user confirms the "确定删除?" dialog.
            UserModel.getInstance().cancelDialog(mContext, {
                launch {
                    val deleteRepository = DeleteRepository()
                    // Inside the argument, data still means the item's bean, because the local val
                    // it shares a name with does not exist yet.
                    val data = deleteRepository.deleteQuestion(data?.id ?: "")
                    // The item is removed and the toast shown only on SUCCESS. Any other result
                    // leaves the list as it is and shows nothing.
                    if (data?.requestStatus == RequestStatus.SUCCESS) {
                        removeItem()
                        ToastManager.showSuccess("删除成功")
                    }

                }
            }, "确定删除?")
        }

    }

    override fun onItemClick() {
        super.onItemClick()
        // Opens the "/home/ask" route and passes the question id as the "id" extra. The extra is
        // null if the bean or id is null.
        ARouter.getInstance().build("/home/ask")
            .withString("id", data?.id)
            .navigation()
    }


    override fun getItemLayoutRes(): Int =
        R.layout.item_ask

    /**
     * The string id is parsed to a Long. The result is null when the bean or its id is null.
     */
    override fun getItemId() = data?.id?.toLong()
}
