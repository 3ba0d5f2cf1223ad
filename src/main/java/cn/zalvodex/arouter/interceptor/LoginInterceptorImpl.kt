/*
 * An interceptor that checks the login state from the user database on every navigation. A
 * logged-in user passes straight through. Otherwise only paths in ARouterPath.NO_LOGIN_ROUTES
 * pass. Any other route is stopped, and the login page opens with that route's extras and its path
 * under ARouterPath.PATH.
 */
package cn.zalvodex.arouter.interceptor

import android.content.Context
import cn.zalvodex.arouter.ARouterPath
import cn.zalvodex.database.user.UserDatabaseManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter

@Interceptor(priority = 3, name = "登录拦截器")
class LoginInterceptorImpl : IInterceptor {

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val routePath = postcard?.path
        // The state is read per navigation, so a new login or logout affects the next route.
        if (UserDatabaseManager.getInstance().isLogin()) {
            // 已经登录
            callback?.onContinue(postcard)
        } else {
            // 未登录，拦截
            if (ARouterPath.NO_LOGIN_ROUTES.contains(routePath)) {
                // 是不需要登录拦截的，直接放行
                callback?.onContinue(postcard)
            } else {
                //登录: the held route's path and extras go along as "back", so it goes on after sign-in
                ARouter.getInstance().build("/login/login")
                    .with(postcard?.extras)
                    .withString(ARouterPath.PATH, routePath)
                    .greenChannel()
                    .navigation()
                // The route path becomes the exception message, which the interrupt callback
                // receives.
                callback?.onInterrupt(IllegalAccessException(routePath))
            }
        }
    }
}
