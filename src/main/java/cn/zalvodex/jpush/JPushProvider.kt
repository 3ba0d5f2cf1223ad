/*
 * An ARouter provider at "/jpush/provider". init stores a context that the alias calls hand to
 * JPushManager. The badge call uses the context it is given instead.
 */
package cn.zalvodex.jpush

import android.content.Context

import cn.jpush.android.api.JPushInterface
import cn.zalvodex.arouter.provider.IPushProvider

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 推送服务：用户别名绑定/解绑与角标，交给 JPushManager 和 JPush。
 */
@Route(path = "/jpush/provider")
class JPushProvider : IPushProvider {
    /**
     * Set only by init; an alias call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    override fun bindPushAlias(alias: String) {
        JPushManager.bindPushAlias(context, alias)
    }

    override fun unbindPushAlias() {
        JPushManager.unbindPushAlias(context)
    }

    /**
     * Uses the argument rather than the stored context, so it does not depend on init.
     */
    override fun setBadgeNumber(context: Context, num: Int) {
        JPushInterface.setBadgeNumber(context, num)
    }
}
