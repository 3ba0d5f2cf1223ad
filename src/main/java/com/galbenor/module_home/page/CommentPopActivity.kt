/*
 * Shows one content item's like bar and a paged comment list, and lets the user like the item or
 * post a comment. initData attaches observers to the detail and comment LiveData, then requests
 * the detail and, when an ItemBean was passed in, the first comment page. When only an id arrives,
 * the comment request waits until the detail response is handled in synchronousData. Like and
 * comment taps go through UserModel callbacks and then the view model. A new comment is first sent
 * to sensitiveRequest, and the activity inserts it only after a non-null result. On destroy, the
 * final like and comment counts are published to the application-scoped ShareViewModel.
 */
package com.galbenor.module_home.page

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.comment.CommentContentTemp
import com.galbenor.module_home.databinding.ActivityCommentPopBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.Status
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.state.CommenPopViewModel
import com.galbenor.module_home.widget.CommentCommitDialog
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.blankj.utilcode.util.StringUtils
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.DecorViewEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.state.GlobalShareViewModel
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/home/commentPopActivity")
class CommentPopActivity : BaseMvvmActivity<ActivityCommentPopBinding, CommenPopViewModel>() {

    /**
     * Routed under the "item" key; when present, initData takes contentId and contentType from it
     * instead of the separate extras.
     */
    @Autowired(name = "item")
    @JvmField
    var itemBean: ItemBean? = null

    /**
     * When true, each value emitted by calculateHeightLiveData scrolls the list to its top.
     */
    @Autowired
    @JvmField
    var toComment: Boolean = false

    @JvmField
    @Autowired(name = "contentId")
    var contentId: String = ""

    /**
     * Stays "1" when neither this extra nor an ItemBean supplies a type.
     */
    @JvmField
    @Autowired
    var contentType: String = "1"

    var gotoCommentHeight = 0

    var contentDataItem: DataItem<*, *, *>? = null


    lateinit var helper: TopBarHelper

