/*
 * Serves hot terms, conditional and full searches, and search-count reporting through one
 * RequestService proxy that routes each call through SearchRepositoryInvocationHandler before
 * Retrofit. Three methods convert the response into ResultData with handle(), while
 * requestSearchCount returns the raw ResponseBean. The proxy is built at construction, so
 * NetWorkManager's retrofit must be ready by then.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.SearchAllBean
import com.galbenor.module_home.page.pojo.SearchBean
import com.galbenor.module_home.page.request.body.SearchBody
import com.galbenor.module_home.page.request.body.SearchCountBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.Proxy

class SearchRepository {

    /**
     * Retrofit's create returns a JDK proxy, so its handler can be taken out and wrapped by the
     * search handler.
     */
    private val netApi: RequestService = with(NetWorkManager.getInstance()) {
        // 使用Proxy创建动态代理实例
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            SearchRepositoryInvocationHandler(this, Proxy.getInvocationHandler(retrofit.create(RequestService::class.java)))
        ) as RequestService
    }

    /**
     * 热门搜索
     */
    suspend fun getSearchHot(): ResultData<List<String>> {
        return netApi.getHotSearch().handle()
    }

    /**
     * 搜索指定内容
     */
    suspend fun getSearchContent(body: SearchBody): ResultData<PageBean<SearchBean>> {
        // Yields a paged result, while getSearchAll takes the same SearchBody type but yields a
        // plain list.
        return netApi.getSearchConditions(body).handle()
    }

    /**
     * 搜索全部内容
     */
    suspend fun getSearchAll(body: SearchBody): ResultData<List<SearchAllBean>> {
        return netApi.getSearchAll(body).handle()
    }

    /**
     * 统计搜索的结果
     */
    suspend fun requestSearchCount(body: SearchCountBody): ResponseBean<Any> {
        // The only method here that skips handle(), so callers get the ResponseBean unconverted.
        return netApi.searchCount(body)
    }

}
