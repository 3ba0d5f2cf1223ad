/*
 * Groups the profile calls that share one service proxy. changeUserInfo wraps the update in
 * scope.requestLiveData so it can be observed. getUserInfo fetches the profile and turns the
 * response into ResultData with handle. getAreas returns the raw area-code response.
 */
package com.galbenor.module_me.request.repository

import com.galbenor.module_me.body.UserInfoBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 用户仓库层
 */
class UserInfoRepository {

    private val netApi =
        NetWorkManager.getInstance().create(MeRequstService::class.java)

    fun changeUserInfo(
        scope: CoroutineScope,
        userinfo: UserInfoBody
    ) =
        scope.requestLiveData<Any> {
            api {
                netApi.changeUserInfo(userinfo)
            }
        }

    /**
     * withContext takes the supplied scope's coroutineContext, so the fetch runs under that
     * scope's dispatcher and job rather than only the caller's context.
     */
    suspend fun getUserInfo(scope: CoroutineScope): ResultData<User> {
        return withContext(scope.coroutineContext) {
            netApi.getUserInfo().handle()
        }
    }

    /**
     * Unlike getUserInfo, the response skips handle, so callers get the service's own return type
     * unwrapped.
     */
    suspend fun getAreas() = netApi.areasCode()
}