    override fun initData() {
        // Only SUCCESS is acted on; failed or empty detail responses leave the page unchanged.
        mViewModel.request.detailData.observe(this) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    it.responseBean?.data?.let {
                        synchronousData(it)
                    }
                }
                else -> {
                }
            }
        }
        // Maps each paging status onto the list: NO_MORE passes true to loadFinished, HAS_MORE
        // passes false.
        mViewModel.request.commentData.observe(this) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    handleCommentData(it)
                }
                RequestStatus.NO_MORE -> {
                    mBinding.rv.loadFinished(true)
                }
                RequestStatus.HAS_MORE -> {
                    mBinding.rv.loadFinished(false)
                }
                RequestStatus.EMPTY -> {
                    // Both an empty result and a failed first page show the same placeholder.
                    mBinding.adapter?.addData("暂无内容", Status.EMPTY.type)
                }
                RequestStatus.ERROR -> {
                    // A failure with rows already shown is handled like HAS_MORE, so the list is
                    // treated as having more pages.
                    if ((mBinding.adapter?.itemCount ?: 0) == 0) {
                        mBinding.adapter?.addData("暂无内容", Status.EMPTY.type)
                    } else {
                        mBinding.rv.loadFinished(false)
                    }
                }
                else -> {
                }
            }

        }

        // With a passed ItemBean, the detail and the first comment page are requested together,
        // and its id and type overwrite the extras.
        itemBean?.let {
            contentId = it.contentId
            contentType = it.contentType
            getData(it.contentId, it.contentType)
            mViewModel.request.getCommentData(it.contentId)
        }

        // Without an ItemBean only the detail is requested; synchronousData starts the comment
        // fetch once the detail arrives.
        if (itemBean == null) {
            getData(contentId, contentType)
        }

    }

    /**
     * Feeds the fetched detail to the view model and like icon. The first time it runs without an
     * ItemBean, it adopts the fetched bean and starts comments with contentId from the extras. It
     * then copies live counts onto itemBean, so onDestroy reports fresh values. For example, a
     * passed item with likeCount 3 and a detail reply of 5 leaves likeCount 5.
     */
    private fun synchronousData(data: ItemBean) {
        mViewModel.setData(data)
        changeLikeStatus(data.likeStatus)
        if (itemBean == null) {
            itemBean = data
            mViewModel.request.getCommentData(contentId)
        }

        itemBean?.apply {
            likeStatus = data.likeStatus
            likeCount = data.likeCount
            // A null addressName from the server is stored as "".
            addressName = data.addressName ?: ""
            commentCount = data.commentCount
        }


        contentDataItem?.let {
            mBinding.adapter?.refreshItem(it)
        }

    }

    private fun getData(contentId: String, contentType: String) {
        mViewModel.request.getDetailData(DetailBody(contentId, contentType))
    }


    /**
     * An empty first page shows the placeholder and disables load-more. An empty later page adds
     * nothing. Otherwise each record is wrapped as a COMMENT-type item and appended in server
     * order.
     */
    private fun handleCommentData(it: ResultData<PageBean<CommentBean>>) {
        it.responseBean?.data?.let { it ->
            if (it.record.isNullOrEmpty() && it.currentPage == 1) {
                mBinding.adapter?.addData("暂无内容", Status.EMPTY.type)
                mBinding.rv.disableLoadMore()
            } else {
                mBinding.adapter?.let { adapter ->
                    // wrap each record as a comment item before adding
                    val list = it.record.map { record ->
                        adapter.findItemObj(Status.COMMENT.type, record)
                    }
                    adapter.addItems(list)
                }
            }
        }

    }


    /**
     * Only the exact string "1" counts as liked; any other value, including "", shows the unliked
     * icon.
     */
    private fun changeLikeStatus(likeStatus: String) {
        if (likeStatus == "1") {
            mBinding.tvLike.drawableLeft(R.mipmap.res_icon_liked, 8)
        } else {
            mBinding.tvLike.drawableLeft(R.mipmap.res_icon_like, 8)
        }
    }

    /**
     * Bound to the layout as BR.click in pageConfig, so these methods are invoked from the layout.
     */
    inner class ClickProxy {

        fun toCommentPosition() {
            (mBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                0, 0
            )

        }

        fun close() {
            finish()
        }

        /**
         * Sends the opposite of the item's current like state. Only a true result lets handleLike
         * update the item, and the icon is then re-read from the updated item.
         */
        fun requestLike() {
            UserModel.getInstance().like(this@CommentPopActivity) {
                itemBean?.let { item ->
                    mViewModel.requestLike(
                        !item.isLike(), LikeBody(
                            item.contentId,
                            item.contentType
                        )
                    ).observe(this@CommentPopActivity) { result ->
                        if (result) {
                            mViewModel.handleLike(item)
                            mBinding.tvLike.drawableLeft(if (item.isLike()) R.mipmap.res_icon_liked else R.mipmap.res_icon_like, 8)

                        }
                    }

                }

            }
        }

        /**
         * Opens a comment dialog prefilled with the saved draft. Whitespace-only text shows a
         * toast and keeps the dialog open. On dismiss the current text is saved as the draft, and
         * a successful commit clears it.
         */
        fun writeComment() {
            UserModel.getInstance().comment(this@CommentPopActivity) {
                val commentCommitDialog = CommentCommitDialog(this@CommentPopActivity)
                commentCommitDialog.setOnListenerCommitComment(object :
                    CommentCommitDialog.OnListenerCommitComment {
                    override fun onCommit(text: String) {
                        if (StringUtils.isSpace(text)) {
                            ToastManager.showDefault("评论内容不能为空")
                            return
                        }
                        commentCommitDialog.closeDialog()
                        requestComment(text)
                        // Clearing after closeDialog means a draft saved by the dismiss listener,
                        // if it fires there, does not survive a successful commit.
                        CommentContentTemp.clear()
                    }
                })

                commentCommitDialog.addOnDismissListener {
                    CommentContentTemp.tempSave(commentCommitDialog.getText())
                }
                commentCommitDialog.showHint("评论", CommentContentTemp.getTempContent())
            }
        }

    }

    /**
     * Two-stage send: the text goes to sensitiveRequest first, and the comment request is made
     * only for a non-null result. The returned comment is filled with the current user's name,
     * avatar and star flag, defaulting to "" and false when no user is stored. The comment count
     * is then incremented and mirrored to the view model, and the comment is inserted at the top.
     */
    private fun requestComment(text: String) {
        itemBean?.let { item ->
            mViewModel.sensitiveRequest(text).observe(this) {
                if (it != null) {
                    mViewModel.requestSendCommentContent(
                        CommentBody(
                            item.contentId,
                            item.contentType,
                            text
                        )
                    ).observe(this) {
                        it?.let {

                            // 设置作者的名称
                            it.createNickName = UserManager.getUser(this)?.customer?.nickName ?: ""
                            it.createAvatar = UserManager.getUser(this)?.customer?.avatar ?: ""
                            it.stared = UserManager.getUser(this)?.customer?.stared ?: false
                            ToastManager.showSuccess("评论成功")
                            item.addCommentCount()
                            mViewModel.commentCount.set(item.commentCount)
                            mBinding.adapter?.apply {
                                // The EMPTY type is passed so the removal at index 0 targets the
                                // placeholder row before the new comment takes that slot.
                                removeDataAt(0, Status.EMPTY.type)
                                addDataAt(0, it, Status.COMMENT.type)
                            }
                            // Posted so the scroll runs after the insert has been laid out.
                            mBinding.rv.post {
                                mBinding.rv.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setHasStableIds(true)
        // Deferred with post until the RecyclerView is laid out. The load-more callback asks for
        // the next page only when itemBean is set, and passes true to getCommentData.
        mBinding.rv.post {
            mBinding.rv.enableLoadMore({
                itemBean?.contentId?.let {
                    mViewModel.request.getCommentData(it, true)
                }
            }, 5)



            (getApplicationScopeViewModel(SharedViewModel::class.java)).calculateHeightLiveData.observe(
                this
            ) {
                gotoCommentHeight = it
                if (toComment) {
                    (mBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0,
                        0
                    )
                }
            }


        }

    }


    /**
     * Configures the adapter with three row types: the head row titled "全部评论", comment rows and
     * the empty placeholder. The comment row reads itemBean's type when pageConfig runs, falling
     * back to "1" while itemBean is still null.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_comment_pop, BR.vm)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this).apply {
                to("head", false, true, "全部评论")
                to("comment", false, false, itemBean?.contentType ?: "1")
                to("empty", 175)
            })
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<CommenPopViewModel> {
        return CommenPopViewModel::class.java
    }

    override fun enableBar(): Boolean {
        return false
    }


    /**
     * Clears any leftover draft, so text typed for another item is not offered here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommentContentTemp.clear()
    }

    /**
     * Publishes the final state to ShareViewModel: contentId falls back to "" when itemBean is
     * null, and fields this page does not track are passed as null.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.sendEvent(DecorViewEvent(-100))
        CommentContentTemp.clear()
        getApplicationScopeViewModel(GlobalShareViewModel::class.java)
            .clearLoginState()

        val shareState = SharedState(
            itemBean?.contentId ?: "",
            itemBean?.likeCount,
            itemBean?.isLike(),
            null,
            null,
            itemBean?.commentCount,
            null,
            mViewModel.recordTime.get(),
            null,
            null
        )
        getApplicationScopeViewModel(ShareViewModel::class.java)
            .asyncShareState(shareState)

    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the exit animation replaces the default transition.
        overridePendingTransition(R.anim.exit_audio_play_detail_slide_in, R.anim.exit_audio_play_detail_slide_out)
    }


}
