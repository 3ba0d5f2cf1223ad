package com.zalvodex.sharelib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.IdRes

import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.zalvodex.sharelib.config.ShareConfig
import com.zalvodex.sharelib.utils.UMImageUtils

/**
 * Singleton over the Umeng share SDK. Call preInit and then init with a ShareConfig before using
 * any instance method, because most of them read mContext.
 */
class ShareUtils private constructor() {

    companion object {
        private var shareUtils: ShareUtils? = null
        private var mContext: Context? = null

        /**
         * Double-checked creation: the outer check skips the lock once the instance exists, and
         * the inner check stops two threads that both saw null from each building one. After the
         * first call the getter never returns null.
         */
        val instances: ShareUtils?
            @JvmName("instancesValue") get() {
                if (shareUtils == null) {
                    synchronized(ShareUtils::class.java) {
                        if (shareUtils == null) {
                            shareUtils = ShareUtils()
                        }
                    }
                }
                return shareUtils
            }

        fun getInstances(): ShareUtils? = instances

        /**
         * A share-board pick from ShareBoardListenerWithUrl: shares the captured page to the picked
         * platform, the image URL as thumbnail.
         */
        @JvmStatic
        fun onShareBoardClick(
            shareUtils: ShareUtils?, activity: Activity, title: String, content: String, url: String,
            imageUrl: String?, listener: UMShareListener, snsPlatform: SnsPlatform, shareMedia: SHARE_MEDIA
        ) {
            shareUtils?.shareWebUrl(activity, url, title, content, imageUrl, null, shareMedia, listener)
        }

        /**
         * A share-board pick from ShareBoardListenerWithType: shares the captured page to the picked
         * platform; the type is the drawable shown as thumbnail.
         */
        @JvmStatic
        fun onShareBoardClickType(
            shareUtils: ShareUtils?, activity: Activity, title: String, content: String, url: String,
            type: Int, listener: UMShareListener, snsPlatform: SnsPlatform, shareMedia: SHARE_MEDIA
        ) {
            shareUtils?.shareWebUrl(activity, url, title, content, type, shareMedia, listener)
        }

        fun preInit(shareConfig: ShareConfig) {
            // mContext is assigned only here, and it holds the application context, not the
            // caller's. init and every UMShareAPI.get(mContext) call depend on it, so preInit must
            // run first.
            mContext = shareConfig.context?.applicationContext
            // Logging is switched before preInit, so the SDK's setup already follows the debug
            // flag.
            UMConfigure.setLogEnabled(shareConfig.isdebug)
            UMConfigure.preInit(
                shareConfig.context,
                shareConfig.mConfig?.appkey,
                shareConfig.mConfig?.channel
            )
        }

        fun init(shareConfig: ShareConfig) {
            UMConfigure.init(
                shareConfig.context, shareConfig.mConfig?.appkey,
                shareConfig.mConfig?.channel,
                UMConfigure.DEVICE_TYPE_PHONE, shareConfig.mConfig?.pushSecret
            )
            // A platform is registered only when its config block is present. A missing block
            // leaves that platform unconfigured rather than failing.
            if (shareConfig.mWeiXin != null) {
                PlatformConfig.setWeixin(
                    shareConfig.mWeiXin?.appId,
                    shareConfig.mWeiXin?.signMd5
                )
                // The FileProvider authority is the package name plus ".fileprovider", for example
                // com.example.app.fileprovider. The same authority is used for WeChat, QQ and
                // Sina, so the manifest must declare a provider with that exact name.
                PlatformConfig.setWXFileProvider(mContext?.packageName + ".fileprovider")
            }
            if (shareConfig.mQQZone != null) {
                PlatformConfig.setQQZone(
                    shareConfig.mQQZone?.s,
                    shareConfig.mQQZone?.s1
                )
                PlatformConfig.setQQFileProvider(mContext?.packageName + ".fileprovider")
            }
            if (shareConfig.mSinaWeibo != null) {
                PlatformConfig.setSinaWeibo(
                    shareConfig.mSinaWeibo?.appKey, shareConfig.mSinaWeibo?.appSecret,
                    shareConfig.mSinaWeibo?.callbackAddress
                )
                PlatformConfig.setSinaFileProvider(mContext?.packageName + ".fileprovider")
            }
        }
    }

