/*
 * Shows one comment with a paged list of its replies, and lets the user post a new reply to it.
 * The comment comes either from the routed "comment" object or, when only commentId is given, from
 * the view model, whose commentData callback then runs setCommentData. setCommentData puts the
 * comment at the top and starts the reply request. Each page of replies comes back through ld,
 * which adds a header on page 1 and then the reply items. Load-more and replying both read the
 * current commentBean, and CommentContentTemp keeps an unsent draft between dialog openings while
 * the screen lives.
 */
package com.galbenor.module_home.page

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.comment.CommentContentTemp
import com.galbenor.module_home.databinding.ActivityCommentDetailBinding
import com.galbenor.module_home.page.item.CommentDataItem
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.Status
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.state.CommentDetailViewModel
import com.galbenor.module_home.widget.CommentCommitDialog
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/home/commentDetail")
class CommentDetailActivity : BaseMvvmActivity<ActivityCommentDetailBinding, CommentDetailViewModel>() {

    /**
     * When this is null, initData falls back to fetching the comment by commentId.
     */
    @JvmField
    @Autowired(name = "comment")
    var commentBean: CommentBean? = null

    @JvmField
    @Autowired
    var commentId: String? = null

    /**
     * A null value becomes "0" for adapter mappings but "1" in the CommentBody sent by
     * requestReply.
     */
    @JvmField
    @Autowired
    var contentType: String? = null

    override fun initData() {
        // Each componentData value is added under the comment type, with the same mapping flags
        // used for the reply list.
        mViewModel.componentData.observe(this) { data ->
            mBinding.adapter?.to(Status.COMMENT.type, true, false, contentType ?: "0")
                ?.addData(data, Status.COMMENT.type)
        }

        mViewModel.ld.observe(this) { data ->
            when {
                data.requestStatus == RequestStatus.SUCCESS -> {
                    val pageBean = (data.responseBean?.data as PageBean<CommentBean>?)
                    if (pageBean != null) {
                        // The header is added only for the first page so later pages do not repeat
                        // it; its title carries totalCount, e.g. 12 replies gives a count of 12.
                        if (pageBean.currentPage == 1) {
                            mBinding.adapter?.to(
                                Status.HEAD.type, false, true,
                                "全部评论(${pageBean.totalCount})"
                            )?.addData("2", Status.HEAD.type)
                        }
                        mBinding.adapter?.to(
                            Status.COMMENT.type, true, false,
                            contentType ?: "0"
                        )
                            ?.let { adapter ->
                                val type = Status.COMMENT.type
                                // Each record is turned into an item by findItemObj for the
                                // comment type, and the whole page is added in one call.
                                adapter.addItems(
                                    pageBean.record.map {
                                        adapter.findItemObj(type, it)
                                    }
                                )
                            }
                    }
                }
                // NO_MORE and ERROR both pass true to loadFinished, while HAS_MORE passes false.
                data.requestStatus == RequestStatus.NO_MORE -> mBinding.rv.loadFinished(true)
                data.requestStatus == RequestStatus.HAS_MORE -> mBinding.rv.loadFinished(false)
                // The placeholder uses the "empty" type registered on the adapter in pageConfig.
                data.requestStatus == RequestStatus.EMPTY -> mBinding.adapter?.addData(
                    "暂无内容",
                    "empty"
                )
                data.requestStatus == RequestStatus.ERROR -> mBinding.rv.loadFinished(true)
            }
        }

        // commentBean is assigned before setCommentData so that load-more and requestReply also
        // see the fetched comment.
        mViewModel.commentData.observe(this) { data ->
            commentBean = data
            setCommentData()
        }

        // This call shows a routed comment at once; the fetch runs only when nothing was routed
        // and an id exists, and when both are null the screen stays without content.
        setCommentData()
        if (commentBean == null && commentId != null) {
            mViewModel.requestCommentData(commentId!!)
        }
    }

    /**
     * Does nothing while commentBean is null; otherwise it sets the reply prompt, adds the comment
     * with flags true, true (replies use true, false) and requests the first page of its replies.
     */
    private fun setCommentData() {
        commentBean?.also { data ->
            mBinding.tvComment.text = "回复 ${data.createNickName}:"
            mBinding.adapter?.to(Status.COMMENT.type, true, true, contentType ?: "0")
                ?.addData(data, Status.COMMENT.type)
            mViewModel.requestComment(data.id)
        }
    }

