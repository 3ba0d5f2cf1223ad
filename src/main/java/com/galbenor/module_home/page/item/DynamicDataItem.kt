/*
 * Binds one feed entry, either a post with text, images or video, or a long article, from an
 * ItemBean into ItemDynamicBinding through a DynamicViewModel. The full bind without payloads
 * attaches the view model and a ClickProxy, fills the view model from data, sets the header,
 * follow button, tab-type rows and topic tags, then lays out the content as a post or an article.
 * A bind with payloads changes only what is needed: it applies a SharedState with counts, like and
 * follow state, or a "login" marker. ClickProxy handles taps: image preview, video, comments,
 * follow, delete, like and share. Each state change writes to both data and viewModel, and follow
 * changes from the attention view are posted to the application-scoped ShareViewModel as a
 * SharedState.
 */
package com.galbenor.module_home.page.item

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemDynamicBinding
import com.galbenor.module_home.page.adapter.TopicTagAdapter
import com.galbenor.module_home.page.fragment.ChildFragment
import com.galbenor.module_home.page.item.state.DynamicViewModel
import com.galbenor.module_home.page.pojo.AttentionBean
import com.galbenor.module_home.page.request.only.LikeOnlyRequest
import com.galbenor.module_home.page.request.repository.AttentionRepository
import com.galbenor.module_home.page.request.repository.TopicRepository
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.alias.type.ResultListener
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywordsClick
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.launch

/**
 * type chooses the header layout: HOME shows rlTop and allows the compact rlType2 row, PERSON
 * hides rlTop, and a null type leaves rlTop as inflated.
 */
