/*
 * Shows one article's detail as a single list. When the detail request succeeds, the code adds a
 * header item, a web item built from the detail serialized to JSON, and a section-type item, and
 * comment pages are appended after them as load-more fires. A scroll listener fades the top bar
 * from transparent to white over 375 dp and switches to dark icons past 80%. Like, collect,
 * comment and delete actions go through login-gated calls on the view model, whose LiveData
 * results update the shared `detail` bean and the views. On destroy, the final counts and statuses
 * are pushed to app-scoped view models and the event bus.
 */
package com.galbenor.module_home.page

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.comment.CommentContentTemp
import com.galbenor.module_home.databinding.ActivityInfoDetailBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.item.CommentDataItem
import com.galbenor.module_home.page.item.CommonEmptyDataItem
import com.galbenor.module_home.page.item.HeadInfoDataItem
import com.galbenor.module_home.page.item.HeadTypeDataItem
import com.galbenor.module_home.page.item.WebDataItem
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.state.InfoDetailViewModel
import com.galbenor.module_home.widget.CommentCommitDialog
import com.galbenor.module_home.widget.STATUS_DEL_CONTENT
import com.galbenor.module_service.event.BrowseCountEvent
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_service.state.SharedState
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.box.ktx.drawableLeft
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.state.GlobalShareViewModel
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 资讯详情
 */
@Route(path = "/home/info/detail")
class InfoDetailActivity : BaseMvvmActivity<ActivityInfoDetailBinding, InfoDetailViewModel>() {
    /**
     * Bean from the last successful detail request, null until then; like, collect, share and the
     * destroy-time sync all read their ids and statuses from it.
     */
    var detail: ItemBean? = null

    /**
     * Filled from intent extras by the ARouter injector; when it stays null, every request sends
     * an empty string instead.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * Sent with every request; in setTopBar "3" and "2" choose different conditions for showing
     * the share button, and comment items receive it too.
     */
    @JvmField
    @Autowired
    var contentType = "2"

    /**
     * Only matters with contentType "2": it gates the share button there and is part of the first
     * flag passed to ShareDialog.
     */
    @JvmField
    @Autowired
    var isNoR: Boolean = true

    var time: String? = null

    private var helper: TopBarHelper? = null

    /**
     * True once scrolling passes 80% of the fade distance; changeCollection uses it to pick the
     * dark or light uncollected icon.
     */
    var isDown: Boolean = false

    /**
     * Running sum of every vertical scroll delta, so it tracks the offset from the top without
     * asking the RecyclerView for it.
     */
    var mDistance: Int = 0

    /**
     * Set by a failed detail request and cleared by the next success; while true, like and comment
     * clicks return early.
     */
    var isError: Boolean = false

    override fun enableBar(): Boolean = false

    override fun initView() {
        // The status bar stays transparent with dark text, so the list header shows beneath the
        // top bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColorTransform(R.color.white)
            .statusBarAlpha(0f)
            .init()
        ImmersionBar.with(this, false)
            .transparentNavigationBar().init()
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Pull-to-refresh is off; only load-more is used, and each load-more asks the view model
        // for comments with the true flag.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mViewModel.requestComment(contentId ?: "", true)
        }
        // Runs after layout so the top bar can be pushed below the status bar by the height
        // ImmersionBar reports.
        mBinding.topBar.post {
            mBinding.topBar.setAlpha()
            mBinding.topBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        }
        // The helper must exist before setTopBar, which draws the initial light, not-collected
        // icons.
        helper = TopBarHelper.create(mBinding.topBar)
        setTopBar()
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setHasStableIds(true);

