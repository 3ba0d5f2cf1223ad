/*
 * Validates a deep-link Uri against a configured scheme, host and path, reads the source, support
 * and data query parameters, and reports the outcome to a listener. The setters store
 * configuration and return the instance for chaining. listener() then builds an inner Handler that
 * reads that state and checks synchronously. The checks stop at the first failure with one cancel
 * code, so only a link with a non-empty decoded payload reaches dispatch.
 */
package com.galbenor.android.page.deeplink

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import java.net.URLDecoder

/**
 * 外部事件分发
 */
           class DeepLinkDispatcher() {

    companion object {
        /**
         * Cancel codes passed to the listener; scheme, host and path mismatches all share
         * TYPE_ILLEGAL_LINK.
         */
        const val TYPE_ILLEGAL_LINK = 1
                const val TYPE_ILLEGAL_PARAMS = 3
                const val TYPE_ILLEGAL_SOURCE = 5
                const val TYPE_NOT_SUPPORT = 7
                private const val PARAMS_KEY_SOURCE = "source"
                private const val PARAMS_KEY_SUPPORT = "support"
                /**
                 * The payload parameter name lives in the companion and is shared by every
                 * instance, so the most recent keyData call decides which key every Handler reads.
                 */
                private var PARAMS_KEY_DATA = ""
                fun create(): DeepLinkDispatcher {
                    return DeepLinkDispatcher()
                }

        /**
         * True only for a non-null intent carrying a data Uri; extras are not looked at.
         */
        fun hasDeepLinkTask(intent: Intent?): Boolean {
            if (intent == null) return false
            return intent.data != null
        }
    }

    private var source: Uri? = null
    private var scheme:String = ""
    private var host:String = ""
    /**
     * Defaults to empty, and verifyPath needs an exact match, so when path() is not called a link
     * whose path is null fails.
     */
    private var path:String = ""
    private var dataKey:String = ""
    private var listener: OnDeepLinkDispatcherListener? = null
    private var mLocalSupportVersion: Int = AppUtils.getAppVersionCode()

    fun scheme(scheme: String):DeepLinkDispatcher {
        this.scheme = scheme
        return this
    }

    fun host(host: String): DeepLinkDispatcher {
         this.host = host
         return this
    }

    fun path(path: String): DeepLinkDispatcher {
         this.path = path
         return this
    }

    fun source(source: Uri): DeepLinkDispatcher {
        this.source = source
        return this
    }

    fun keyData(key_Data: String): DeepLinkDispatcher {
        this.dataKey = key_Data
        PARAMS_KEY_DATA = key_Data
        return this
    }

    /**
     * Terminal step: it returns Unit, so nothing chains after it, and the link is fully handled
     * before it returns.
     */
    fun listener(listener: OnDeepLinkDispatcherListener) {
        this.listener = listener
        Handler(listener).handle()
    }

    interface OnDeepLinkDispatcherListener {
        fun dispatch(linkSource: String?, json: String?)
        fun cancel(type: Int)
    }

    inner class Handler(val listener: OnDeepLinkDispatcherListener) {
        fun handle() {
            // 校验
            val linkUri = source ?: return
            if (!verifyScheme(linkUri.scheme)) {
                listener.cancel(TYPE_ILLEGAL_LINK)
                return
            }
            if (!verifyHost(linkUri.host)) {
                listener.cancel(TYPE_ILLEGAL_LINK)
                return
            }
            if (!verifyPath(linkUri.path)) {
                listener.cancel(TYPE_ILLEGAL_LINK)
                return
            }
            // 获取外部信息
            val linkSource = getLinkQueryParameter(linkUri, PARAMS_KEY_SOURCE)
            val linkSupportTag = getLinkQueryParameter(linkUri, PARAMS_KEY_SUPPORT)
            // An absent data parameter decodes to null and is then rejected with
            // TYPE_ILLEGAL_PARAMS.
            val linkData = decode(getLinkQueryParameter(linkUri, PARAMS_KEY_DATA))
            // 校验获取的信息
            if (!verifyLinkSource(linkSource)) {
                listener.cancel(TYPE_ILLEGAL_SOURCE)
                return
            }
            if (!verifyLinkSupport(linkSupportTag)) {
                listener.cancel(TYPE_NOT_SUPPORT)
                return
            }
            if (TextUtils.isEmpty(linkData)) {
                listener.cancel(TYPE_ILLEGAL_PARAMS)
                return
            }

            listener.dispatch(linkSource, linkData)
        }

        /**
         * Missing or empty support passes; otherwise it must parse as an Int no greater than the
         * local version code. With a local code of 130, "120" passes, "140" fails, and "abc" fails
         * because toInt throws.
         */
        private fun verifyLinkSupport(support: String?): Boolean {
            var result = true
            if (support == null || support.isEmpty()) return result

            val localVersionTag = mLocalSupportVersion
            val serverVersionTag = try {
                support.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            result = when {
                localVersionTag >= serverVersionTag -> {
                    true
                }
                localVersionTag < serverVersionTag -> {
                    false
                }
                else -> {
                    return false
                }
            }

            return result
        }

        private fun verifyLinkSource(linkSource: String?): Boolean {
            return true
        }

        /**
         * url decoder request data params
         * @param target target string
         * @return decode string
         */
        private fun decode(target: String?): String? {
            var result: String? = null
            try {
                // A percent sign not followed by two hex digits is escaped so URLDecoder accepts
                // it, e.g. "50%off" becomes "50%25off" and decodes to "50%off". A null target
                // gives null. If decoding throws, the escaped but undecoded string is returned.
                result = target?.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                result = URLDecoder.decode(result, "utf-8")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * verify path is validate and return ture, or retun false
         * @param path input path
         * @return validate result
         */
        private fun verifyPath(path: String?): Boolean {
            // Plain case-sensitive equality; a null link path never matches the String field.
            return path == this@DeepLinkDispatcher.path
        }

        /**
         * verify host is validate and return ture, or retun false
         * @param host input host
         * @return validate result
         */
        private fun verifyHost(host: String?): Boolean {
            return host == this@DeepLinkDispatcher.host
        }

        /**
         * verify schme is validate and return ture, or retun false
         * @param scheme input scheme
         * @return validate result
         */
        private fun verifyScheme(scheme: String?): Boolean {
            return scheme == this@DeepLinkDispatcher.scheme
        }

        private fun getLinkQueryParameter(target: Uri, key: String): String? {
            return target.getQueryParameter(key)
        }

    }

}