    /**
     * 简单文字分享
     *
     * @param activity       上下文
     * @param share_media     分享平台
     * @param content        分享内容
     * @param umShareListener 分享回调接口
     */
    fun shareText(
        activity: Activity, share_media: SHARE_MEDIA, content: String,
        umShareListener: UMShareListener
    ) {
        ShareAction(activity).withText(content).setPlatform(share_media)
            .setCallback(umShareListener).share()
    }

    /**
     * 文字分享面板
     *
     * @param activity       上下文
     * @param content        分享内容
     * @param umShareListener 分享回调接口
     * @param share_media     分享的平台列表
     */
    fun shareBoardText(
        activity: Activity, content: String,
        umShareListener: UMShareListener, vararg share_media: SHARE_MEDIA
    ) {
        val shareAction = initShareAction(activity, *share_media)
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        // A tap on the board re-enters the single-platform share with the platform the user
        // picked. The same content and listener are reused for every choice.
        shareAction.setShareboardclickCallback { snsPlatform, shareMedia -> shareText(activity, shareMedia, content, umShareListener) }
        shareAction.open(config)
    }

    /**
     * 简单图文分享
     *
     * @param activity         上下文
     * @param content          分享的内容
     * @param share_media       分享的平台
     * @param imageUrl         分享图片链接
     * @param thumbImgId       分享缩略图
     * @param umShareListener   分享回调接口
     */
    fun shareTextAndImage(
        activity: Activity, content: String, share_media: SHARE_MEDIA,
        imageUrl: String, @IdRes thumbImgId: Int, umShareListener: UMShareListener
    ) {
        val image = UMImageUtils.getImage(activity, imageUrl)
        val thumbImage = UMImageUtils.getImage(activity, thumbImgId)
        image.setThumb(thumbImage)
        ShareAction(activity).withText(content).withMedia(image)
            .setPlatform(share_media).setCallback(umShareListener).share()
    }


    /**
     * 图片分享面板
     *
     * @param activity         上下文
     * @param content          分享的内容
     * @param imageUrl       分享图片链接
     * @param thumbImgId         微信分享缩略图
     * @param umShareListener   分享回调接口
     * @param share_medias      分享到的平台
     */
    fun shareBoardTextAndImage(
        activity: Activity, content: String,
        imageUrl: String,
        @IdRes thumbImgId: Int,
        umShareListener: UMShareListener, vararg share_medias: SHARE_MEDIA
    ) {
        val shareAction = initShareAction(activity, *share_medias)
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        shareAction.setShareboardclickCallback { snsPlatform, share_media ->
            shareTextAndImage(
                activity,
                content, share_media, imageUrl, thumbImgId, umShareListener
            )
        }
        shareAction.open(config)
    }

