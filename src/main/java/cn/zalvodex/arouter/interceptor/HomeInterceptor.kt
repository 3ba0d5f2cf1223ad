/*
 * An ARouter interceptor that takes over the route "/home/detail". It stops that route and opens a
 * detail page chosen by the "source" extra from a fixed table, forwarding "sourceId" and "isNoR".
 * Every other path, including a null one, is passed on unchanged.
 */
package cn.zalvodex.arouter.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 首页的拦截器，点击为详情的时候
 */
@Interceptor(priority = 4, name = "首页跳转拦截器")
class HomeInterceptor : IInterceptor {

    /**
     * Maps source codes to detail routes. Sources "2" and "3" share one route, and the forwarded
     * contentType tells them apart.
     */
    private val cardMap = HashMap<String, String>().apply {
        put("1", "/home/dynamicDetail")
        put("2", "/home/info/detail")
        put("3", "/home/info/detail")
        put("4", "/home/ask")
        put("5", "/home/actionDetail")
    }

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        when (postcard?.path) {
            "/home/detail" -> {
                // 中断原路由，按 source 转到对应的详情页
                callback?.onInterrupt(IllegalAccessException())
                // postcard cannot be null here because its path matched.
                val bundle = postcard.extras
                val source = bundle.getString("source")
                val sourceId = bundle.getString("sourceId")
                // Defaults to true when the extra is absent.
                val isNoR = bundle.getBoolean("isNoR", true)
                // An unknown source has no detail page, so the route just ends.
                val path = cardMap[source] ?: return
                // Example: source "3" and sourceId "88" open /home/info/detail with id=88,
                // contentId=88, contentType="3" and the isNoR value read above.
                ARouter.getInstance()
                    .build(path)
                    .withString("id",sourceId)
                    .withString("contentId",sourceId)
                    .withString("contentType",source)
                    .withBoolean("isNoR",isNoR)
                    .navigation()
            }
            else -> {
                callback?.onContinue(postcard)
            }
        }
    }
}
