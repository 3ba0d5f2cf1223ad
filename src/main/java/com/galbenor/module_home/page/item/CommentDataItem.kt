/*
 * Shows one comment in a RecyclerView list and handles replying, liking, deleting and navigation
 * from it. onBindData passes the CommentBean to a per-item CommentDataItemViewModel, then sets the
 * avatar, badges, indent, like icon and up to three inline replies on the binding. User actions
 * arrive through ClickProxy, which the binding holds, and through a long press. Requests run in
 * the binding lifecycle owner's coroutine scope and report back through LiveData observed on that
 * same owner. Results change the item's data in place (reply list, like flag) and redraw the
 * affected views, and a successful delete removes the item.
 */
package com.galbenor.module_home.page.item

import android.app.Activity
import android.util.Log
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemCommentContentBinding
import com.galbenor.module_home.page.item.state.CommentDataItemViewModel
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.DeleteCommentBody
import com.galbenor.module_home.page.state.CommentDetailViewModel
import com.galbenor.module_home.page.state.DynamicDetailViewModel
import com.galbenor.module_home.widget.CommentCommitDialog
import com.galbenor.module_home.widget.CommentDeleteDialog
import com.galbenor.module_home.widget.OnCommentDeleteListener
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.drawableRight
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.TagTextView
import com.zalvodex.lib_common.widget.tagtextview.ex.setSpecificTextColor

/**
 * isHead marks the comment shown at the top of a detail page, drawn without indent or inline
 * replies. isDetail changes how replies are addressed and where a new reply is delivered, and
 * contentType is passed with sent replies and to the comment detail page.
 */
