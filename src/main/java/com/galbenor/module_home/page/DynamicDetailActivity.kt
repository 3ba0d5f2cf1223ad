/*
 * Shows a content detail page: the content row, a comment header and a paged comment list in one
 * adapter, with like, collect, share, delete and comment actions. initData sets up the view-model
 * observers and then requests the detail. Each detail result sets the like and collect icons, adds
 * the content row and the header row, and starts the first comment page. One observer handles
 * comment pages, empty results and errors, either appending rows or ending load-more. Like,
 * collect and comment changes are kept on itemBean and the view model, and onDestroy pushes them
 * to app-wide view models unless the last detail load failed.
 */
package com.galbenor.module_home.page

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.comment.CommentContentTemp
import com.galbenor.module_home.databinding.ActivityDynamicDetailBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.item.DynamicDetailDataItem
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.Status
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.state.DynamicDetailViewModel
import com.galbenor.module_home.widget.CommentCommitDialog
import com.galbenor.module_home.widget.STATUS_DEL_CONTENT
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.state.GlobalShareViewModel
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

@Route(path = "/home/dynamicDetail")
class DynamicDetailActivity : BaseMvvmActivity<ActivityDynamicDetailBinding, DynamicDetailViewModel>() {

    /**
     * When true, the list scrolls the comment header (position 1) to the top each time the
     * comment-height value is emitted.
     */
    @Autowired(name = "toComment")
    @JvmField
    var toComment: Boolean = false

    /**
     * Content passed in by the caller. If present, its contentId and contentType override the
     * separate extras, and after a successful detail load it is replaced by the server copy.
     */
    @Autowired(name = "item")
    @JvmField
    var itemBean: ItemBean? = null


    /**
     * Used only when no item is passed; "" and "1" are the defaults kept when the extras are
     * missing.
     */
    @Autowired(name = "contentId")
    @JvmField
    var contentId = ""

    @Autowired(name = "contentType")
    @JvmField
    var contentType: String = "1"

    lateinit var helper: TopBarHelper
    var gotoCommentHeight = 0
    /**
     * Set by the detail observers; onDestroy skips syncing state to shared view models while it is
     * true.
     */
    var isError = false
    /**
     * The content row at adapter position 0, kept so it can be refreshed after detail or login
     * changes.
     */
    var contentDataItem: DataItem<*, *, *>? = null