        mBinding.rv.post {
            mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: after scrolling 300 dp down, per is 0.8, so the alpha is 204 and
                    // the icons stay light because isDown needs per above 0.8. At 375 dp or more,
                    // per is clamped to 1 and the alpha is 255. Below 0.1 the icons are not
                    // redrawn and keep whatever they last showed.
                    val firstHeight = DisplayUtil.dpToPx(375)
                    mDistance += dy
                    var per: Float = abs(mDistance * 1f / firstHeight)
                    if (per > 1.0) per = 1f
                    if (per > 0.1) {
                        val isDown = per > 0.8
                        // The collect icon follows the status stored on detail, so redraws during
                        // scrolling keep the collected state.
                        setTopBar(isDown, detail?.collectStatus == "1")
                    }
                    isDown = per > 0.8
                    val ap = (255 * per).toInt()
                    mBinding.topBar.setBackgroundColor(Color.argb(ap, 255, 255, 255))
                }
            })
        }
    }

    override fun initData() {
        // On page 1 with no records, a single empty-state item is added and load-more stops.
        // Otherwise one CommentDataItem per record is appended after the items already in the
        // list.
        mViewModel.commentLiveData.observe(this) { page ->
            if (page.currentPage == 1) {
                if (page.record.isNullOrEmpty()) {
                    mBinding.adapter?.addItem(CommonEmptyDataItem("暂无内容"))
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }
            }
            val items = ArrayList<DataItem<*, *, *>>()
            page.record.forEach {
                items.add(CommentDataItem(it, contentType = contentType))
            }
            mBinding.adapter?.addItems(items)
        }

        mViewModel.collectLiveData.observe(this) {
            // Storing the status on detail keeps later scroll redraws in setTopBar consistent with
            // the new icon.
            this.detail?.collectStatus = if (it) "1" else "0"
            changeCollection(it)
        }

        mViewModel.emptyComment.observe(this) {
            // True only finishes the footer, so load-more stays available; false marks that there
            // are no more comments.
            if (it) mBinding.refreshLayout.finishLoadMore()
            else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Order matters: header, web and section items take positions 0 to 2, which the inserted
        // comment at index 3 and the scroll to position 2 rely on.
        mViewModel.detailLiveData.observe(this) { it ->
            holder?.showSuccess()
            isError = false
            detail = it
            val json = Gson().toJson(it)
            mBinding.adapter?.addItem(HeadInfoDataItem(it))
            mBinding.adapter?.addItem(WebDataItem(json))
            mBinding.adapter?.addItem(HeadTypeDataItem("2",true))

            // The view model is seeded with the detail before the like and collect icons are drawn
            // from its statuses.
            mViewModel.init(it)
            changeLikeStatus(it.likeStatus)
            changeCollection(it.collectStatus == "1")
        }
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).observeLoginState()
            .observe(this) {
                // A non-null login state refreshes every header item in place with the "login"
                // payload instead of rebuilding the list.
                if (it != null) {
                    mBinding.adapter?.data?.let {
                        for (i in it.indices) {
                            val data = it[i]
                            if (data is HeadInfoDataItem) {
                                mBinding.adapter?.refreshItem(data, "login")
                            }
                        }
                    }
                }
            }

        mViewModel.errorLiveData.observe(this) { err ->
            this.isError = true
            // Only this exact error text shows the deleted-content status page carrying the
            // message; every other error shows the generic error page, whose retry calls
            // requestData.
            if (err == "内容已删除")
                holder?.withData(err)?.showStatus(STATUS_DEL_CONTENT)
            else holder?.showError()
        }

        mViewModel.sensitiveLiveData.observe(this) { content ->
            if (content != null) {
                mViewModel.requestSendComment(
                    CommentBody(
                        contentId ?: "",
                        contentType,
                        content
                    )
                )
            }
        }

        mViewModel.addComment.observe(this) { it ->
            if (it != null) {
                //填充数据
                it.createNickName = UserManager.getUser(this)?.customer?.nickName ?: ""
                // The returned comment is filled with the current user's avatar and star flag,
                // empty or false when no user is found.
                it.createAvatar = UserManager.getUser(this)?.customer?.avatar ?: ""
                it.stared = UserManager.getUser(this)?.customer?.stared ?: false
                ToastManager.showSuccess("评论成功")
                // New comments go to index 3, right after the three fixed items. If
                // originalItemSize is above 3 and index 3 holds the empty-state item, that item is
                // removed first, so the comment replaces it.
                mBinding.adapter?.let { adapter ->
                    if (adapter.originalItemSize > 3) {
                        val third = adapter.data[3]
                        if (third is CommonEmptyDataItem) {
                            adapter.removeItem(third)
                        }
                    }
                    adapter.addItemAt(3, CommentDataItem(it, contentType = contentType))
                }
                // The count is raised locally and pushed to the bound commentCount field, with no
                // refetch.
                detail?.addCommentCount()
                mViewModel.commentCount.set(detail?.commentCount)
            }

        }
        mViewModel.likeLiveData.observe(this) { success ->
            if (success) {
                // handleLike runs first, and the icon is then chosen from detail.isLike() as it
                // stands afterwards.
                mViewModel.handleLike(detail)
                mBinding.tvLike.drawableLeft(if (detail?.isLike() == true) R.mipmap.res_icon_liked else R.mipmap.res_icon_like, 8)
            }
        }
        // The first request is made only after every observer above is attached.
        requestData()
    }

    private fun requestData() {
        // Shows the loading state before each request; the holder's retry action reuses this
        // method.
        holder?.showLoading()
        mViewModel.requestDetail(contentId ?: "", contentType)
    }

    /**
     * 点赞状态改变
     */
    private fun changeLikeStatus(likeStatus: String?) {
        if (likeStatus == "1") {
            mBinding.tvLike.drawableLeft(R.mipmap.res_icon_liked, 8)
        } else {
            mBinding.tvLike.drawableLeft(R.mipmap.res_icon_like, 8)
        }
    }

    /**
     * 收藏/取消收藏 的状态改变
     */
    private fun changeCollection(isCollection: Boolean) {
        // Replaces only the second right part: the filled icon when collected, otherwise the dark
        // or light outline depending on isDown.
        helper?.setRight2Part(
            PartFactory.image(
                if (isCollection) R.drawable.res_icon_colled
                else if (isDown) R.drawable.res_icon_coll else R.drawable.res_icon_coll_f
            ).listener {
                operationCollect()
            }.create()
        )?.assemble()
    }

    /**
     * Called once with defaults during setup and again on every scroll step past 10%. Type "3"
     * gets a share button only when WeChat is installed, and type "2" only when isNoR is true;
     * other types get none. The back and collect parts are rebuilt on every call before the bar is
     * assembled.
     */
    fun setTopBar(isDown: Boolean = false, isCollection: Boolean = false) {
        if (contentType == "3") {
            if (ShareUtils.getInstances()?.isInstall(this, SHARE_MEDIA.WEIXIN) == true) {
                helper?.setRightPart(PartFactory.image(
                    if (isDown) R.drawable.res_icon_more else R.drawable.res_icon_more_white_f
                ).listener {
                    handleShare()
                }.create())
            }
        }
        if (contentType == "2" && isNoR) {
            helper?.setRightPart(PartFactory.image(
                if (isDown) R.drawable.res_icon_more else R.drawable.res_icon_more_white_f
            ).listener {
                handleShare()
            }.create())
        }

        helper?.setLeftPart(PartFactory.image(
            if (isDown) R.drawable.res_icon_arrow_left else R.drawable.res_icon_arrow_white_left_f
        ).listener { finish() }
            .create())
            ?.setRight2Part(PartFactory.image(
                if (isCollection) R.drawable.res_icon_colled
                else if (isDown) R.drawable.res_icon_coll else R.drawable.res_icon_coll_f
            ).listener {
                operationCollect()
            }.create())?.assemble()

    }

    private fun handleShare() {
        // True when the logged-in user's id equals the detail's customerId; it is passed to the
        // dialog as its last flag.
        val isCreate = detail?.customerId == UserManager.getUserId(this)
        val dialog = ShareDialog(this, contentType == "2" && isNoR, isCreate)
        // The share link uses detail's contentId and contentType, while the dialog's own contentId
        // and contentType come from the intent fields.
        dialog.showShare(shareBean = ShareDialog.ShareBean(
            url = "https://share.example/appshare/shareArticleDetail?contentId=${detail?.contentId}&contentType=${detail?.contentType}",
            title = detail?.title ?: "",
            desc = "一起畅享智联，更多精彩生活就在示例汽车",
            imageRes = R.drawable.ic_launcher_share
        ), contentId = contentId, contentType = contentType, deleteListener = object : ShareDialog.OnDeleteListener {
            override fun onDelete() {
                // Deletion runs in lifecycleScope. Only a SUCCESS result shows a toast, broadcasts
                // the deleted id through the app-scoped SharedViewModel, and closes the page; any
                // other result does nothing.
                lifecycleScope.launch {
                    val result = mViewModel.deleteRepository.deleteArticle(detail?.contentId?:"", detail?.contentType?:"")
                    if (result?.requestStatus == RequestStatus.SUCCESS) {
                        ToastManager.showSuccess("删除成功")
                        detail?.contentId?.let {
                            getApplicationScopeViewModel(SharedViewModel::class.java).asyncDeleteState(
                                it
                            )
                        }
                        finish()
                    }
                }
            }
        })
    }


    /**
     * 收藏
     */
    private fun operationCollect() {

        //通过登陆状态操作收藏
        (UserModel.getInstance() as UserModel).loginOperation(this) {
            mViewModel.requestCollect(contentId ?: "", contentType)
        }
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // The holder wraps rlRoot, and its retry runs requestData, which shows loading again.
        holder = pageHelper.wrap(mBinding.rlRoot).withRetry {
            requestData()
        }
    }

    /**
     * The adapter and a ClickProxy are bound as layout variables, so the layout's click bindings
     * call into ClickProxy.
     */
    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_info_detail, BR.vm)
        .addBindingParams(BR.adapter, DataBindingMultipleAdapter(this, this))
        .addBindingParams(BR.click, ClickProxy())
        .setPageStatus("request_status")

    override fun onBindViewModel(): Class<InfoDetailViewModel> = InfoDetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The draft text is cleared on both create and destroy, so a saved draft only survives
        // reopening the dialog within this page.
        CommentContentTemp.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        CommentContentTemp.clear()
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).clearLoginState()
        // Runs only if the detail loaded. The browse count goes out as an event, like and comment
        // data through ShareViewModel, and the collect status through GlobalShareViewModel.
        detail?.run {
            EventBusUtils.sendEvent(
                BrowseCountEvent(
                    contentId,
                    browseCount
                )
            )
            getApplicationScopeViewModel(ShareViewModel::class.java).asyncShareState(
                SharedState(contentId, likeCount, isLike(), null, null, commentCount, null, null, true, browseCount)
            )
            getApplicationScopeViewModel(GlobalShareViewModel::class.java).asyncCollectState(
                GlobalShareViewModel.CollectStateBean(
                    collectStatus == "1",
                    contentId
                )
            )
        }
    }

    inner class ClickProxy {
        /**
         * Ignored after a failed load. Otherwise, behind the login check, it requests the opposite
         * of the current like state; a null detail counts as not liked, so the request is a like.
         */
        fun requestLike() {
            if (isError) {
                return
            }
            //登陆操作判断
            (UserModel.getInstance() as UserModel).like(this@InfoDetailActivity) {
                mViewModel.requestLike(
                    !(detail?.isLike() ?: false), LikeBody(
                        contentId ?: "",
                        contentType
                    )
                )
            }
        }

        fun toCommentPosition() {
            mBinding.rv.layoutManager.apply {
                // Position 2 is the section item after the header and web items, so this brings
                // the comments into view with a 50 px offset.
                if (this != null)
                    (this as LinearLayoutManager).scrollToPositionWithOffset(2, 50)
                else
                    throw NullPointerException()
            }
        }

        fun writeComment() {
            // Ignored after a failed load, like requestLike.
            if (isError) {
                return
            }
            //登陆操作判断
            (UserModel.getInstance() as UserModel).comment(this@InfoDetailActivity) {
                val dialog = CommentCommitDialog(this@InfoDetailActivity)
                dialog.setOnListenerCommitComment(
                    object : CommentCommitDialog.OnListenerCommitComment {
                        override fun onCommit(text: String) {
                            // Blank or whitespace-only text is rejected and the dialog stays open.
                            if (StringUtils.isSpace(text)) {
                                ToastManager.showDefault("评论内容不能为空")
                                return
                            }
                            // Closing the dialog may trigger the dismiss listener's draft save.
                            // The clear after the sensitive-check request then empties the draft
                            // once the text has been submitted.
                            dialog.closeDialog()
                            mViewModel.requestSensitive(text)
                            CommentContentTemp.clear()
                        }
                    })
                // Any dismissal saves the typed text as a draft, which showHint passes back in the
                // next time the dialog opens.
                dialog.addOnDismissListener {
                    CommentContentTemp.tempSave(dialog.getText())
                }
                dialog.showHint("评论", CommentContentTemp.getTempContent())
            }

        }
    }

    companion object {
        private const val REGISTER_HEIGHT = "getWebviewSize"
        private const val REGISTER_TOPIC = "jumpSubject"
        private const val REGISTER_IMAGE = "getPreviewImage"
        private const val REGISTER_VIDEO = "getPreviewVideo"
        private const val CALL_CONTENT = "getLoneArticle"
        private const val LOCAL_URL = "file:///android_asset/web/ArticleDetail.html"
    }

}
