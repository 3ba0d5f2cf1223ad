/*
 * Routes an incoming deep-link intent to the "/splash/start" route. An intent without data goes
 * there directly. Otherwise DeepLinkDispatcher checks the link's scheme, host and query
 * parameters, and its listener picks the extras for that route.
 */
package com.galbenor.android.page.deeplink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.android.runtime.RunningStateDeposit

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 0，修改启动模式
        RunningStateDeposit.getInstance().setStartMode(2)

        // 1，判断deep link事件分发条件
        if (!DeepLinkDispatcher.hasDeepLinkTask(intent)) {
            ARouter.getInstance().build("/splash/start")
                .navigation()
            return
        }

        // 2，获取uri
        val uri = intent.data ?: return

        // 3，进行事件分发
        DeepLinkDispatcher.create()
            .scheme("galbenor.app")
            .host("signup")
            .keyData("moduleJump")
            .source(uri)
            .listener(object : DeepLinkDispatcher.OnDeepLinkDispatcherListener {

                /**
                 * 取消分发
                 * @param type 1:路由地址非法 3:参数非法 5:来源非法 7:版本不支持
                 */
                override fun cancel(type: Int) {
                    // Every cancel type lands on the same route with no extras, so a rejected link
                    // behaves like a plain start.
                    ARouter.getInstance().build("/splash/start").navigation()
                }

                /**
                 * 分发成功，此处进行跳转
                 * @param linkSource 事件来源
                 * @param json json字符串自行解析
                 */
                override fun dispatch(linkSource: String?, json: String?) {
                    // A decoded payload is forwarded under "deepLinkSource"; without one the route
                    // gets selectedIndex "0" instead.
                    if (json != null) {
                        ARouter
                            .getInstance()
                            .build("/splash/start")
                            .withString("deepLinkSource", json)
                            .navigation()
                    }
                    if (json == null) {
                        ARouter
                            .getInstance()
                            .build("/splash/start")
                            .withString("selectedIndex", "0")
                            .navigation()
                    }
                }
            })
    }

}
