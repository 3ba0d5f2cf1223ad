/*
 * Fetches the detail of one content item through a RequestService proxy layered over Retrofit's,
 * with DetailRepositoryHandler in between. requestGetDetail hands back the raw ResponseBean, while
 * sendRequest, the BaseRepository hook, makes the same service call inside the inherited request
 * block, which produces LiveData of ResultData.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class DetailRepository(viewModel: ViewModel): BaseRepository<ItemBean>(viewModel) {

    // Retrofit 代理再包一层，挂起方法的 Continuation 会被替换为错误解析包装
    private val netApi: RequestService = NetWorkManager.getInstance().let { manager ->
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(manager.retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            DetailRepositoryHandler(manager, retrofitHandler)
        ) as RequestService
    }

    suspend fun requestGetDetail(contentId: String, contentType: String): ResponseBean<ItemBean>? {
        // Both contentId and contentType travel in the request body.
        val body = DetailBody(contentId,contentType)
        return netApi.getDetail(body)
    }

    /**
     * params must hold a DetailBody under the key "body"; a null map or a missing key makes the
     * cast throw inside the request block.
     */
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<ItemBean>> {
        return request {
            netApi.getDetail(params?.get("body") as DetailBody)
        }
    }
}