@ItemAuto(type = "comment")
class CommentDataItem constructor(
    data: CommentBean,
    private val isDetail: Boolean = false,
    private val isHead: Boolean = false,
    private val contentType: String = "0"
) :
    DataItem<ItemCommentContentBinding, CommentBean, BaseDataBindingViewHolder>(data) {

    private var detailViewModel: DynamicDetailViewModel? = null

    /**
     * Each item owns its own view model, so the bound data, like count and delete result never
     * leak between rows.
     */
    val viewModel = CommentDataItemViewModel()

    override fun onBindData(
        binding: ItemCommentContentBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        detailViewModel = getContextScopeViewModel(DynamicDetailViewModel::class.java)

        binding?.let {
            it.vm = viewModel
            it.click = ClickProxy()

            viewModel.setData(data)

            // Observers are cleared before adding one because an item can be bound many times on
            // the same owner. Without this, one delete would call removeItem once per earlier
            // bind.
            it.lifecycleOwner?.apply {
                viewModel.commentDelete.removeObservers(this)
                viewModel.commentDelete.observe(this) { result ->
                    if (result) {
                        removeItem()
                    }
                }
            }

            data?.let { comment ->
                it.ivAvatar.loadImage(
                    comment.createAvatar,
                    R.mipmap.default_head_img
                )

                if (comment.createVehicleMark.isNotEmpty()) {
                    it.tvCarType.isVisible = true
                    it.tvCarType.text = comment.createVehicleMark
                } else {
                    it.tvCarType.isVisible = false
                }

                it.ivHallFame.isVisible = comment.stared

                // Only statuses "2" and "3" show the status label, and every other value,
                // including unknown ones, hides it.
                when (comment.status) {
                    "1" -> it.tvCommentStatus.isVisible = false
                    "2" -> it.tvCommentStatus.isVisible = true
                    "3" -> it.tvCommentStatus.isVisible = true
                    else -> it.tvCommentStatus.isVisible = false
                }

                // When the comment answers someone, the content text is set again from the view
                // model and replyName is tinted in the main app colour inside it.
                comment.replyName?.let { name ->
                    val tvCommentContent = mBinding.tvCommentContent
                    tvCommentContent.text = viewModel.commentContent.get()
                    tvCommentContent.setSpecificTextColor(
                        tvCommentContent.context.resources.getColor(R.color.app_main_color),
                        name
                    )
                }
            }

            if (LogAssistant.isLogEnabled) {
                Log.d(LogAssistant.logPrefix, composeLogMessage("isHead:$isHead"))
            }
            // The head comment sits flush left and has no divider or reply block. Other rows
            // indent content and time by 60dp so they line up past the avatar.
            if (isHead) {
                var tvContentParams =
                    it.tvCommentContent.layoutParams as RelativeLayout.LayoutParams
                tvContentParams.leftMargin = 0

                var tvTimeParams = it.tvCommentTime.layoutParams as RelativeLayout.LayoutParams
                tvTimeParams.leftMargin = 0

                it.lineView.isVisible = false
                it.llReply.isVisible = false
            } else {
                var tvContentParams =
                    it.tvCommentContent.layoutParams as RelativeLayout.LayoutParams
                tvContentParams.leftMargin = DisplayUtil.dpToPx(60)

                var tvTimeParams = it.tvCommentTime.layoutParams as RelativeLayout.LayoutParams
                tvTimeParams.leftMargin = DisplayUtil.dpToPx(60)

                it.lineView.isVisible = true
                setReply()
            }

            handleClick()
        }
    }

    /**
     * A long press offers deletion only when the signed-in user wrote the comment and it is not
     * the head. Both ids are compared as values, and a null data never matches.
     */
    override fun onLongItemClick(): Boolean {
        val carId = UserManager.getUserId(mContext)
        if (carId == data?.createUser) {
            //主页面不能删除自己评论
            if (!isHead) {
                CommentDeleteDialog(mContext, object : OnCommentDeleteListener {
                    override fun onDelete() {
                        // Deletion needs the confirmation dialog. If the binding has no lifecycle
                        // owner, nothing is sent. Missing ids are sent as empty strings.
                        UserModel.getInstance().cancelDialog(mContext, {
                            mBinding.lifecycleOwner?.lifecycleScope?.let { scope ->
                                viewModel.requestDelete(
                                    DeleteCommentBody(
                                        data?.contentId ?: "",
                                        data?.id ?: ""
                                    ), scope
                                )
                            }
                        }, "确定删除评论?")
                    }

                }).show()
            }
        }

        // The parent's result is returned whether or not the dialog was shown.
        return super.onLongItemClick()
    }

    /*处理点赞点击图标*/
    private fun handleClick() {
        data?.let {
            if (it.isFabulous) {
                mBinding.likeView.drawableRight(
                    R.mipmap.res_icon_liked,
                    14
                )
            } else {
                mBinding.likeView.drawableRight(
                    R.mipmap.res_icon_like,
                    14
                )
            }
        }
    }


    /**
     * Everything is hidden first, so a comment with a null or empty reply list shows no reply
     * block, even on a recycled row.
     */
    private fun setReply() {
        mBinding.llReply.isVisible = false
        mBinding.tvCommentMore.isVisible = false
        data?.comments?.let {
            mBinding.llReply.isVisible = it.isNotEmpty()

            mBinding.tvReplyOne.isVisible = false
            mBinding.tvReplyTwo.isVisible = false
            mBinding.tvReplyThree.isVisible = false
            // count only advances inside the three branches. A fourth or later reply matches no
            // branch, so at most three rows are filled.
            var count = 1
            it.forEach { reply ->
                when (count) {
                    1 -> {
                        mBinding.tvReplyOne.isVisible = true
                        setReplyContent(mBinding.tvReplyOne, reply)
                        count++
                    }
                    2 -> {
                        mBinding.tvReplyTwo.isVisible = true
                        setReplyContent(mBinding.tvReplyTwo, reply)
                        count++
                    }
                    3 -> {
                        mBinding.tvReplyThree.isVisible = true
                        setReplyContent(mBinding.tvReplyThree, reply)
                        count++
                    }
                }
            }

            // The "more" label carries the full list size. For example, 5 replies show three rows
            // and a label with 5, while exactly 3 replies show no label.
            if (it.size > 3) {
                mBinding.tvCommentMore.isVisible = true
                mBinding.tvCommentMore.text = "查看全部${it.size}条回复"
            } else {
                mBinding.tvCommentMore.isVisible = false
            }
        }
    }

    /*设置评论回复内容*/
    private fun setReplyContent(tv: TagTextView, bean: CommentBean) {
        // A commentReplyId other than "0" means the reply answers another reply, so the text takes
        // the form "writer, separator, target: content". Otherwise it is "writer: content".
        if (bean.commentReplyId != "0") {
            tv.text = "${bean.createNickName} 回复 ${bean.replyName}:${bean.commentContent}"
            tv.setSpecificTextColor(tv.context.resources.getColor(R.color.app_main_color),
                bean.createNickName, listener = object : OnTagClickListener {
                    override fun onTagClick(tagIndex: Int) {
                        if (tagIndex == 0) {
                            toPersonHome(bean)
                        } else {
                            mBinding.click?.toDetail()
                        }
                    }
                })

            // The target name starts after the writer's name plus the four-character separator
            // (space, two characters, space). A writer name of length 3 colours from 7 to 7 plus
            // the target's length. replyName must not be null here, because !! throws.
            tv.setSpecificTextColor(tv.context.resources.getColor(R.color.app_main_color),
                bean.createNickName.length + 4, bean.createNickName.length + 4 + bean.replyName!!.length,
                listener = object : OnTagClickListener {
                    override fun onTagClick(tagIndex: Int) {
                        mBinding.click?.toDetail()
                    }
                })
        } else {
            tv.text = "${bean.createNickName}:${bean.commentContent}"
            tv.setSpecificTextColor(tv.context.resources.getColor(R.color.app_main_color),
                bean.createNickName, listener = object : OnTagClickListener {
                    override fun onTagClick(tagIndex: Int) {
                        if (tagIndex == 0) {
                            toPersonHome(bean)
                        } else {
                            mBinding.click?.toDetail()
                        }
                    }
                })
        }
    }

    /*跳转到个人主页页面*/
    private fun toPersonHome(bean: CommentBean) {
        ARouter.getInstance().build("/home/personalHome")
            .withString("userId", bean.createUser)
            .navigation()
    }

    /**
     * The layout calls these methods through the binding's click variable, which onBindData sets.
     */
    inner class ClickProxy {
        /*回复*/
        fun reply() {
            // The dialog needs an Activity, so mContext is cast and this throws if the item was
            // given another kind of Context.
            val dialog = CommentCommitDialog(mContext as Activity)
            dialog.setOnListenerCommitComment(object : CommentCommitDialog.OnListenerCommitComment {
                override fun onCommit(text: String) {
                    mBinding.lifecycleOwner?.let { owner ->
                        data?.let {
                            replyComment(it, owner, text)
                        }
                    }
                    // The dialog closes after commit even when there is no lifecycle owner and
                    // nothing was sent.
                    dialog.closeDialog()
                }
            })
            dialog.showHint("回复 ${data?.createNickName}:")
        }

        /*跳转评论详情页面*/
        fun toDetail() {
            // The detail page gets a copy whose comments field is set to null. It is passed as the
            // "comment" extra together with contentType.
            val bean = data?.copy()
            bean?.comments = null

            ARouter.getInstance().build("/home/commentDetail")
                .withSerializable("comment", bean)
                .withString("contentType", contentType)
                .navigation()
        }

        /*跳转到个人主页页面*/
        fun toPersonHome() {
            ARouter.getInstance().build("/home/personalHome")
                .withString("userId", data?.createUser)
                .navigation()
        }

        /*喜欢*/
        fun toLike() {
            // A like is only requested while the binding has a lifecycle owner, because the result
            // is observed on it.
            mBinding.lifecycleOwner?.let { owner ->
                data?.let {
                    requestLike(it, owner)
                }
            }
        }
    }

    override fun getItemLayoutRes() = R.layout.item_comment_content

    /**
     * The string id is parsed as a Long. A null id gives null, and a non-numeric id makes toLong
     * throw.
     */
    override fun getItemId(): Long? {
        return data?.id?.toLong()
    }

    /*回复评论得结构*/
    fun replyComment(comment: CommentBean, owner: LifecycleOwner, text: String) {
        var replyName = ""
        var replyAvatar = ""
        // Inside a detail page, a non-head row is itself a reply. The new reply is then posted
        // under its parent comment and aimed at its author, and that author's name and avatar are
        // kept for the local copy.
        val isReplay = isDetail && !isHead
        if (isReplay) {
            replyName = comment.createNickName
            replyAvatar = comment.createAvatar
        }

        UserModel.getInstance().comment(mContext) {
            // The text is first checked by the sensitive-word request. Only when that LiveData
            // emits is the comment sent, with parent and reply ids chosen by isReplay.
            viewModel.requestSensitive(owner.lifecycleScope, text).observe(owner) {
                viewModel.requestSendComment(
                    owner.lifecycleScope,
                    CommentBody(
                        comment.contentId,
                        contentType,
                        text, if (isReplay) comment.parentId else comment.id,
                        if (isReplay) comment.createUser else comment.commentReplyId
                    )
                ).observe(owner) { bean ->
                    bean?.let { it ->
                        it.createNickName = UserManager.getUser(mContext)?.customer?.nickName ?: ""
                        // The server's bean is filled with the current user's nickname, avatar and
                        // hall status before display. Missing user data falls back to empty
                        // strings.
                        it.createAvatar = UserManager.getUser(mContext)?.customer?.avatar ?: ""
                        it.stared = UserManager.isUserHall(mContext)
                        if (isReplay) {
                            it.replyName = replyName
                            it.replyAvatar = replyAvatar
                        }
                        // The new reply is appended to this item's own list. Outside a detail page
                        // the inline rows are redrawn, and inside one the bean is handed to
                        // CommentDetailViewModel to add to that page.
                        this@CommentDataItem.data?.comments?.add(it)

                        if (!isDetail) {
                            setReply()
                        } else {
                            getContextScopeViewModel(CommentDetailViewModel::class.java).componentData.value =
                                it
                        }
                    }
                }
            }
        }
    }

    /*点赞回复评论*/
    private fun requestLike(comment: CommentBean, owner: LifecycleOwner) {
        // The request asks for the opposite of the current flag. For example, a liked comment
        // sends false, so the flag and icon change only after the server reports success.
        UserModel.getInstance().like(mContext) {
            viewModel.requestCommentLike(
                owner.lifecycleScope,
                !comment.isFabulous,
                comment.id
            ).observe(owner) {
                if (it) {
                    comment.flipFabulous()
                    mBinding.likeView.drawableRight(
                        if (comment.isFabulous) {
                            R.mipmap.res_icon_liked
                        } else {
                            R.mipmap.res_icon_like
                        },
                        14
                    )
                    // handleLike returns the updated count, which is written as text into the view
                    // model for the bound label.
                    viewModel.commentLikeCount.set(comment.handleLike().toString())
                }
            }
        }
    }
}
