/*
 * Shows a full-width bottom dialog that shares content to WeChat chat or WeChat Moments, and can
 * also show report and delete rows. Callers open it through one of three show methods. Each one
 * stores the payload and mode flags, sets which report and delete rows are visible, and then calls
 * show(). The click handlers set in attachListener dismiss the dialog first, then read those
 * stored fields to pick an image, video or web-link share through ShareUtils. The two WeChat rows
 * are shown or hidden in attachView, depending on whether ShareUtils reports WeChat as installed.
 */
package com.zalvodex.lib_common.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.box.ktx.activity
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils

/**
 * isShowReport and isDelete are only applied by showShare; showShareImage and showShareVideo hide
 * both rows whatever these flags say.
 */
class ShareDialog(context: Context, private val isShowReport: Boolean = true, private val isDelete: Boolean = false) : BaseBottomDialog(context) {

    private var ll_share_wxp: LinearLayout? = null
    private var ll_share_wx: LinearLayout? = null
    private var deleteListener: OnDeleteListener? = null
    private var ll_share_delete: LinearLayout? = null
    private var shareBean: ShareBean? = null
    /**
     * showShareImage and showShareVideo each set only their own flag, so one set by an earlier
     * call stays set until showShare runs.
     */
    private var isShareVideo = false
    private var isShareImage = false
    private var shareImageUrl = ""
    private var shareImageRes = 0
    private var ll_share_report: LinearLayout? = null
    private var tv_enter: TextView? = null