    override fun initView() {
        TopBarHelper.create(mBinding.topBar).apply {
            setTitlePart(PartFactory.title("评论详情"))
            defaultLeft {
                finish()
            }
            assemble()
        }.visibleRight(false)

        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setHasStableIds(true)
        // Posting defers the load-more setup until the list has been laid out; the callback asks
        // for the next page only once a comment is known.
        mBinding.rv.post {
            mBinding.rv.enableLoadMore({
                commentBean?.also {
                    mViewModel.requestComment(it.id, true)
                }
            }, 1)
        }
    }

    /**
     * Binds the view model, a MultipleAdapter with the "empty" type registered, and the ClickProxy
     * used by the layout.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_comment_detail, BR.vm)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this).apply {
                to("empty", 175)
            })
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<CommentDetailViewModel> {
        return CommentDetailViewModel::class.java
    }

    // Checks the reply for sensitive words, then sends it as a reply to the shown comment
    private fun requestReply(content: String) {
        // Nothing is sent while no comment is shown, and the send waits for requestSensitive to
        // emit a non-null value.
        commentBean?.also { commentBean ->
            UserModel.getInstance().comment(mContext) {
                mViewModel.requestSensitive(content)
                    .observe(this@CommentDetailActivity) { isSensitive ->
                        if (isSensitive != null) {
                            mViewModel.requestSendComment(
                                CommentBody(
                                    contentId = commentBean.contentId,
                                    contentType = contentType ?: "1",
                                    commentContent = content,
                                    // Same thread rule as CommentDataItem: the shown comment is
                                    // the parent, and its replied-to user is carried on.
                                    parentId = commentBean.id,
                                    commentReplyId = commentBean.commentReplyId
                                )
                            ).observe(this@CommentDetailActivity) { comment ->
                                if (comment != null) {
                                    // The returned comment is given the current user's nickname
                                    // and avatar, with empty strings when unknown, so the new item
                                    // shows its author without a reload.
                                    comment.createNickName = UserManager.getUser(this)?.customer?.nickName?: ""
                                    comment.createAvatar = UserManager.getUser(this)?.customer?.avatar?: ""
                                    comment.stared = UserManager.isUserHall(this@CommentDetailActivity)
                                    ToastManager.showSuccess("回复成功")
                                    // The empty-type entry at index 2 is removed before the new
                                    // reply is appended at the end.
                                    mBinding.adapter?.removeDataAt(2, Status.EMPTY.type)
                                    mBinding.adapter?.addItem(
                                        CommentDataItem(
                                            data = comment,
                                            true,
                                            contentType = contentType ?: "0"
                                        )
                                    )
                                } else {
                                    ToastManager.showDefault("回复失败")
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The draft is cleared both here and in onDestroy, so text never carries over from another
        // screen.
        CommentContentTemp.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        CommentContentTemp.clear()
    }

    inner class ClickProxy {
        fun reply() {
            val commitCommentDialog = CommentCommitDialog(this@CommentDetailActivity)
            commitCommentDialog.setOnListenerCommitComment(object :
                CommentCommitDialog.OnListenerCommitComment {
                override fun onCommit(content: String) {
                    // Whitespace-only input leaves the dialog open and shows a toast.
                    if (StringUtils.isSpace(content)) {
                        ToastManager.showDefault("评论内容不能为空")
                        return
                    }
                    // The order matters: closing runs the dismiss listener, which saves the text
                    // as a draft, and the clear after requestReply discards that draft once it has
                    // been sent.
                    commitCommentDialog.closeDialog()
                    requestReply(content)
                    CommentContentTemp.clear()
                }
            })

            // Any close without a send keeps the typed text, which showHint restores when the
            // dialog opens again.
            commitCommentDialog.addOnDismissListener {
                CommentContentTemp.tempSave(commitCommentDialog.getText())
            }

            commitCommentDialog.showHint(
                "回复 ${commentBean?.createNickName}:",
                CommentContentTemp.getTempContent()
            )
        }
    }

}
