/*
 * Renders one row of a fans or following list and lets the user follow back or unfollow from it.
 * The isFans flag sets what the data means: in fans mode createUser is the other user and isMutual
 * tells whether the follow is returned, while in following mode fanCustomerId is the followed
 * user. On each bind the inner ViewModel fills observable fields and restyles the tvState button
 * through mBinding, and ClickProxy, set as the layout's click handler, calls
 * CustomerFansRepository inside launch. After a successful call the row updates its own data and
 * button or calls removeItem, and two of the three paths post an AttentionEvent.
 */
package com.galbenor.module_me.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.R
import com.galbenor.module_me.bean.CustomerFansBean
import com.galbenor.module_me.body.CustomerFansBody
import com.galbenor.module_me.databinding.ItemMeAttentionBinding
import com.galbenor.module_me.request.repository.CustomerFansRepository
import com.galbenor.module_service.event.AttentionEvent
import com.galbenor.module_service.state.SharedState
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import kotlinx.coroutines.launch

/**
 * 关注item
 */
class CustomerFanItem(data: CustomerFansBean, val isFans:Boolean = false, val operation:Boolean = true) : DataItem<ItemMeAttentionBinding, CustomerFansBean, BaseDataBindingViewHolder>(data) {

    /**
     * Created with the item, so its observable fields belong to this data row rather than to a
     * particular view.
     */
    val mViewModel = ViewModel()
    val repository :CustomerFansRepository = CustomerFansRepository()

    override fun onBindData(binding: ItemMeAttentionBinding?, holder: BaseDataBindingViewHolder, position: Int) {
       binding?.let{
            it.vm = mViewModel
            it.click = ClickProxy()

           // Repaints the label and button from data on every bind, including after a click has
           // changed isMutual.
           mViewModel.setData()
           // When operation is false the button is hidden, but tapping the row still opens the
           // profile.
           if (operation){
               it.tvState.visibility = View.VISIBLE
           }else{
               it.tvState.visibility = View.GONE
           }
       }
    }

    override fun onItemClick() {
        super.onItemClick()
        // The profile opened is the other user: createUser in fans mode, fanCustomerId otherwise;
        // a null data passes a null userId.
        ARouter.getInstance().build("/home/personalHome")
            .withString("userId",if(isFans) data?.createUser else data?.fanCustomerId)
            .navigation()
    }

    override fun getItemLayoutRes(): Int = R.layout.item_me_attention

    /**
     * Uses the row's id converted with toLong; a null data or id gives null.
     */
    override fun getItemId(): Long? = data?.id?.toLong()

    inner class ViewModel{
        val imageUrl = ObservableField<String>()
        val name = ObservableField<String>()
        val attentionText = ObservableField<String>()
        fun setData(){
            mBinding.imgUserHead.loadImage(data?.avatar,R.drawable.default_head_img)
            name.set(data?.nickName)
            // Fans mode: a mutual row gets the muted 互相关注 style, otherwise resetAttention shows
            // the highlighted 关注 button that invites a follow-back.
            if (isFans){
                if (data?.isMutual == true){
                    attentionText.set("互相关注")
                    mBinding.tvState.setBackgroundResource(R.drawable.shape_button_deep_6_nopading)
                    mBinding.tvState.setTextColor(mContext.resources.getColor(R.color.text_color))
                }else{
                    resetAttention()
                }
            }else{
                // Following mode changes only the label, with isMutual picking 互相关注 over 已关注;
                // background and text color are not set in this branch.
                if (data?.isMutual == true){
                    attentionText.set("互相关注")
                }else{
                    attentionText.set("已关注")
                }
            }
        }

        /**
         * 重置到关注状态
         */
        fun resetAttention(){
            attentionText.set("关注")
            // Also used after a mutual follow is cancelled, so the button returns to the same look
            // setData gives a non-mutual fan.
            mBinding.tvState.setBackgroundResource(R.drawable.shape_button_deep_6_main_color)
            mBinding.tvState.setTextColor(Color.WHITE)
        }

        /**
         * 关注状态-->互相关注
         */
        fun followAttention(){
            // Mirrors the mutual branch of setData, so a follow-back looks the same as a row that
            // was loaded as mutual.
            attentionText.set("互相关注")
            mBinding.tvState.setBackgroundResource(R.drawable.shape_button_deep_6_nopading)
            mBinding.tvState.setTextColor(mContext.resources.getColor(R.color.text_color))
        }
    }

    inner class ClickProxy{
        fun cancelAttention(){
            // Three paths: in fans mode a mutual row asks for confirmation and then cancels the
            // follow-back, while a non-mutual row follows back at once without asking; in
            // following mode the row asks for confirmation and then unfollows.
            if (isFans){
                //粉丝是否已经关注
                if (data?.isMutual == true){
                    UserModel.getInstance().cancelDialog(mContext,{
                        // The request starts from the callback handed to cancelDialog, and the
                        // prompt text is passed as the last argument.
                        launch {
                            //关注： createUser放 userId :被关注人的Id   取消关注:ctsomerId:取消关注:
                            val body = CustomerFansBody(data?.createUser)
                            // A null or failed response leaves isMutual and the button unchanged,
                            // and this path posts no AttentionEvent.
                            val response = repository.cancelFollow(body)
                            if (response?.requestStatus == RequestStatus.SUCCESS){
                                mViewModel.resetAttention()
                                data?.isMutual = false
                            }
                        }
                    },"确定取消互相关注?")
                }else{
                    launch {
                        // Here createUser is passed by name as fanCustomerId, while the cancel
                        // path above passes it positionally.
                        val body = CustomerFansBody(fanCustomerId =data?.createUser)
                        val response = repository.attention(body)

                        // Example: a fan row with isMutual false is tapped and the response is
                        // SUCCESS, so it shows 互相关注 and sets isMutual to true, and the next tap
                        // takes the confirm-and-cancel path.
                        if (response?.requestStatus == RequestStatus.SUCCESS){
                            mViewModel.followAttention()
                            // Other screens learn of the change through an AttentionEvent keyed by
                            // the followed user's id (createUser).
                            data?.isMutual = true
                            //数据同步
                            EventBusUtils.sendEvent(
                                AttentionEvent(
                                    SharedState(
                                    "",
                                    attentionStatus = true,
                                    userId = data?.createUser
                                )
                            )
                            )
                        }
                    }
                }
            }else{
                UserModel.getInstance().cancelDialog(mContext,{
                    launch {
                        // Unfollow is keyed by the record's own id rather than a user id, and a
                        // null id is sent as an empty string.
                        val response = repository.cancelAttention(data?.id?:"")
                        if (response?.requestStatus == RequestStatus.SUCCESS){
                            // removeItem is called on success, and then the event carries
                            // fanCustomerId with attentionStatus false.
                            removeItem()
                            //数据同步
                            EventBusUtils.sendEvent(
                                AttentionEvent(
                                    SharedState(
                                    "",
                                    attentionStatus = false,
                                    userId = data?.fanCustomerId
                                )
                            )
                            )
                        }
                    }
                })
            }
        }
    }

}