    /** 内容Id */
    var contentId: String? = null
    /**
     * Sent with contentId as an extra to the report route; both default to an empty string when
     * showShare is called without them.
     */
    var contentType: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_bottom_share
    }

    override fun pixelsWidthScale(): Float {
        return 1.0f
    }

    override fun pixelsHeightScale(): Float {
        return 0f
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

    override fun attachView(view: View?) {
        view?.run {
            ll_share_wxp = findViewById(R.id.ll_share_wxp)
            ll_share_wx = findViewById(R.id.ll_share_wx)
            ll_share_delete = findViewById(R.id.ll_share_delete)
            ll_share_report = findViewById(R.id.ll_share_report)
            tv_enter = findViewById(R.id.tv_enter)
        }
        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        // When getInstances() returns null, the elvis yields false and both WeChat rows are
        // hidden.
        val isInstall = ShareUtils.getInstances()?.isInstall(mContext as Activity, SHARE_MEDIA.WEIXIN) ?: false
        if (isInstall) {
            ll_share_wxp?.visibility = View.VISIBLE
            ll_share_wx?.visibility = View.VISIBLE
        } else {
            ll_share_wxp?.visibility = View.GONE
            ll_share_wx?.visibility = View.GONE
        }
    }

    /**
     * The URL and the resource id are both handed to shareImageUrl; this dialog does not choose
     * between them.
     */
    fun showShareImage(imageUrl: String, imageRes: Int) {
        shareImageUrl = imageUrl
        shareImageRes = imageRes
        isShareImage = true
        ll_share_report?.visibility = View.GONE
        ll_share_delete?.visibility = View.GONE
        show()
    }

    fun showShareVideo(shareBean: ShareBean) {
        isShareVideo = true
        this.shareBean = shareBean
        ll_share_report?.visibility = View.GONE
        ll_share_delete?.visibility = View.GONE
        show()
    }

    /**
     * Each call replaces the previous deleteListener, so passing null makes a later delete tap
     * only dismiss the dialog.
     */
    fun showShare(shareBean: ShareBean, contentId: String? = "", contentType: String? = "", deleteListener: OnDeleteListener? = null) {
        this.shareBean = shareBean
        isShareImage = false
        isShareVideo = false
        this.contentId = contentId
        this.contentType = contentType
        this.deleteListener = deleteListener
        if (isShowReport) {
            ll_share_report?.visibility = View.VISIBLE
        } else {
            ll_share_report?.visibility = View.GONE
        }
        if (isDelete) {
            ll_share_delete?.visibility = View.VISIBLE
        } else {
            ll_share_delete?.visibility = View.GONE
        }
        show()
    }

    override fun attachListener() {
        tv_enter?.setOnClickListener { dismiss() }
        ll_share_wx?.setOnClickListener {
            dismiss()
            // Each share handler dismisses before sharing, so shareRelease has already run by the
            // time the share call starts.
            sharewx()
        }
        ll_share_wxp?.setOnClickListener {
            dismiss()
            sharewxp()
        }
        ll_share_delete?.setOnClickListener {
            dismiss()
            deleteListener?.onDelete()
        }
        ll_share_report?.setOnClickListener {
            dismiss()
            // Navigation to the report screen happens inside the loginOperation callback rather
            // than directly on the tap.
            UserModel.getInstance().loginOperation(context) {
                ARouter.getInstance()
                    .build("/home/report")
                    .withString("contentId", contentId)
                    .withString("contentType", contentType)
                    .navigation()
            }
        }
    }

    private fun sharewxp() {
        // If getInstances() returns null, null == false is false, so no toast appears and the run
        // block below is skipped as well; the tap then only closes the dialog.
        if (ShareUtils.getInstances()?.isInstall(context.activity()!!, SHARE_MEDIA.WEIXIN) == false) ToastManager.showDefault("未安装微信客户端")

        ShareUtils.getInstances()?.run {
            val isInstall = isInstall(context.activity()!!, SHARE_MEDIA.WEIXIN)
            if (isInstall) {
                // The image flag is checked first and neither flag is reset here; showShare clears
                // both, so a later showShare call shares the link.
                if (isShareImage) {
                    ShareUtils.getInstances()?.shareImageUrl(context.activity()!!, shareImageUrl, shareImageRes, SHARE_MEDIA.WEIXIN_CIRCLE, ShareListener())
                } else if (isShareVideo && shareBean != null) {
                    ShareUtils.getInstances()?.shareVideoUrl(context.activity()!!,
                            shareBean!!.url,
                            shareBean!!.title,
                            shareBean!!.desc,
                            shareBean!!.imageUrl ?: "",
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            ShareListener())
                } else {
                    shareCircleLink()
                }
            }
        }
    }

    /**
     * Works the same way as sharewxp, but targets WeChat chat and falls back to shareLink instead
     * of shareCircleLink.
     */
    private fun sharewx() {
        if (ShareUtils.getInstances()?.isInstall(context.activity()!!, SHARE_MEDIA.WEIXIN) == false) ToastManager.showDefault("未安装微信客户端")

        ShareUtils.getInstances()?.run {
            val isInstall = isInstall(context.activity()!!, SHARE_MEDIA.WEIXIN)
            if (isInstall) {
                if (isShareImage) {
                    ShareUtils.getInstances()?.shareImageUrl(context.activity()!!, shareImageUrl, shareImageRes, SHARE_MEDIA.WEIXIN, ShareListener())
                } else if (isShareVideo && shareBean != null) {
                    ShareUtils.getInstances()?.shareVideoUrl(context.activity()!!,
                            shareBean!!.url,
                            shareBean!!.title,
                            shareBean!!.desc,
                            shareBean!!.imageUrl ?: "",
                            SHARE_MEDIA.WEIXIN,
                            ShareListener())
                } else {
                    shareLink()
                }
            }
        }
    }

    private fun shareCircleLink() {
        // The link share is skipped without any message when the bean is null or its url or title
        // is empty; desc, imageUrl and imageRes are passed on unchecked, even when null.
        if (shareBean != null && shareBean!!.url.isNotEmpty() && shareBean!!.title.isNotEmpty()) {
            ShareUtils.getInstances()?.run {
                shareWebUrl(
                        context.activity()!!,
                        shareBean!!.url,
                        shareBean!!.title,
                        shareBean!!.desc,
                        shareBean!!.imageUrl,
                        shareBean!!.imageRes,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        ShareListener()
                )
            }
        }
    }

    private fun shareLink() {
        if (shareBean != null && shareBean!!.url.isNotEmpty() && shareBean!!.title.isNotEmpty()) {
            ShareUtils.getInstances()?.run {
                shareWebUrl(
                        context.activity()!!,
                        shareBean!!.url,
                        shareBean!!.title,
                        shareBean!!.desc,
                        shareBean!!.imageUrl,
                        shareBean!!.imageRes,
                        SHARE_MEDIA.WEIXIN,
                        ShareListener()
                )
            }
        }
    }

    /**
     * Every callback body is empty, so results, errors and cancellations are not reported to the
     * user or to callers.
     */
    inner class ShareListener : UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
        }
    }


    override fun attachData() {

    }

    override fun detachView() {

    }

    /**
     * Every dismiss call on this dialog, including those made by the click handlers, calls
     * shareRelease after the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        ShareUtils.getInstances()?.shareRelease(context)
    }


    /**
     * Used for both link and video shares; imageUrl and imageRes are optional and default to null.
     */
    data class ShareBean(val url: String, val title: String, val desc: String, val imageUrl: String? = null, val imageRes: Int? = null)

    /**
     * onDelete is called only from the delete row's click handler, after the dialog has been
     * dismissed.
     */
    interface OnDeleteListener {
        fun onDelete()
    }
}
