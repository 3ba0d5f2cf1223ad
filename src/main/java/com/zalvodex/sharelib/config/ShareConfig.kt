package com.zalvodex.sharelib.config

import android.content.Context

/**
 * What ShareUtils.preInit/init set the share SDK up with: the context, the debug flag, the UMeng
 * keys and each platform's keys. A platform left unset is not configured.
 */
class ShareConfig private constructor(builder: Builder) {
    val context: Context? = builder.context
    val mWeiXin: PlatformWeiXin? = builder.mWeiXin
    val mSinaWeibo: PlatformSinaWeibo? = builder.mSinaWeibo

    // No builder call sets these: the app passes no UMeng keys, no QQ keys and no debug flag.
    val isdebug: Boolean = false
    val mConfig: UmConfig? = null
    val mQQZone: PlatformQQZone? = null

    class Builder {
        internal var context: Context? = null
        internal var mWeiXin: PlatformWeiXin? = null
        internal var mSinaWeibo: PlatformSinaWeibo? = null

        fun setContext(context: Context?) = apply { this.context = context }

        fun setPlatformWeiXin(weiXin: PlatformWeiXin) = apply { this.mWeiXin = weiXin }

        fun setPlatformSinaWeibo(sinaWeibo: PlatformSinaWeibo) = apply { this.mSinaWeibo = sinaWeibo }

        fun creatConfig() = ShareConfig(this)
    }
}