    fun shareWebUrl(
        activity: Activity, url: String,
        title: String, des: String, imageUrl: String?, imageRes: Int?,
        share_media: SHARE_MEDIA, umShareListener: UMShareListener
    ) {
        // Unlike the other share methods, this one tells the user why nothing was shared. Missing
        // text and a missing image produce different toasts.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)
            || TextUtils.isEmpty(des)
        ) {
            Toast.makeText(activity, "分享信息不完整", Toast.LENGTH_SHORT).show()
            return
        }
        // At least one thumbnail source is required. Either a URL or a resource id is enough.
        if (TextUtils.isEmpty(imageUrl) && imageRes == null) {
            Toast.makeText(activity, "分享图片错误", Toast.LENGTH_SHORT).show()
            return
        }
        val web = UMWeb(url)
        web.setTitle(title) //标题
        if (imageUrl != null) {
            val image = UMImageUtils.getImage(activity, imageUrl)
            // Thumbnails are compressed as PNG using the SCALE style instead of being passed on as
            // loaded.
            image.compressFormat = Bitmap.CompressFormat.PNG
            image.compressStyle = UMImage.CompressStyle.SCALE
            web.setThumb(image)
        }
        // When both imageUrl and imageRes are given, setThumb runs twice and the resource image
        // replaces the URL image.
        if (imageRes != null) {
            val thumbImage = UMImageUtils.getImage(activity, imageRes)
            thumbImage.compressFormat = Bitmap.CompressFormat.PNG
            thumbImage.compressStyle = UMImage.CompressStyle.SCALE
            web.setThumb(thumbImage)  //缩略图
        }
        web.setDescription(des)//描述
        ShareAction(activity).withMedia(web).setPlatform(share_media)
            .setCallback(umShareListener).share()
    }

    /**
     * 简单图片分享
     *
     * @param activity         上下文
     * @param imageUrl         分享图片链接
     * @param share_media       分享到的平台
     * @param umShareListener   分享回调接口
     */
    fun shareImageUrl(
        activity: Activity, imageUrl: String,
        thumbImgId: Int, share_media: SHARE_MEDIA, umShareListener: UMShareListener
    ) {
        // An empty URL returns silently. No toast is shown and umShareListener is never called.
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        val image = UMImageUtils.getImage(activity, imageUrl)
        // 0 gives no thumbnail resource; the image itself is the thumbnail then.
        val thumbImage = if (thumbImgId != 0) UMImageUtils.getImage(activity, thumbImgId) else UMImageUtils.getImage(activity, imageUrl)
        image.setThumb(thumbImage)
        ShareAction(activity).withMedia(image).setPlatform(share_media)
            .setCallback(umShareListener).share()
    }

    /**
     * 视频分享
     *
     * @param activity         上下文
     * @param url       视频链接
     * @param title      视频标题
     * @param content    视频描述
     * @param imageUrl       图片链接
     * @param share_media     分享到的平台
     * @param umShareListener   分享回调接口
     */
    fun shareVideoUrl(
        activity: Activity, url: String, title: String,
        content: String, imageUrl: String, share_media: SHARE_MEDIA,
        umShareListener: UMShareListener
    ) {
        // All four values are required. If any is empty the call does nothing and the listener
        // never fires.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)
            || TextUtils.isEmpty(content) || TextUtils.isEmpty(imageUrl)
        ) {
            return
        }
        val image = UMImageUtils.getImage(activity, imageUrl)
        image.compressFormat = Bitmap.CompressFormat.PNG
        image.compressStyle = UMImage.CompressStyle.SCALE
        val video = UMVideo(url)
        video.title = title
        video.setThumb(image)
        video.description = content
        ShareAction(activity).withMedia(video).setPlatform(share_media)
            .setCallback(umShareListener).share()
    }

    /**
     * 简单网页分享
     *
     * @param activity         上下文
     * @param url       分享的链接
     * @param title      分享题目
     * @param des    分享描述
     * @param thumbImgId    分享缩略图
     * @param share_media      微信分享到的平台
     * @param umShareListener   微信分享回调接口
     */
    fun shareWebUrl(
        activity: Activity, url: String, title: String, des: String,
        thumbImgId: Int, share_media: SHARE_MEDIA,
        umShareListener: UMShareListener
    ) {
        // Empty url, title or des returns silently, with no toast and no callback.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)
            || TextUtils.isEmpty(des)
        ) {
            return
        }
        val web = UMWeb(url)
        web.setTitle(title) //标题
        val image = UMImageUtils.getImage(activity, thumbImgId)
        web.setThumb(image)  //缩略图
        web.setDescription(des)
        ShareAction(activity).withMedia(web).setPlatform(share_media)
            .setCallback(umShareListener).share()
    }

    /**
     * 网页分享面板
     *
     * @param activity         上下文
     * @param url       分享的链接
     * @param title      分享题目
     * @param des     分享描述
     * @param thumbImgId    缩略图
     * @param umShareListener   分享回调接口
     * @param share_media      分享平台
     */
    fun shareBoardWebUrl(
        activity: Activity, url: String, title: String,
        des: String, thumbImgId: Int,
        umShareListener: UMShareListener, vararg share_media: SHARE_MEDIA
    ) {
        val shareAction = initShareAction(activity, *share_media)
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        shareAction.setShareboardclickCallback { snsPlatform, shareMedia ->
            shareWebUrl(
                activity, url, title, des, thumbImgId, shareMedia, umShareListener
            )
        }
        shareAction.open(config)
    }

    /**
     * 网页分享面板
     *
     * @param activity         上下文
     * @param url       分享的链接
     * @param title      分享题目
     * @param des     分享描述
     * @param imageUrl    缩略图链接
     * @param umShareListener   分享回调接口
     * @param share_media      分享平台
     */
    fun shareBoardWebUrl(
        activity: Activity, url: String, title: String,
        des: String, imageUrl: String,
        umShareListener: UMShareListener, vararg share_media: SHARE_MEDIA
    ) {
        val shareAction = initShareAction(activity, *share_media)
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        // null is passed for imageRes, so the thumbnail comes only from imageUrl. An empty
        // imageUrl then reaches the "分享图片错误" toast.
        shareAction.setShareboardclickCallback { snsPlatform, shareMedia ->
            shareWebUrl(
                activity, url, title, des, imageUrl, null, shareMedia, umShareListener
            )
        }
        shareAction.open(config)
    }

    /**
     * 初始化屏幕启动微信、新浪、qq的时候
     *
     * @param activity     上下文
     * @param shareMedias 分享平台，为空时默认微信、新浪
     * @return 配置好展示平台的 ShareAction
     */
    private fun initShareAction(activity: Activity, vararg shareMedias: SHARE_MEDIA): ShareAction {
        val shareAction = ShareAction(activity)
        // With no platforms passed, the board falls back to WeChat and Sina.
        if (shareMedias.isNotEmpty()) {
            shareAction.setDisplayList(*shareMedias)
        } else {
            shareAction.setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA
            )
        }
        return shareAction
    }

    /**
     * 判断是否登陆
     *
     * @param activity     上下文
     * @param share_media 分享平台
     * @return 是否登录
     */
    fun isAuth(activity: Activity, share_media: SHARE_MEDIA): Boolean {
        // Uses the application context saved by preInit, not the activity.
        return UMShareAPI.get(mContext).isAuthorize(activity, share_media)
    }

    /**
     * 登陆获取信息
     *
     * @param activity        上下文
     * @param share_media    分享平台
     * @param umAuthListener 登录授权回调接口
     */
    fun doOauthVerify(
        activity: Activity, share_media: SHARE_MEDIA,
        umAuthListener: UMAuthListener
    ) {
        // If the platform app is not installed nothing happens, and umAuthListener receives no
        // callback.
        if (isInstall(activity, share_media)) {
            UMShareAPI.get(mContext).getPlatformInfo(
                activity, share_media,
                umAuthListener
            )
        }
    }

    /**
     * 是否安装app 如qq，微信等
     *
     * @param activity 上下文
     * @param shareMedia 分享平台
     * @return 是否安装
     */
    fun isInstall(activity: Activity, shareMedia: SHARE_MEDIA): Boolean {
        return UMShareAPI.get(mContext).isInstall(activity, shareMedia)
    }

    /**
     * 删除认证
     * @param activity         上下文
     * @param share_media       平台
     * @param umAuthListener   授权回调接口
     */
    fun delOauth(activity: Activity, share_media: SHARE_MEDIA,
                 umAuthListener: UMAuthListener) {
        // Deletion is attempted only for an authorized platform. Otherwise umAuthListener is never
        // called.
        if (isAuth(activity, share_media)) {
            UMShareAPI.get(mContext).deleteOauth(activity, share_media, umAuthListener)
        }
    }

    /**
     * 退出应用 释放 UmShareApi
     *
     * @param context 上下文
     */
    fun shareRelease(context: Context) {
        // Releases the SDK instance bound to mContext. The context argument is not used.
        UMShareAPI.get(mContext).release()
    }

    /**
     * 分享回调到当前activity
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    fun onShareActivityResult(
        context: Context, requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        // The hosting activity's onActivityResult must forward here. Platform results come back
        // through this call, and without it share and auth listeners may not be notified.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }
}