    override fun initData() {
        // Success clears the error flag and switches the holder from loading to content before the
        // list is filled.
        mViewModel.observerDynamicDetail.observe(this) {
            isError = false
            holder?.showSuccess()
            synchronousData(it)
        }

        mViewModel.observerErrorData.observe(this) {
            isError = true
            // Only the exact deleted-content message gets the special status; any other error text
            // shows the generic error view.
            if (it == "内容已删除") {
                holder?.withData("内容已删除")?.showStatus(STATUS_DEL_CONTENT) /** 已删除状态 **/
            } else {
                holder?.showError()
            }
        }


        mViewModel.request.collectionData.observe(this) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // The new state is not read from the response, so the local flag is flipped: a
                    // stored "1" becomes "0" with the uncollect toast, and any other value becomes
                    // "1".
                    if (mViewModel.collectionStatus.get() == "1") {
                        mViewModel.collectionStatus.set("0")
                        ToastManager.showSuccess("取消收藏")
                    } else {
                        mViewModel.collectionStatus.set("1")
                        ToastManager.showSuccess("收藏成功")
                    }
                    changeCollection(mViewModel.collectionStatus.get() == "1")
                }
                else -> {}
            }
        }

        mViewModel.request.commentData.observe(this) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> handleCommentData(data = it)
                // NO_MORE and HAS_MORE differ only in the flag passed to loadFinished, which is
                // true when no more pages exist.
                RequestStatus.NO_MORE -> mBinding.rv.loadFinished(true)
                RequestStatus.HAS_MORE -> mBinding.rv.loadFinished(false)
                RequestStatus.EMPTY -> {
                    mBinding.adapter?.addData("暂无内容", Status.EMPTY.type)
                }
                // A failed first-page load shows the same empty placeholder as a truly empty result.
                // A failed later page only ends the current load-more.
                RequestStatus.ERROR -> {
                    if ((mBinding.adapter?.itemCount ?: 0) <= 2) {
                        mBinding.adapter?.addData("暂无内容", Status.EMPTY.type)
                    } else {
                        mBinding.rv.loadFinished(false)
                    }
                }
                else -> {}
            }
        }

        // Exactly one of this block and the null check below runs, so the detail is requested
        // once. A passed item's id wins, e.g. item contentId "42" replaces an extra of "7".
        itemBean?.let {
            contentId = it.contentId
            contentType = it.contentType
            getData(contentId, contentType)
        }

        if (itemBean == null) {
            getData(contentId, contentType)
        }
    }

    /**
     * Applies a loaded detail in order: view-model fields, icons, the stored item, the list rows,
     * then the first comment page for contentId.
     */
    private fun synchronousData(data: ItemBean) {
        mViewModel.setData(data)
        changeLikeStatus(data.likeStatus)
        changeCollection(data.collectStatus == "1")
        itemBean = data
        initContentData(data)
        // Runs after initContentData, so comment rows land after the content row (0) and the
        // header (1).
        mViewModel.request.getCommentData(contentId)

        itemBean?.apply {
            browseCount = data.browseCount
            likeStatus = data.likeStatus
            likeCount = data.likeCount
            addressName = data.addressName ?: ""
            commentCount = data.commentCount
        }

        // Rebinds the content row so it shows the counts copied above.
        contentDataItem?.let {
            mBinding.adapter?.refreshItem(it)
        }


    }

    /**
     * Sets the counters and builds the top two rows. The content row sits at position 0 and the
     * header at position 1, and both the scroll-to-comment code and the comment insert at index 2
     * rely on this.
     */
    private fun initContentData(it: ItemBean) {
        mViewModel.likeCount.set(it.likeCount)
        mViewModel.commentCount.set(it.commentCount)
        changeLikeStatus(it.likeStatus)
        contentDataItem = DynamicDetailDataItem(it)
        mBinding.adapter?.addItem(contentDataItem!!)
        mBinding.adapter?.addData("201", Status.HEAD.type)

        /** 登录 退出 刷新[contentDataItem] **/
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).observeLoginState().observe(
            this
        ) {
            if (it != null) {
                // The "login" payload lets the content row rebind for the new login state; a null
                // login state is ignored.
                mBinding.adapter?.refreshItem(contentDataItem as DynamicDetailDataItem, "login")
            }
        }
    }

    /**
     * Shows loading first; the observers in initData then switch the page to success, deleted or
     * error.
     */
    private fun getData(contentId: String, contentType: String) {
        holder?.showLoading()
        mViewModel.requestDetailData(contentId, contentType)
    }

    private fun handleCommentData(data: ResultData<PageBean<CommentBean>>) {
        // A null response body or data is ignored and the list is left unchanged.
        data.responseBean?.data?.let { pageBean ->
            val record = pageBean.record
            // Only an empty first page shows the empty row and turns off load-more. An empty later
            // page goes to the else branch and adds nothing.
            if (record.isNullOrEmpty() && pageBean.currentPage == 1) {
                mBinding.adapter?.addData("暂无内容", Status.EMPTY.type)
                mBinding.rv.disableLoadMore()
            } else {

                mBinding.adapter?.apply {
                    // Each CommentBean is wrapped as a comment row through findItemObj, and all of
                    // them are appended as one batch.
                    val trueList = pageBean.record.map {
                        findItemObj(Status.COMMENT.type, it)
                    }
                    addItems(trueList)
                }
            }
        }
    }

    /**
     * "1" means liked; any other value, including empty, shows the unliked icon.
     */
    private fun changeLikeStatus(likeStatus: String) {
        if (likeStatus == "1") {
            mBinding.tvLike.drawableLeft(R.mipmap.res_icon_liked, 8)
        } else {
            mBinding.tvLike.drawableLeft(R.mipmap.res_icon_like, 8)
        }
    }

    /**
     * Replaces the second right-hand part with the matching icon and reassembles the bar; a click
     * still calls operationCollection.
     */
    private fun changeCollection(isCollection: Boolean) {
        val r = if (isCollection) R.drawable.res_icon_colled else R.drawable.res_icon_coll
        helper.setRight2Part(
            PartFactory.image(r).listener { operationCollection() }
                .create()
        )
            .assemble()
    }

    override fun initView() {
        // Builds the top bar: back on the left, share on the right, and collect as the second
        // right part. Collect starts with the uncollected icon until the detail arrives.
        helper = TopBarHelper.create(mBinding.topBar)
        helper.setLeftPart(
            PartFactory.image(R.drawable.res_icon_arrow_left)
                .listener { finish() }
                .create()
        )
            .setRightPart(
                PartFactory.image(R.drawable.res_icon_more)
                    .listener { handleShare() }
                    .create()
            )
            .setRight2Part(
                PartFactory.image(R.drawable.res_icon_coll)
                    .listener { operationCollection() }
                    .create()
            )
            .assemble()

        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setHasStableIds(true)

        // Deferred with post, so load-more setup and the scroll run after the list has been laid
        // out.
        mBinding.rv.post {
            mBinding.rv.enableLoadMore({
                // Later pages pass true, unlike the first-page call in synchronousData. Nothing is
                // fetched until itemBean has a contentId.
                itemBean?.contentId?.let {
                    mViewModel.request.getCommentData(it, true)
                }
            }, 5)
            getApplicationScopeViewModel(SharedViewModel::class.java).calculateHeightLiveData.observe(this) {
                gotoCommentHeight = it
                if (toComment) {
                    (mBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
                }
            }
        }



    }

    private fun handleShare() {
        val activity = this
        // isOneself is true when the signed-in user owns the content; the second dialog argument
        // is its negation.
        val isOneself = itemBean?.customerId == UserManager.getUserId(this)
        val dialog = ShareDialog(this, UserManager.getUserId(this)!= itemBean?.customerId, isOneself)
        val shareBean = ShareDialog.ShareBean(
            "https://gateway.example/appshare/shareArticleDetail?contentId=${itemBean?.contentId}&contentType=${itemBean?.contentType}",
            "${itemBean?.content}",
            "一起远航智联，更多精彩生活就在示例出行",
            null,
            R.drawable.ic_launcher_share
        )
        dialog.showShare(
            shareBean,
            contentId,
            contentType,
            object : ShareDialog.OnDeleteListener {
                override fun onDelete() {
                    // Runs in the activity's lifecycle scope, so the delete is cancelled if the
                    // screen is destroyed first.
                    lifecycleScope.launch {
                        // Missing ids are sent as empty strings. A null result or a non-success
                        // status leaves the page open with no message.
                        mViewModel.repository.deleteArticle(itemBean?.contentId ?: "", itemBean?.contentType
                            ?: "")
                            ?.run {
                                if (requestStatus == RequestStatus.SUCCESS) {
                                    ToastManager.showSuccess("删除成功")
                                    itemBean?.contentId?.let {
                                        // Publishes the deleted contentId so other screens can
                                        // drop it before this page closes.
                                        activity.getApplicationScopeViewModel(SharedViewModel::class.java)
                                            .asyncDeleteState(it)
                                    }
                                    finish()
                                }
                            }
                        }
                    }
                }

            )
    }

    private fun operationCollection() {
        // The request runs inside loginOperation's callback; the collect flag is flipped later in
        // the collectionData observer.
        UserModel.getInstance().loginOperation(this) {
            mViewModel.requestCollection(itemBean?.contentId, itemBean?.contentType)
        }

    }

    override fun wrapHolder() {
        super.wrapHolder()
        // Retry reloads with the current contentId and contentType, which already hold the passed
        // item's values when one was given.
        holder = pageHelper.wrap(mBinding.rlRoot)
            .withRetry {
                getData(
                    contentId,
                    contentType,
                )
            }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_dynamic_detail, BR.vm).addBindingParams(
            BR.adapter, MultipleAdapter(this, this).apply {
                to("head", *arrayOf(false, true, "全部评论"))
                to("comment", *arrayOf(false, false, itemBean?.contentType ?: "1"))
                to("empty", 175)
            }
        ).addBindingParams(BR.click, ClickProxy())
            .setPageStatus("request_status")
    }

    override fun onBindViewModel(): Class<DynamicDetailViewModel> {
        return DynamicDetailViewModel::class.java
    }

    /**
     * Bound to the layout as BR.click, so these methods serve as view click handlers.
     */
    inner class ClickProxy {
        /**
         * Uses the same scroll as the toComment path: the header row at position 1 goes to the
         * top.
         */
        fun toCommentPosition() {
            (mBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        }

        fun requestLike() {
            UserModel.getInstance().like(this@DynamicDetailActivity) {
                // Requests the opposite of the current state, so a liked item sends false. Nothing
                // changes if itemBean is null or the result is false.
                itemBean?.let { item ->
                    mViewModel.requestLike(!item.isLike(), LikeBody(item.contentId, item.contentType))
                        .observe(this@DynamicDetailActivity) {
                            if (it) {
                                // handleLike must run before reading item.isLike(), so the icon
                                // shows the updated state.
                                mViewModel.handleLike(item)
                                mBinding.tvLike.drawableLeft(
                                    if (item.isLike()) R.mipmap.res_icon_liked else R.mipmap.res_icon_like, 8
                                )
                            }
                        }
                }
            }
        }

        fun writeComment() {
            UserModel.getInstance().comment(this@DynamicDetailActivity) {
                val commentCommitDialog = CommentCommitDialog(this@DynamicDetailActivity)
                commentCommitDialog.setOnListenerCommitComment(object :
                    CommentCommitDialog.OnListenerCommitComment {
                    override fun onCommit(text: String) {
                        // Blank or whitespace-only text keeps the dialog open and shows a toast.
                        if (StringUtils.isSpace(text)) {
                            ToastManager.showDefault("评论内容不能为空")
                            return
                        }
                        commentCommitDialog.closeDialog()
                        requestComment(text)
                        // Clearing after closeDialog wipes the draft even if closing fires the
                        // dismiss listener that saves it.
                        CommentContentTemp.clear()
                    }
                })
                // A dismissal without a successful commit keeps the typed text as a draft, which
                // showHint below restores on the next open.
                commentCommitDialog.addOnDismissListener {
                    CommentContentTemp.tempSave(commentCommitDialog.getText())
                }
                commentCommitDialog.showHint("评论", CommentContentTemp.getTempContent())
            }

        }
    }

    /**
     * 请求评论 需要检车评论是否规范
     */
    private fun requestComment(content: String) {
        // The comment is sent only after the sensitivity check returns a non-null result; a null
        // result drops it without a message.
        itemBean?.let { item ->
            mViewModel.requestSensitiveCheck(SensitiveBody(content)).observe(this) {
                if (it != null) {
                    mViewModel.requestSendCommentContent(
                        CommentBody(
                            contentId = item.contentId,
                            contentType = item.contentType,
                            commentContent = content

                        )
                    ).observe(this) { comment ->
                        if (comment != null)
                        {
                            // Author fields come from the signed-in user so the new row can show
                            // them, defaulting to "" and false.
                            comment.createNickName = UserManager.getUser(this)?.customer?.nickName?:""
                            comment.createAvatar = UserManager.getUser(this)?.customer?.avatar?:""
                            comment.stared = UserManager.getUser(this)?.customer?.stared?:false
                            ToastManager.showSuccess("评论成功")
                            // Adds one to the count on both the item and the bound counter;
                            // onDestroy later shares this value.
                            item.addCommentCount()
                            mViewModel.commentCount.set(item.commentCount)
                            mBinding.adapter?.apply {
                                // Index 2 is the first row under the content and header. The
                                // EMPTY-typed removal targets the placeholder, and the new comment
                                // then goes to the top of the comments.
                                removeDataAt(2, Status.EMPTY.type)
                                addDataAt(2, comment, Status.COMMENT.type)
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CommentContentTemp is reached statically rather than owned by this activity, so the
        // draft is cleared on open and on close.
        CommentContentTemp.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        CommentContentTemp.clear()
        // State is pushed to app-scope view models only when the last detail result was a success.
        if (!isError) {
            getApplicationScopeViewModel(GlobalShareViewModel::class.java).clearLoginState()
            asyncStateData(itemBean)
            getApplicationScopeViewModel(GlobalShareViewModel::class.java).asyncCollectState(
                GlobalShareViewModel.CollectStateBean(
                    mViewModel.collectionStatus.get() == "1", itemBean?.contentId ?: ""
                )
            )
        }

    }

    /** 同步点赞状态 同步点赞数量 同步评论数量 **/
    private fun asyncStateData(itemBean: ItemBean?) {
        // Shares like, comment and browse counts for contentId so other screens can sync.
        // autoAccBrowse is always true here, and a null item gives id "".
        getApplicationScopeViewModel(ShareViewModel::class.java).asyncShareState(
            SharedState(
                id = itemBean?.contentId ?: "",
                likeCount = itemBean?.likeCount,
                likeStatus = itemBean?.isLike(),
                commentCount = itemBean?.commentCount,
                time = mViewModel.recordTime.get(),
                autoAccBrowse = true,
                browseCount = itemBean?.browseCount
            )
        )
    }
}
