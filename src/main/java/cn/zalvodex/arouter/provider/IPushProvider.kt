/*
 * Push service contract: bind or unbind an alias for delivery, and set the app's badge count.
 */
package cn.zalvodex.arouter.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送服务接口
 */
interface IPushProvider : IProvider {

    fun bindPushAlias(alias: String)

    fun unbindPushAlias()

    fun setBadgeNumber(context: Context, num: Int)
}
