/*
 * Renders one activity entry in a data-bound list and opens its detail page when tapped. A full
 * bind fills in the title, location and registration window, hands the image to an inner Logic
 * holder that the layout observes, then calls refreshState. A partial bind with an ActionState
 * payload only copies the new signUpStatus into the bean and reruns refreshState. refreshState
 * maps the status code onto the badge over the image and the sign-up label through four styling
 * helpers. A tap re-fetches the activity and navigates only if the fetched record is still
 * published.
 */
package com.galbenor.module_home.page.item

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemActionBinding
import com.galbenor.module_home.page.event.ActionState
import com.galbenor.module_home.page.pojo.ActionBean
import com.galbenor.module_home.page.request.repository.ActionRepository
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import cn.zalvodex.res.toast.ToastManager
import kotlinx.coroutines.launch

/**
 * description:活动条目
 */
@ItemAuto(type = "action")
class ActionDataItem(data: ActionBean) :
    DataItem<ItemActionBinding, ActionBean, BaseDataBindingViewHolder>(data) {

    /**
     * Partial-refresh path: only the first payload is inspected, and only an ActionState there
     * changes anything, so other payload types leave the item as it is.
     */
    override fun onBindData(
        binding: ItemActionBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindData(binding, holder, position, payloads)
        val actionState = payloads[0]
        if (actionState is ActionState) {
            Log.e("TAG", "onBindData: 局部刷新" + actionState.signUpStatus)
            // Writing the status back into the bean keeps a later full bind of this item showing
            // the same state as this partial one.
            data?.signUpStatus = actionState.signUpStatus
            binding?.let {
                //更新状态
                data?.let { bean -> refreshState(bean, it) }
            }

        }
    }

    /**
     * Full bind path, used when no payload is given; a null binding skips everything.
     */
    override fun onBindData(
        binding: ItemActionBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            // A fresh Logic per bind is attached to the layout so its observable fields drive the
            // picture without this class touching the image view.
            val logic = Logic()
            it.logic = logic
            data?.let { actionBean ->
                it.tvActionTitle.text = data?.name
                it.tvActionLocation.text =
                    "活动地点: ${if (actionBean.activityAddress.isNullOrEmpty()) "不限" else actionBean.activityAddress}"
                // Every '-' becomes '/', so a yyyy-MM-dd style value is shown as yyyy/MM/dd.
                it.tvActionTime.text =
                    "报名时间: ${actionBean.registrationStartTime.replace("-", "/")} " +
                            "- ${actionBean.registrationEndTime.replace("-", "/")}"
                logic.setData(actionBean)
                //更新状态
                refreshState(actionBean, it)
            }
        }
    }

    /**
     * The badge and the sign-up label are set from signUpStatus alone; for example, status 4 gives
     * a bright 报名中 badge and a bright 查看报名信息 label, while 6 and 7 share a grey 已结束 badge with a
     * bright 精彩回顾 label.
     */
    private fun refreshState(actionBean: ActionBean, binding: ItemActionBinding) {
        // The end tag is hidden first because the binding may be reused from another row; only the
        // ended states 8, 9, 6 and 7 turn it back on.
        binding.ivActionTag.visibility = View.GONE
        when (actionBean.signUpStatus) {
            //未开始(开始)
            "1" -> {
                actionStatusUpImageGary(binding, "未开始")
                actionStatusUpListGary(binding, "报名未开始")
            }
            //报名中-我要报名
            "2" -> {
                actionStatusUpImageBright(binding, "报名中")
                actionStatusUpListGary(binding, "我要报名")
            }
            //报名已满（灰）
            "3" -> {
                actionStatusUpImageBright(binding, "报名中")
                actionStatusUpListGary(binding, "报名已满")
            }
            //报名已满(亮)
            "4" -> {
                actionStatusUpImageBright(binding, "报名中")
                actionStatusUpListBright(binding, "查看报名信息")
            }

            //报名中(亮)未报名
            "5" -> {
                actionStatusUpImageBright(binding, "报名中")
                actionStatusUpListBright(binding, "我要报名")
            }
            //报名已结束
            "8" -> {
                binding.ivActionTag.visibility = View.VISIBLE
                actionStatusUpImageGary(binding, "已结束")
                actionStatusUpListBright(binding, "查看报名信息")
            }
            //报名已结束
            "9" -> {
                binding.ivActionTag.visibility = View.VISIBLE
                actionStatusUpImageGary(binding, "已结束")
                actionStatusUpListBright(binding, "报名已结束")
            }
            //活动已结束
            "6", "7" -> {
                binding.ivActionTag.visibility = View.VISIBLE
                actionStatusUpImageGary(binding, "已结束")
                actionStatusUpListBright(binding, "精彩回顾")
            }
        }
    }

    /**
     *报名列表按钮报名中-我要报名（青）
     */
    private fun actionStatusUpListBright(binding: ItemActionBinding, text: String) {
        binding.tvActionSignUp?.text = text
        binding.tvActionSignUp?.textSize = 12F
        binding.tvActionSignUp?.setTextColor(mContext.resources.getColor(R.color.white))
        binding.tvActionSignUp?.setBackgroundResource(R.drawable.shape_sign_up_bg)
    }

    /**
     *图片上方状态（青）
     */
    private fun actionStatusUpImageBright(binding: ItemActionBinding, text: String) {
        binding.tvActionStatus.setBackgroundResource(R.drawable.shape_main_color_3_bg)
        binding.tvActionStatus.text = text
        binding.tvActionStatus.setTextColor(mContext.resources.getColor(R.color.app_bg_color))
    }

    /**
     *报名列表状态（灰色）报名未开始、我要报名、报名已满（灰）
     */
    private fun actionStatusUpListGary(binding: ItemActionBinding, text: String) {
        binding.tvActionSignUp.textSize = 12F
        binding.tvActionSignUp.text = text
        binding.tvActionSignUp?.setBackgroundResource(R.drawable.shape_sign_up_un_bg)
        binding.tvActionSignUp?.setTextColor(mContext.resources.getColor(R.color.color_333))
    }

    /**
     *图片上方状态（灰色）|未开始|已结束|
     */
    private fun actionStatusUpImageGary(binding: ItemActionBinding, text: String) {
        binding.tvActionStatus.text = text
        binding.tvActionStatus.setBackgroundResource(R.drawable.shape_e0e0e0_color_3_bg)
        binding.tvActionStatus.setTextColor(mContext.resources.getColor(R.color.color_333))
    }

    override fun onItemClick() {
        super.onItemClick()
        val actionRepository = ActionRepository()
        // The request runs in a coroutine started from this item; the id falls back to an empty
        // string when data or its id is null.
        launch {
            val model = actionRepository.requestActionById(data?.id ?: "")
            // Only a success response is handled; any other ApiResponse case falls through the
            // when and does nothing.
            when (val response = ApiResponse.create(model)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val actionBean = model.data
                    // Navigation requires the freshly fetched publishStatus to equal 2; anything
                    // else, including a null body, shows the 已下架 (taken down) toast. The route
                    // receives the list item's id, not the fetched one.
                    if (actionBean?.publishStatus == "2") {
                        ARouter.getInstance()
                            .build("/home/actionDetail")
                            .withString("id", data?.id)
                            .navigation()
                    } else {
                        ToastManager.showDefault("该活动已下架")
                    }

                }
            }
        }

    }

    override fun getItemLayoutRes() = R.layout.item_action

    /**
     * The item id is the activity id parsed as a Long, or null when data or its id is null.
     */
    override fun getItemId() = data?.id?.toLong()


    /**
     * Holds the observable fields the item layout binds to: the image url, which stays empty until
     * setData, and a fixed placeholder drawable.
     */
    inner class Logic {
        val imageUrl = ObservableField<String>("")
        val placeholder = ObservableField(R.drawable.res_placeholder_action)
        fun setData(actionBean: ActionBean) {
            imageUrl.set(actionBean.img)
        }
    }
}
