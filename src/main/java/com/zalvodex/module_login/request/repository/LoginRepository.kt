/*
 * Wraps LoginRequstService calls in suspend methods and turns nullable inputs into request bodies.
 * The constructor builds the service from the NetWorkManager Retrofit instance. It then puts a
 * second dynamic proxy in front of it. For suspend methods whose return type has a
 * ThrowableResolver registered in FactoryRegistry, that proxy swaps the caller's continuation for
 * a FakeSuccessContinuationWrapper before forwarding to Retrofit's own handler. All repository
 * methods go through this proxy, so they all get the same wrapping.
 */
package com.zalvodex.module_login.request.repository

import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.moudel.login.body.BindPhoneBody
import com.zalvodex.lib_api.moudel.login.body.LoginBody
import com.zalvodex.lib_api.moudel.login.body.SetPasswordBody
import com.zalvodex.lib_api.moudel.login.body.ThirdLoginBody
import com.zalvodex.lib_api.moudel.login.body.VerifyCodeBody
import com.zalvodex.lib_api.moudel.login.pojo.VerifyCodeBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.module_login.request.LoginRequstService
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class LoginRepository {
    /**
     * Points at the wrapping proxy, not the raw Retrofit service, so every call passes through the
     * handler below.
     */
    private val netApi: LoginRequstService

    init {
        val manager = NetWorkManager.getInstance()
        val retrofitService = manager.retrofit.create(LoginRequstService::class.java)
        // Retrofit.create returns a java.lang.reflect.Proxy, so its handler can be fetched here
        // and called later with changed arguments.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        // suspend calls whose return type has a registered ThrowableResolver get a wrapped continuation
        netApi = Proxy.newProxyInstance(
            LoginRequstService::class.java.classLoader,
            arrayOf<Class<*>>(LoginRequstService::class.java),
            InvocationHandler { proxy, method, args ->
                val suspendMethod = if (manager.isSuspendMethod(method)) method else null
                if (suspendMethod != null) {
                    val returnType = manager.getSuspendReturnType(suspendMethod)
                    if (returnType != null) {
                        val throwableResolver = FactoryRegistry.getThrowableResolver(returnType)
                        if (throwableResolver != null) {
                            // A Kotlin suspend function gets its Continuation as the last JVM
                            // argument. Even a call with no declared parameters, such as
                            // jumpSetLoginPassword, has one, so args.last() is the caller's
                            // continuation; intercepted() ties it to the caller's dispatcher
                            // before it is wrapped.
                            @Suppress("UNCHECKED_CAST")
                            val continuation = (args.last() as Continuation<Any>).intercepted()
                            manager.updateAt(
                                args,
                                args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                            )
                        }
                    }
                }
                // Runs for every call: non-suspend methods, and suspend methods with no resolver,
                // reach Retrofit with their args unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as LoginRequstService
    }

    /**
     * 登陆
     */
    suspend fun userLogin(
        phone: String?, loginType: Int, password: String?, pin: String?
    ): ResponseBean<User> {
        // Unlike the other methods, this passes null phone, password or pin straight into
        // LoginBody without turning them into empty strings.
        return netApi.login(LoginBody(phone, loginType, password, pin))
    }

    // 第三方登陆
    suspend fun loginByThird(
        source: String?, openId: String?, unionid: String?
    ): ResponseBean<User> {
        // Null inputs become empty strings, so loginByThird(null, "abc", null) sends
        // ThirdLoginBody("", "abc", "").
        return netApi.thirdLogin(ThirdLoginBody(source ?: "", openId ?: "", unionid ?: ""))
    }

    // 获取验证码
    suspend fun getVerifyCode(phone: String?, type: Int): ResponseBean<VerifyCodeBean> {
        return netApi.getVerifyCode(VerifyCodeBody(phone ?: "", type))
    }

    // 设置密码
    suspend fun setLoginPassword(password: String?): ResponseBean<Any> {
        return netApi.setPassword(SetPasswordBody(password ?: ""))
    }

    /**
     * Each of the seven nullable values is turned into an empty string before BindPhoneBody is
     * built, so the body never holds null.
     */
    suspend fun bindPhone(
        phone: String?,
        pin: String?,
        source: String?,
        openId: String?,
        nickName: String?,
        avatar: String?,
        unionId: String?
    ): ResponseBean<User> {
        return netApi.bindPhone(
            BindPhoneBody(
                phone ?: "",
                pin ?: "",
                source ?: "",
                openId ?: "",
                nickName ?: "",
                avatar ?: "",
                unionId ?: ""
            )
        )
    }

    suspend fun jumpSetLoginPassword(): ResponseBean<Any> {
        return netApi.jumpSetLoginPassword()
    }
}
