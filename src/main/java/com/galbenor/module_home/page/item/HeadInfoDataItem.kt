/*
 * Binds the header row of a detail list: title, first cover image, author name, avatar, vehicle,
 * hall-of-fame badges, and a follow control that is shown only when the author is not the
 * signed-in user. Tapping the follow control goes through UserModel.attention, whose callback
 * hands a listener to requestAttention together with the binding's lifecycle owner.
 * requestAttention sends a follow or unfollow request, chosen by the bean's current state, writes
 * attentionStatus on success and reports the outcome to the listener. Each state change of the
 * follow view is published as a SharedState through the application-scoped ShareViewModel. A
 * payload bind tagged "login" only rechecks the follow control's visibility.
 */
package com.galbenor.module_home.page.item

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemHeadInfoBinding
import com.galbenor.module_home.page.pojo.AttentionBean
import com.galbenor.module_home.page.request.repository.AttentionRepository
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.alias.type.ResultListener
import com.zalvodex.lib_common.box.ktx.doOnClick
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import kotlinx.coroutines.launch

class HeadInfoDataItem(data: ItemBean) :
    DataItem<ItemHeadInfoBinding, ItemBean, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_head_info
    /**
     * Returns the constant 1, so every instance of this item reports the same id.
     */
    override fun getItemId(): Long = 1L


    override fun onBindData(
        binding: ItemHeadInfoBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {

        binding?.let {
            it.root.requestFocus()
            it.tvTitle.text = data?.title
            // An empty image list loads the empty string and a non-empty list loads its first URL;
            // when imageUrl is null the else branch runs and yields null.
            it.ivCover.loadRoundImage(
                if (data?.imageUrl?.isEmpty() == true) "" else data?.imageUrl?.get(
                    0
                )
            )

            data?.let { bean ->
                with(it.includeUser) {
                    this.tvAuthorName.text = bean.customerNikeName
                    this.ivAvatar.loadImage(
                        bean.avatar,
                        R.mipmap.default_head_img
                    )
                    val vehicle: String? = bean.vehicle
                    // The vehicle label is hidden for both null and empty values.
                    if (vehicle.isNullOrEmpty()) {
                        this.tvCarType.visibility = View.GONE
                    } else {
                        this.tvCarType.visibility = View.VISIBLE
                        this.tvCarType.text = vehicle
                    }
                    // Only the exact string "1" shows the author badge; any other value, including
                    // null, hides it.
                    if (bean.isCelebrity == "1") {
                        //名人堂
                        this.ivHallFame.visibility = View.VISIBLE
                    } else {
                        this.ivHallFame.visibility = View.GONE
                    }
                }
                // This badge follows the article's own celebrityArticle flag, not the author's
                // isCelebrity flag.
                if (bean.celebrityArticle == "1") {
                    //名人堂
                    it.ivHallMark.visibility = View.VISIBLE
                } else {
                    it.ivHallMark.visibility = View.GONE
                }
            }

            // Opens the personal home page with the author's customerId, passed as null when data
            // is null.
            it.includeUser.ivAvatar.doOnClick{
                ARouter.getInstance().build("/home/personalHome")
                    .withString("userId",data?.customerId)
                    .navigation()
            }


            it.includeUser.lineView.visibility = View.GONE
            // The follow control is hidden on the author's own post; otherwise it is set to
            // followed only when attentionStatus is exactly "1".
            if (data?.customerId == UserManager.getUserId(mContext)){
                it.includeUser.attentionView.visibility = View.GONE
            }else{
                it.includeUser.attentionView.visibility = View.VISIBLE
                it.includeUser.attentionView.init(data?.attentionStatus == "1",data?.focusStatus)
                // contentId falls back to "" when null, so the SharedState is always built even
                // without an id.
                it.includeUser.attentionView.setStateListener { isAttention ->
                    val viewModel =
                        getApplicationScopeViewModel(ShareViewModel::class.java)
                    viewModel.shareStateLiveData.value =
                        SharedState(data?.contentId?:"", attentionStatus = isAttention, userId = data?.customerId, focusStatus = data?.focusStatus)
                }
                // The lambda given to UserModel supplies the listener that requestAttention
                // reports back to, and requestAttention runs in the owner's lifecycleScope.
                it.includeUser.attentionView.doOnClick{ _ ->
                    UserModel.getInstance().attention(mContext,it.includeUser.attentionView){listener->
                        // 仅在绑定持有生命周期时发起请求
                        mBinding.lifecycleOwner?.let { owner ->
                            requestAttention(owner,listener)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when data is null; otherwise unfollows when isAttention() is true and follows
     * when it is false, each in the owner's lifecycleScope, so the coroutine is cancelled when
     * that lifecycle is destroyed.
     */
    fun requestAttention(lifecycleOwner: LifecycleOwner,listener:ResultListener){
        data?.let {
            if (it.isAttention()) {
                //取消关注
                lifecycleOwner.lifecycleScope.launch {
                    //取消得先关注以后
                    val response = AttentionRepository().cancelFans(data?.customerId!!)
                    // ApiResponse.create sorts the raw response into success, app error or request
                    // error; on success the bean is marked "0" and the listener gets false with no
                    // focus status.
                    when (val apiResponse = ApiResponse.create(response)) {
                        is ApiResponse.ApiSuccessResponse -> {
                            data?.attentionStatus = "0"
                            listener.result(false)
                        }
                        is ApiResponse.ApiAppErrorResponse -> {
                            // An app error is handed to the adapter handler only when it carries a
                            // throwable; the listener then gets the bean's unchanged state.
                            val exceptionHandler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            apiResponse.throwable?.let { throwable ->
                                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, throwable)
                            }
                            listener.result(it.isAttention(), data?.focusStatus)
                        }
                        is ApiResponse.ApiErrorResponse -> {
                            val exceptionHandler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                            // A request error goes to the adapter handler and then straight to the
                            // exception handler as well, and the listener again gets the unchanged
                            // state.
                            exceptionHandler.handleException(apiResponse.throwable)
                            listener.result(it.isAttention(), data?.focusStatus)
                        }
                        else -> {}
                    }
                }
            } else {
                //关注
                lifecycleOwner.lifecycleScope.launch {
                    val response = AttentionRepository().attention(data?.customerId!!)
                    when (val apiResponse = ApiResponse.create(response)) {
                        is ApiResponse.ApiSuccessResponse -> {
                            // The focus status reported on a follow comes from the response body,
                            // not from the bean, and is null when the body is.
                            val attentionBean: AttentionBean? = response.data
                            data?.attentionStatus = "1"
                            listener.result(true, attentionBean?.focusStatus)
                        }
                        is ApiResponse.ApiAppErrorResponse -> {
                            val exceptionHandler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            apiResponse.throwable?.let { throwable ->
                                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, throwable)
                            }
                            // Same as the unfollow branch: the error is handled and the listener
                            // gets the bean's unchanged state and focusStatus.
                            listener.result(it.isAttention(), data?.focusStatus)
                        }
                        is ApiResponse.ApiErrorResponse -> {
                            val exceptionHandler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                            exceptionHandler.handleException(apiResponse.throwable)
                            listener.result(it.isAttention(), data?.focusStatus)
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    override fun onBindData(
        binding: ItemHeadInfoBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindData(binding, holder, position, payloads)
        // Only the "login" payload is handled: the user id may have changed, so visibility is
        // recomputed, but the control's follow state is not set up again.
        if (payloads[0] == "login") {
            if (data?.customerId == UserManager.getUserId(mContext)){
                mBinding.includeUser.attentionView.visibility = View.GONE
            }else{
                mBinding.includeUser.attentionView.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemClick() {
        super.onItemClick()
    }

}