@ItemAuto(type = "dynamic")
class DynamicDataItem(
    data: ItemBean,
    val type: ChildFragment.TabType? = ChildFragment.TabType.HOME,
    val isOperation: Boolean = false
) : DataItem<ItemDynamicBinding, ItemBean, BaseDataBindingViewHolder>(data) {

    /**
     * Holds the observable fields that the layout binds through setVm; setData fills it on each
     * full bind, and every click or refresh path updates it together with data so the two agree.
     */
    var viewModel: DynamicViewModel = DynamicViewModel()
    

    /**
     * Used by the topic tag click handler in topicState to fetch topic details; getRepository
     * hands out this same instance.
     */
    private val repository = TopicRepository()
    fun getRepository(): TopicRepository {
        return repository
    }

    /**
     * Both ids fall back to an empty string when data is null.
     */
    val userId: String
        get() = data?.customerId ?: ""

    val contentId: String
        get() = data?.contentId ?: ""

    /**
     * 监听关注状态
     */
    fun updateAttentionStateData(state: SharedState) {
        // A null status means no change and is ignored; a status equal to data.isAttention() also
        // returns early, so only a real change writes data and the view model; unlike
        // refreshState, the attention view itself is not switched here.
        val attentionStatus = state.attentionStatus

        if (attentionStatus != null) {
            if (data?.isAttention() == attentionStatus) return
            data?.attentionStatus = if (attentionStatus) "1" else "0"
            viewModel.isAttention().set(attentionStatus)
        }
    }

    /**
     * Each non-null field of the SharedState is applied and a null field is left alone; for
     * example likeCount "12" against a stored "11" writes both data.likeCount and likeNum, while
     * "11" writes nothing.
     */
    fun refreshState(state: SharedState, binding: ItemDynamicBinding) {
        //刷新点赞数
        val likeCount = state.likeCount
        if (likeCount != null) {
            if (data?.likeCount != likeCount) {
                data?.likeCount = likeCount
                viewModel.likeNum.set(likeCount)
            }
        }

        val time = state.time
        if (time != null && time.isNotEmpty()) {
            viewModel.time.set(time)
        }

        //是否关注
        val attentionStatus = state.attentionStatus
        // Follow state is applied here even when unchanged, and attentionUISwitch also receives
        // the state's focusStatus so the button can show it.
        if (attentionStatus != null) {
            data?.attentionStatus = if (attentionStatus) "1" else "0"
            viewModel.isAttention().set(attentionStatus)

            mBinding.attentionView.attentionUISwitch(attentionStatus, state.focusStatus)
        }

        //刷新评论数
        val commentCount = state.commentCount
        if (commentCount != null) {
            if (data?.commentCount != commentCount) {
                data?.commentCount = commentCount
                viewModel.commentNum.set(commentCount)
            }
        }
        //刷新是否点赞
        val likeStatus = state.likeStatus
        // The like icon is swapped only when the new status differs from data, using the same
        // liked and unliked drawables as toLike and the full bind.
        if (likeStatus != null) {
            if (data?.isLike() != likeStatus) {
                data?.likeStatus = if (likeStatus) "1" else "0"
                viewModel.isLike().set(likeStatus)
                val tvLike = binding.tvLike
                if (likeStatus == true) {
                    tvLike.drawableLeft(R.mipmap.res_icon_liked, 10)
                } else {
                    tvLike.drawableLeft(R.mipmap.res_icon_like, 10)
                }
            }
        }
        //刷新资讯浏览量
        val browseCount = state.browseCount
        // The count update is passed as the runnable, so tabTypeState applies it only for tabType
        // "1" on the HOME tab. It runs before tvCount is re-read from data.browseCount; in any
        // other case the new count is dropped.
        if (browseCount != null) {
            tabTypeState {
                data?.updateBrowseCount(browseCount)
            }
        }
    }

    /**
     * Partial bind. It expects a non-empty payloads list and looks only at its first element.
     */
    override fun onBindData(binding: ItemDynamicBinding?, holder: BaseDataBindingViewHolder, position: Int, payloads: MutableList<Any>) {

        binding?.run {
            val firstPayload = payloads[0]

            if (firstPayload is SharedState) {
                refreshState(firstPayload, this)
            } else if (firstPayload == "login") {
                val attentionView = attentionView
                if (data?.customerId == UserManager.getUserId(mContext)) {
                    attentionView.visibility = View.GONE
                } else {
                    attentionView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Inner class, so its handlers read the item's current data, viewModel and mBinding; a new
     * instance is set into the binding on every full bind.
     */
    inner class ClickProxy {

        //查看个人主页
        fun toPersonalHome() {
            // Does not navigate until the follow state has been set; the current state is passed
            // along with the user id.
            val isAttention = viewModel.isAttention().get() ?: return
            ARouter.getInstance().build("/home/personalHome")
                .withString("userId", data?.customerId)
                .withBoolean("isAttention", isAttention)
                .navigation()
        }

        /**
         * For a post that is not a video, every imageUrl entry is previewed, each anchored to
         * ivOneImg's bounds. A video opens /home/video with data.videoUrl, and an article falls
         * through to onItemClick, which opens its detail page.
         */
        fun toOnePreImage() {
            if (viewModel.isDynamic().get() == true && !(viewModel.isVideo().get()!!)) {
                data?.let {
                    val imgs = arrayListOf<ImageInfo>()
                    it.imageUrl.forEach { url ->
                        imgs.add(imageInfo(url, mBinding.ivOneImg))
                    }
                    toImagePreView(imgs)
                }
            } else {
                if (viewModel.isVideo().get() == true) {
                    ARouter.getInstance().build("/home/video")
                        .withString("videoUrl", data?.videoUrl)
                        .navigation()
                } else {
                    onItemClick()
                }
            }
        }

        /**
         * Anchors each image to its grid view: index 1 to ivTwo, 2 to ivThree, 3 to ivFour, and 0
         * or 4 and above to ivFirst. With six images, entries 4 and 5 open from ivFirst's
         * position. index is the page the preview starts on, and the method does nothing for
         * videos or articles.
         */
        fun toMorePreImage(index: Int) {
            if (viewModel.isDynamic().get() == true && !(viewModel.isVideo().get()!!)) {
                data?.let {
                    val imgs = arrayListOf<ImageInfo>()
                    it.imageUrl.forEachIndexed { i, url ->
                        val localImage = when (i) {
                            1 -> {
                                mBinding.ivTwo
                            }
                            2 -> {
                                mBinding.ivThree
                            }
                            3 -> {
                                mBinding.ivFour
                            }
                            else -> {
                                mBinding.ivFirst
                            }
                        }
                        imgs.add(imageInfo(url, localImage))
                    }
                    toImagePreView(imgs, index)
                }
            }
        }

        /**
         * 打开评论弹窗
         */
        fun toDetailComment() {
            goCommentPop()
        }

        /**
         * 关注或取消关注
         */
        fun toAttention() {
            // UserModel.attention runs the block with a listener, and the request is sent only
            // when the binding has a lifecycle owner; without one nothing is sent.
            UserModel.getInstance().attention(mContext, mBinding.attentionView) { listener: ResultListener ->
                mBinding.lifecycleOwner?.let {
                    requestAttention(it, listener)
                }
            }
        }

        /**
         * After the "确定删除?" confirmation, the article is deleted by contentId and contentType. The
         * item is removed and a toast shown only on SUCCESS; any other status changes nothing.
         */
        fun toDeleteOperation() {
            UserModel.getInstance().cancelDialog(mContext, {
                launch {
                    val deleteArticle = viewModel.repository.deleteArticle(data?.contentId ?: "", data?.contentType ?: "")
                    if (deleteArticle?.requestStatus == RequestStatus.SUCCESS) {
                        removeItem()
                        ToastManager.showSuccess("删除成功")
                    }
                }
            }, "确定删除?")
        }

        /**
         * The request sends the current isLike value with the content id and type, and all three
         * must be non-null. On SUCCESS the observer flips the like state, the count and the icon;
         * other results change nothing.
         */
        fun toLike() {
            UserModel.getInstance().like(mContext) {
                mBinding.lifecycleOwner?.let { owner ->
                    val request = LikeOnlyRequest(owner.lifecycleScope)
                    val likeData = request.sendRequest(
                        mapOf(
                            "isLike" to viewModel.isLike().get()!!,
                            "id" to data?.contentId!!,
                            "type" to data?.contentType!!
                        )
                    )
                    likeData?.observe(owner, Observer<ResultData<Any>> { result ->
                        if (result.requestStatus == RequestStatus.SUCCESS) {
                            // The branch follows isLike as it stands when the result arrives, so
                            // true becomes unliked and false becomes liked.
                            if (viewModel.isLike().get()!!) {
                                viewModel.isLike().set(false)
                                data?.likeStatus = "0"
                                // likeStatus is written before the count helper is called, so the
                                // label is built from the updated data.
                                viewModel.likeNum.set(data?.getUnLikeNum().toString())
                                val tvLike = mBinding.tvLike
                                tvLike.drawableLeft(R.mipmap.res_icon_like, 10)
                            } else {
                                viewModel.isLike().set(true)
                                data?.likeStatus = "1"
                                viewModel.likeNum.set(data?.getClickLikeNum().toString())
                                val tvLike = mBinding.tvLike
                                tvLike.drawableLeft(R.mipmap.res_icon_liked, 10)
                            }
                        }
                    })
                }
            }
        }

        fun toShare() {
            handleShare()
        }
    }

    /**
     * Full bind. The view model and click proxy are attached and filled before any view is set,
     * and tabTypeState and topicState run before the content branch, which depends on isDynamic.
     */
    override fun onBindData(binding: ItemDynamicBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.run {
            setVm(viewModel)
            setClick(ClickProxy())
            viewModel.setData(data, UserManager.getUserId(mContext))
            // Only HOME and PERSON change rlTop; any other value, including null, leaves it
            // untouched.
            when (type) {
                ChildFragment.TabType.HOME -> rlTop.setVisibility(View.VISIBLE)
                ChildFragment.TabType.PERSON -> rlTop.setVisibility(View.GONE)
                else -> {
                }
            }

            // On other users' posts, the attention view starts from attentionStatus "1" and
            // focusStatus. Its listener posts a SharedState carrying contentId, customerId and the
            // new follow state to the shared LiveData.
            if (data?.customerId == UserManager.getUserId(mContext)) {
                mBinding.attentionView.visibility = View.GONE
            } else {
                mBinding.attentionView.visibility = View.VISIBLE
                mBinding.attentionView.init(
                    data?.attentionStatus == "1", data?.focusStatus
                )
                mBinding.attentionView.setStateListener { isConcerned ->
                    getApplicationScopeViewModel(ShareViewModel::class.java).shareStateLiveData.value = SharedState(data?.contentId ?: "", userId = data?.customerId, attentionStatus = isConcerned)
                }
            }

            tabTypeState()
            topicState()
            // Sets the like icon only after the view model has a like state; the same check guards
            // the post or article layout below.
            if (viewModel.isLike().get() != null) {
                //是否点赞
                val islike = viewModel.isLike().get()!!
                if (islike) {
                    mBinding.tvLike.drawableLeft(R.mipmap.res_icon_liked, 10)
                } else {
                    mBinding.tvLike.drawableLeft(R.mipmap.res_icon_like, 10)
                }
            }
            if (viewModel.isDynamic().get() != null) {
                //是否是动态
                val isDynamic = viewModel.isDynamic().get()!!
                if (isDynamic) {
                    setDynamicData(this)
                } else {
                    setInfoData(this)
                }
            }

            // The avatar loads only when a url is present, with default_head_img as the
            // placeholder.
            val avatarImageUrl = viewModel.avatarImageUrl.get()
            if (avatarImageUrl != null) {
                ivAvatar.loadImage(avatarImageUrl, R.mipmap.default_head_img)
            }
        }
    }

    /**
     * Hides the topic row when there are no topics. Otherwise a tag tap fetches that topic's
     * details and opens /home/topicDetailActivity only on a success response, passing the tapped
     * subject. Returning true marks the tap as handled.
     */
    private fun topicState() {
        data?.run {
            if (subjectResults.isNullOrEmpty()) {
                mBinding.topicFlow.visibility = View.GONE
            } else {
                mBinding.topicFlow.visibility = View.VISIBLE
                mBinding.topicFlow.adapter = TopicTagAdapter(subjectResults)
                mBinding.topicFlow.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, parent ->
                    launch {
                        val topicId = subjectResults[position].id
                        val topicDetailNew = repository.getTopicDetailNew(topicId)
                        if (ApiResponse.create(topicDetailNew) is ApiResponse.ApiSuccessResponse) {
                            ARouter.getInstance().build("/home/topicDetailActivity").withBoolean("isTopic", true).withSerializable("topicBean", subjectResults[position]).navigation()
                        }
                        val apiResponse = ApiResponse.create(topicDetailNew)
                        // An app error passes its throwable to the adapter handler only when there
                        // is one; a plain error response goes to both the adapter handler and the
                        // exception handler.
                        if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            apiResponse.throwable?.let {
                                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                            }
                        } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                            exceptionHandler.handleException(apiResponse.throwable)
                        }
                    }
                    return@OnTagClickListener true
                })
            }
        }
    }

    /**
     * With tabType "1" on HOME, it shows rlType2, runs runnable, shows tvCount only when
     * browseCount is non-empty, and hides share. With "2" on HOME, it hides the count and shows
     * share. Any other tabType, or a tab other than HOME, shows rlType1 and tvTime and hides
     * rlType2.
     */
    private fun tabTypeState(runnable: Runnable? = null) {
        val tabType = data?.tabType
        if (tabType == "1" || tabType == "2") {
            //首页
            if (type == ChildFragment.TabType.HOME) {
                mBinding.rlType1.visibility = View.GONE
                mBinding.tvTime.visibility = View.GONE
                mBinding.rlType2.visibility = View.VISIBLE

                if (tabType == "1") {
                    // runnable runs before browseCount is read, so a count written by refreshState
                    // appears in the same pass.
                    runnable?.run()
                    if (data?.browseCount?.isNotNullNorEmpty() == true) {
                        mBinding.tvCount.visibility = View.VISIBLE
                        mBinding.tvCount.text = data?.browseCount
                    } else {
                        mBinding.tvCount.visibility = View.GONE
                    }
                    mBinding.ivShare.visibility = View.GONE
                } else if (tabType == "2") {
                    mBinding.tvCount.visibility = View.GONE
                    mBinding.ivShare.visibility = View.VISIBLE
                } else {
                    mBinding.tvCount.visibility = View.GONE
                    mBinding.ivShare.visibility = View.GONE
                }
            } else {
                mBinding.rlType1.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.rlType2.visibility = View.GONE
            }
        } else {
            mBinding.rlType1.visibility = View.VISIBLE
            mBinding.tvTime.visibility = View.VISIBLE
            mBinding.rlType2.visibility = View.GONE
        }
    }

    /**
     * Article layout. The long-text block and rlContent are shown and the post-only views hidden,
     * and ivOneImg appears only when there are image urls. The hallmark appears when
     * celebrityArticle is "1", and title tags are added in a fixed order: top for hot, then cream
     * for essence.
     */
    private fun setInfoData(binding: ItemDynamicBinding) {
        binding.tvNum.visibility = View.GONE
        binding.llLongText.visibility = View.VISIBLE
        binding.tvTagDynamic.visibility = View.GONE
        binding.llThanFour.visibility = View.GONE
        binding.ivVideo.visibility = View.GONE
        binding.autoLayout.visibility = View.GONE
        binding.rlContent.visibility = View.VISIBLE
        data?.run {
            if (imageUrl.isEmpty()) {
                binding.ivOneImg.visibility = View.GONE
            } else {
                binding.ivOneImg.visibility = View.VISIBLE
            }

            if (celebrityArticle == "1") {
                binding.ivHallMark.visibility = View.VISIBLE
            } else {
                binding.ivHallMark.visibility = View.GONE
            }
            val tvLongTextTitle = binding.tvLongTextTitle
            tvLongTextTitle.text = title
            tvLongTextTitle.setTextTag(arrayListOf<Int>().also { array ->
                if (viewModel.isHot().get() == true) array.add(R.drawable.res_icon_top)
                if (isEssence()) array.add(R.drawable.res_icon_cream)
            })

            val tvLongTextInfo = binding.tvLongTextInfo
            tvLongTextInfo.text = content

            // Each topic's subjectName in the article text is coloured app_main_color, and tapping
            // it opens the article detail through onItemClick.
            if (!subjectResults.isNullOrEmpty()) {

                subjectResults.forEach {
                    tvLongTextInfo.setMultipleKeywordsClick(tvLongTextInfo.context.resources.getColor(R.color.app_main_color), it.subjectName, object : OnTagClickListener {
                        override fun onTagClick(tagIndex: Int) {
                            onItemClick()
                        }
                    })
                }
            }
        }
    }

    /**
     * Post layout. The text carries the same top and cream tags as articles, and tapping a topic
     * keyword opens /home/dynamicDetail with toComment false.
     */
    private fun setDynamicData(binding: ItemDynamicBinding) {
        data?.let {
            binding.ivHallMark.visibility = View.GONE
            binding.tvTagDynamic.visibility = View.VISIBLE
            binding.llLongText.visibility = View.GONE
            val tvTagDynamic = binding.tvTagDynamic
            tvTagDynamic.text = it.content
            tvTagDynamic.setTextTag(arrayListOf<Int>().also { array ->
                if (viewModel.isHot().get() == true) array.add(R.drawable.res_icon_top)
                if (it.isEssence()) array.add(R.drawable.res_icon_cream)
            })

            if (!it.subjectResults.isNullOrEmpty()) {
                it.subjectResults.forEach {
                    tvTagDynamic.setMultipleKeywordsClick(tvTagDynamic.context.resources.getColor(R.color.app_main_color), it.subjectName, object : OnTagClickListener {
                        override fun onTagClick(tagIndex: Int) {
                            //动态点击话题，跳转到详情
                            ARouter.getInstance().build("/home/dynamicDetail")
                                .withSerializable("item", data)
                                .withBoolean("toComment", false)
                                .navigation()
                        }
                    })
                }
            }


            // A video shows ivOneImg with the play icon and autoLayout and hides the grid and
            // count. A post without images hides rlContent entirely. Otherwise four or more urls
            // use the llThanFour grid and fewer use the single ivOneImg.
            if (viewModel.isVideo().get() == true) {
                binding.rlContent.visibility = View.VISIBLE
                binding.ivOneImg.visibility = View.VISIBLE
                binding.ivVideo.visibility = View.VISIBLE
                binding.autoLayout.visibility = View.VISIBLE
                binding.llThanFour.visibility = View.GONE
                binding.tvNum.visibility = View.GONE
            } else if (it.imageUrl.isNullOrEmpty()) {
                binding.rlContent.visibility = View.GONE
            } else {
                binding.rlContent.visibility = View.VISIBLE

                binding.ivVideo.visibility = View.GONE
                binding.autoLayout.visibility = View.GONE

                if (it.imageUrl.size >= 4) {
                    binding.ivOneImg.visibility = View.GONE
                    binding.llThanFour.visibility = View.VISIBLE

                } else {
                    binding.ivOneImg.visibility = View.VISIBLE
                    binding.llThanFour.visibility = View.GONE
                }

                // The count badge comes from viewModel.imageSize, not imageUrl.size, and is hidden
                // only for 1 or 4. For example, 3 shows "3" over ivOneImg and 6 shows "6" over the
                // grid.
                if (viewModel.imageSize.get() == 1 || viewModel.imageSize.get() == 4) {
                    binding.tvNum.visibility = View.GONE
                } else {
                    binding.tvNum.visibility = View.VISIBLE
                    binding.tvNum.text = viewModel.imageSize.get().toString()
                }
            }
        }
    }

    /**
     * A plain tap opens the detail page without scrolling to comments.
     */
    override fun onItemClick() {
        goDetail(false)
    }

    /**
     * 跳转到详情页, 是否跳转到评论区。
     */
    private fun goDetail(toComment: Boolean = false) {
        if (viewModel.isDynamic().get() == true) {
            ARouter.getInstance().build("/home/dynamicDetail")
                .withSerializable("item", data)
                .withBoolean("toComment", toComment)
                .navigation()
        } else {
            ARouter.getInstance().build("/home/info/detail")
                .withSerializable("contentId", data?.contentId)
                .withSerializable("contentType", data?.contentType)
                .withBoolean("toComment", toComment)
                .navigation()
        }
    }

    /**
     * The context is passed to navigation so the slide-in and slide-out transition is applied when
     * the comment popup opens.
     */
    private fun goCommentPop() {
        ARouter.getInstance().build("/home/commentPopActivity")
            .withSerializable("contentId", data?.contentId)
            .withSerializable("contentType", data?.contentType)
            .withTransition(R.anim.enter_audio_play_detail_slide_in, R.anim.enter_audio_play_detail_slide_out)
            .navigation(mContext)
    }

    /**
     * The share url carries contentId and contentType. The title is the content for posts and the
     * title for articles, and a null value becomes the text "null" through toString.
     */
    private fun handleShare() {
        val dialog = ShareDialog(mContext, false, false)

        val url = "https://share.example/appshare/shareArticleDetail?contentId=${data?.contentId}&contentType=${data?.contentType}"

        val title = if (viewModel.isDynamic().get() == true) {
            data?.content.toString()
        } else {
            data?.title.toString()
        }

        dialog.showShare(
            ShareDialog.ShareBean(url = url, title = title, desc = "一起智联出行，更多精彩生活就在示例品牌", imageRes = R.drawable.ic_launcher_share),
            data?.contentId, data?.contentType
        )
    }

    /**
     * Unfollows when the current state is true and follows otherwise, and does nothing when the
     * state is unset. On success, the view model, data and listener all get the new state. On an
     * error, the exception is handled and the listener gets the unchanged state with the stored
     * focusStatus. The customer id must be non-null.
     */
    fun requestAttention(lifecycleOwner: LifecycleOwner, listener: ResultListener) {
        val isAttention = viewModel.isAttention().get() ?: return
        if (isAttention) {
            lifecycleOwner.lifecycleScope.launch {
                val cancelFans = AttentionRepository().cancelFans(data?.customerId!!)
                if (ApiResponse.create(cancelFans) is ApiResponse.ApiSuccessResponse) {
                    viewModel.isAttention().set(false)
                    data?.attentionStatus = "0"
                    listener.result(false)
                }
                val apiResponse = ApiResponse.create(cancelFans)
                if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                    }
                    listener.result(viewModel.isAttention().get()!!, data?.focusStatus)
                } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    listener.result(viewModel.isAttention().get()!!, data?.focusStatus)
                }
            }
        } else {
            lifecycleOwner.lifecycleScope.launch {
                val attentionRepository = AttentionRepository()
                val attention = attentionRepository.attention(data?.customerId!!)
                if (ApiResponse.create(attention) is ApiResponse.ApiSuccessResponse) {
                    // Following passes the focusStatus from the response body, while unfollowing
                    // reports no focus status.
                    val attentionBean: AttentionBean? = attention.data
                    viewModel.isAttention().set(true)
                    data?.attentionStatus = "1"
                    listener.result(true, attentionBean?.focusStatus)
                }
                val apiResponse = ApiResponse.create(attention)
                if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                    }
                    listener.result(viewModel.isAttention().get()!!, data?.focusStatus)
                } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    listener.result(viewModel.isAttention().get()!!, data?.focusStatus)
                }
            }
        }
    }

    /**
     * Sends the image list under IMAGE_INFO and the start page under CURRENT_ITEM. mContext must
     * be an Activity, since it is cast to turn off the transition animation.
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

    /**
     * Records the view's size and its window position, with the status bar height subtracted from
     * y. For example, a view at window y 300 under a 72 px bar gives 228. An unlaid-out view
     * reports width and height 0.
     */
    private fun imageInfo(url: String, view: View): ImageInfo {
        val img = ImageInfo()
        img.bigImageUrl = url
        img.imageViewWidth = view.width
        img.imageViewHeight = view.height

        val points = IntArray(2)
        view.getLocationInWindow(points)
        img.imageViewX = points[0]
        img.imageViewY = points[1] - ImmersionBar.getStatusBarHeight(mContext as Activity)

        return img
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_dynamic
    }

    /**
     * contentId must parse as a Long, and 110 is used when data or contentId is null.
     */
    override fun getItemId(): Long {
        return data?.contentId?.toLong() ?: 110L
    }
}
