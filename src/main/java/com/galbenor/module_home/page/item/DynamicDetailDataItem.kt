/*
 * Binds one post on the post-detail screen as a recycler item. It shows the post's media as either
 * a video cover or a three-column image grid, its author with a follow button, and its text with
 * topic keywords highlighted and topic tags underneath. The full bind loads the post into a
 * DynamicViewModel before any setter reads it, then posts the measured item height to an app-scope
 * SharedViewModel. Tapping follow goes through UserModel.attention into requestAttention, which
 * calls the follow or unfollow API depending on the current state and writes the result back to
 * the view model and the post. A partial bind with a "login" payload only re-checks whether the
 * follow button should show.
 */
package com.galbenor.module_home.page.item

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemDynamicDetailBinding
import com.galbenor.module_home.page.adapter.TopicTagAdapter
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.item.state.DynamicViewModel
import com.galbenor.module_home.page.request.repository.AttentionRepository
import com.galbenor.module_home.page.state.DynamicDetailViewModel
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.alias.type.ResultListener
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListenerAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywordsClick
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * 动态详情页 条目
 * */
@ItemAuto(type = "dynamicDetail")
class DynamicDetailDataItem(data: ItemBean) :
    DataItem<ItemDynamicDetailBinding, ItemBean, BaseDataBindingViewHolder>(data) {
    /**
     * Holds state derived from the post by setData. This item owns it, binds it to the layout as
     * vm, and setImgOrVideo, setUserInfo and requestAttention all read isVideo or isAttention from
     * it.
     */
    val viewModel = DynamicViewModel()
    /**
     * Random.nextLong(9528) yields a value in [0, 9528). It is drawn once per item, so getItemId
     * returns the same id on every call for this item.
     */
    private val emptyContentItemId = Random.nextLong(9528)
    /**
     * Full bind. setData must run before setImgOrVideo and setUserInfo, because both read the view
     * model's isVideo and isAttention values.
     */
    override fun onBindData(
        binding: ItemDynamicDetailBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            it.click = ClickProxy()
            it.vm = viewModel
            viewModel.setData(data, UserManager.getUserId(mContext))
            val detailViewModel = getContextScopeViewModel(DynamicDetailViewModel::class.java)
            // Copies the post's time into the DynamicDetailViewModel scoped to the hosting
            // context, so the detail page can read it.
            detailViewModel.recordTime.set(viewModel.time.get())
            setImgOrVideo(it)
            setUserInfo(it)
            setContent(it)
            // post defers the read until after layout, so the reported height is the measured one
            // rather than a pre-layout value.
            holder.itemView.post {
                getApplicationScopeViewModel(SharedViewModel::class.java).calculateHeightLiveData.postValue(
                    holder.itemView.height
                )
            }
        }
    }

    /**
     * Payload bind. Only the "login" payload is handled, and it updates just the follow button
     * instead of rebinding the whole item.
     */
    override fun onBindData(
        binding: ItemDynamicDetailBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindData(binding, holder, position, payloads)
        if (payloads[0] == "login") {
            refreshLoginState()
        }
    }

    private fun setContent(it: ItemDynamicDetailBinding) {
        val tvContent = it.tvContent
        if (data != null) {
            // The plain text is set first. Each topic name is then highlighted in the app's main
            // colour by setMultipleKeywordsClick.
            tvContent.text = data!!.content
            data!!.subjectResults?.forEach {
                tvContent.setMultipleKeywordsClick(
                    mContext.resources.getColor(R.color.app_main_color),
                    it.subjectName,
                    object : OnTagClickListener {
                        override fun onTagClick(tagIndex: Int) {

                        }
                    }
                )
            }
            // The tag flow is hidden when the topic list is null or empty and filled otherwise.
            if (data!!.subjectResults.isNullOrEmpty()) {
                mBinding.topicFlow.visibility = View.GONE
            } else {
                mBinding.topicFlow.visibility = View.VISIBLE
                mBinding.topicFlow.adapter = TopicTagAdapter(data!!.subjectResults!!)
                // Opens the topic detail page with the topic at the tapped position. Returning
                // true marks the tap as handled.
                mBinding.topicFlow.setOnTagClickListener { view, position, parent ->
                    ARouter.getInstance().build("/home/topicDetailActivity")
                        .withBoolean("isTopic", true)
                        .withSerializable("topicBean", data!!.subjectResults!![position])
                        .navigation()
                    true
                }
            }
        }
    }

    /**
     * Hides the follow button when the signed-in user is the post's author, and shows it
     * otherwise. It runs again after login because the current user id may have changed.
     */
    fun refreshLoginState() {
        if (data?.customerId == UserManager.getUserId(mContext)) {
            mBinding.itemUser.attentionView.visibility = View.GONE
        } else {
            mBinding.itemUser.attentionView.visibility = View.VISIBLE
        }
    }

    private fun setUserInfo(it: ItemDynamicDetailBinding) {
        val itemSubscribeDynamicDetailUserBinding = it.itemUser
        itemSubscribeDynamicDetailUserBinding.lineView.visibility = View.GONE;
        // The avatar opens the author's personal home page and passes the current follow state, or
        // false while that state is unknown.
        itemSubscribeDynamicDetailUserBinding.ivAvatar.setOnClickListener {
            ARouter.getInstance()
                .build("/home/personalHome")
                .withString("userId", data?.customerId)
                .withBoolean("isAttention", viewModel.isAttention().get() ?: false)
                .navigation()
        }
        if (data != null) {
            data!!.avatar?.let { avatar ->
                itemSubscribeDynamicDetailUserBinding.ivAvatar.loadImage(
                    avatar,
                    R.mipmap.default_head_img
                )
            }
        }
        itemSubscribeDynamicDetailUserBinding.tvAuthorName.text = data?.customerNikeName
        // "0" hides the celebrity badge and "1" shows it. Any other value, including null, leaves
        // the badge's visibility as it was.
        if (data?.isCelebrity == "0") {
            itemSubscribeDynamicDetailUserBinding.ivHallFame.visibility = View.GONE
        } else if (data?.isCelebrity == "1") {
            itemSubscribeDynamicDetailUserBinding.ivHallFame.visibility = View.VISIBLE
        }
        // The vehicle label is shown only when the post's vehicle text is non-empty.
        if (data?.vehicle.isNullOrEmpty()) {
            itemSubscribeDynamicDetailUserBinding.tvCarType.visibility = View.GONE
        } else {
            itemSubscribeDynamicDetailUserBinding.tvCarType.visibility = View.VISIBLE
            itemSubscribeDynamicDetailUserBinding.tvCarType.text = data?.vehicle
        }
        // No follow button is shown on the signed-in user's own post.
        if (data?.customerId == UserManager.getUserId(mContext)) {
            itemSubscribeDynamicDetailUserBinding.attentionView.visibility = View.GONE
        } else {
            itemSubscribeDynamicDetailUserBinding.attentionView.visibility = View.VISIBLE
            // The button is initialised only once the follow state is known. It receives the
            // post's focusStatus along with that state.
            viewModel.isAttention().get()?.let { itemSubscribeDynamicDetailUserBinding.attentionView.init(it, data?.focusStatus) }
            // Each state change publishes a SharedState to the app-scope ShareViewModel, with a
            // null contentId sent as "".
            itemSubscribeDynamicDetailUserBinding.attentionView.setStateListener {
                getApplicationScopeViewModel(ShareViewModel::class.java).shareStateLiveData.value = SharedState(data?.contentId?:"", attentionStatus = it, userId = data?.customerId, focusStatus = data?.focusStatus)
            }
        }

        // The click goes through UserModel.attention, whose callback runs requestAttention. That
        // happens only if the binding has a lifecycle owner; without one, no request is sent.
        itemSubscribeDynamicDetailUserBinding.attentionView.setOnClickListener {
            UserModel.getInstance().attention(
                mContext,
                itemSubscribeDynamicDetailUserBinding.attentionView
            ) {
                mBinding.lifecycleOwner?.let { owner -> requestAttention(owner, it) }
            }
        }
    }

    /**
     * A null follow state does nothing. On success, the view model and attentionStatus are flipped
     * ("1" for followed, "0" for not) and the new state is reported. For example, true plus a
     * successful cancelFans gives false, "0" and listener.result(false). On failure, the unchanged
     * state and the post's focusStatus are reported.
     */
    fun requestAttention(owner: LifecycleOwner, listener: ResultListener) {
        viewModel.isAttention().get()?.let {
            if (it) {
                owner.lifecycleScope.launch {
                    // The call runs in the owner's lifecycleScope, so it is cancelled when that
                    // owner is destroyed. A null customerId throws at the !! inside the coroutine.
                    val cancelResponse =
                        AttentionRepository().cancelFans(data?.customerId!!)
                    // ApiResponse.create classifies the raw response. The three is-checks that
                    // follow each handle one subtype.
                    val cancelApiResponse = ApiResponse.create(cancelResponse)
                    if (cancelApiResponse is ApiResponse.ApiSuccessResponse) {
                        cancelResponse.data
                        viewModel.isAttention().set(false)
                        data?.attentionStatus = "0"
                        listener.result(false)
                    }
                    // An app-level error whose throwable is null skips the handler and only
                    // reports the current state.
                    if (cancelApiResponse is ApiResponse.ApiAppErrorResponse) {
                        cancelApiResponse.throwable?.let {
                            NetWorkManager.getInstance()
                                .adapterHandler
                                .handlerException(
                                    NetWorkManager.getInstance().exceptionHandler(),
                                    it
                                )
                        }
                        cancelApiResponse.throwable
                        listener.result(viewModel.isAttention().get()!!,data?.focusStatus)
                    }
                    // A general error's throwable goes to the adapter handler and is also passed
                    // straight to the exception handler's handleException.
                    if (cancelApiResponse is ApiResponse.ApiErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        NetWorkManager.getInstance()
                            .adapterHandler
                            .handlerException(
                                exceptionHandler,
                                cancelApiResponse.throwable
                            )
                        exceptionHandler.handleException(cancelApiResponse.throwable)
                        listener.result(viewModel.isAttention().get()!!,data?.focusStatus)
                    }
                }
            } else {
                owner.lifecycleScope.launch {
                    val response =
                        AttentionRepository().attention(data?.customerId!!)
                    val apiResponse = ApiResponse.create(response)
                    // On a successful follow, the reported focusStatus comes from the response,
                    // not from the post.
                    if (apiResponse is ApiResponse.ApiSuccessResponse) {
                        val attentionBean = response.data
                        viewModel.isAttention().set(true)
                        data?.attentionStatus = "1"
                        // data.focusStatus is not updated here, so later reports on failure still
                        // send the post's older value.
                        listener.result(true,attentionBean?.focusStatus)
                    }
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance()
                                .adapterHandler
                                .handlerException(
                                    NetWorkManager.getInstance().exceptionHandler(),
                                    it
                                )
                        }
                        apiResponse.throwable
                        listener.result(viewModel.isAttention().get()!!,data?.focusStatus)
                    }
                    if (apiResponse is ApiResponse.ApiErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        NetWorkManager.getInstance()
                            .adapterHandler
                            .handlerException(
                                exceptionHandler,
                                apiResponse.throwable
                            )
                        exceptionHandler.handleException(apiResponse.throwable)
                        listener.result(viewModel.isAttention().get()!!,data?.focusStatus)
                    }
                }
            }
        }
    }

    /**
     * A null isVideo leaves both the grid and the video views untouched.
     */
    private fun setImgOrVideo(it: ItemDynamicDetailBinding) {
        if (viewModel.isVideo().get() != null) {
            if (viewModel.isVideo().get()!!) {
                it.nineGrid.visibility = View.GONE
                it.rlVideo.visibility = View.VISIBLE
                // The video's cover is loaded from videoUrl as a rounded image. Tapping it goes to
                // ClickProxy.toVideo through the layout.
                it.ivVideo.loadRoundImage(data?.videoUrl,)
            } else {
                it.nineGrid.visibility = View.VISIBLE
                it.rlVideo.visibility = View.GONE
                // The preview list is built in imageUrl order, so a grid position maps to the same
                // image in the preview.
                val imageInfo = ArrayList<ImageInfo>()
                data?.imageUrl?.forEach { url ->

                    val info = ImageInfo()

                    info.apply {
                        thumbnailUrl = url

                        bigImageUrl = url

                    }

                    imageInfo.add(info)
                }
                // Three images per row.
                it.nineGrid.layoutManager = GridLayoutManager(mContext, 3)

                // Existing decorations are cleared before adding one, so rebinding the same view
                // does not stack extra spacing.
                for (i in 0 until it.nineGrid.itemDecorationCount) {
                    it.nineGrid.removeItemDecorationAt(i)
                }
                // 17 dp of spacing for both the horizontal and vertical gaps.
                it.nineGrid.addItemDecoration(
                    SpacesItemDecoration(
                        DisplayUtil.dpToPx(
                            17
                        ), DisplayUtil.dpToPx(17)
                    )
                )

                // A new adapter is made on every bind. Tapping any grid cell opens the preview at
                // that cell's position.
                val adapter = MultipleAdapter(mContext).apply {
                    setNotifyListener(object : OnNotifyListenerAdapter() {
                        override fun notifyClick(
                            type: String,
                            item: DataItem<*, *, *>,
                            position: Int,
                            clickView: View
                        ) {
                            toImagePreView(imageInfo, position)
                        }
                    })
                }
                it.nineGrid.adapter = adapter
                data?.imageUrl?.let { urls ->
                    // 每个图片地址都生成一个 "image_round" 条目
                    adapter.addItems(urls.map { url -> adapter.findItemObj("image_round", url) })
                }
            }
        }
    }

    /**
     * Passes the whole image list and the start index under "IMAGE_INFO" and "CURRENT_ITEM".
     * overridePendingTransition(0, 0) turns off the transition animation, and the cast needs
     * mContext to be an Activity.
     */
    private fun toImagePreView(imageInfos: ArrayList<ImageInfo>, index: Int = 0) {
        val intent = Intent(mContext, ImagePreviewActivity::class.java)
        val bundle = Bundle()

        bundle.putSerializable("IMAGE_INFO", imageInfos)
        bundle.putInt("CURRENT_ITEM", index)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
        (mContext as Activity).overridePendingTransition(0, 0)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_dynamic_detail
    }

    override fun getItemId(): Long {
        // An empty contentId gets a random id in [0, 9528), chosen once per item. A null one gets
        // 1004. Any other value must be numeric, or toLong throws.
        if(data?.contentId?.isEmpty() == true){
            return emptyContentItemId
        }
        return data?.contentId?.toLong() ?: 1004L
    }

    /**
     * Bound to the layout as click. toVideo opens the video page with the post's videoUrl, which
     * may be null.
     */
    inner class ClickProxy {
        //播放视频
        fun toVideo() {
            ARouter.getInstance().build("/home/video").withString("videoUrl", data?.videoUrl).navigation()
        }
    }
}
