/*
 * Supplies the data behind the home page's child screens. Each method makes one suspend call on a
 * RequestService proxy, where ChildInvocationHandler acts on the call before Retrofit's own
 * handler, and returns the ResponseBean unprocessed. Only getNewsList builds a request body
 * itself. The other methods either forward their argument or send no body.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.ActionBean
import com.galbenor.module_home.page.pojo.AskItemBean
import com.galbenor.module_home.page.pojo.CountBean
import com.galbenor.module_home.page.pojo.NewsBean
import com.galbenor.module_home.page.pojo.SlideBean
import com.galbenor.module_home.page.pojo.Special
import com.galbenor.module_home.page.request.body.FoundBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

/**
 * 构建Home首页子页面数据仓库
 */

class ChildRepository {

    /**
     * Wrapping Retrofit's handler instead of using manager.retrofit.create directly lets
     * ChildInvocationHandler act on each call's arguments before Retrofit sees them.
     */
    private val netApi = NetWorkManager.getInstance().let { manager ->
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            ChildInvocationHandler(
                manager,
                Proxy.getInvocationHandler(
                    manager.retrofit.create(RequestService::class.java)
                )
            )
        ) as RequestService
    }

    /**
     * 首页最新资讯接口
     */
    suspend fun getNewsList(page: PageBody): ResponseBean<PageBean<NewsBean>> {
        // The page becomes the named page field of a new ListBody, and the other ListBody fields
        // keep their defaults.
        return netApi.getNewsList(ListBody(page = page))
    }

    /**
     * 首页-轮播图
     */
    suspend fun requestSlide(): ResponseBean<List<SlideBean>> {
        // This call takes no body, so the repository passes no parameters to it.
        return netApi.getSlideShow()
    }

    /**
     * 首页-温故知新
     */
    suspend fun requestFound(body: FoundBody): ResponseBean<PageBean<ItemBean>> {
        return netApi.getFound(body)
    }

    /**
     * 首页-话题入口列表
     */
    suspend fun requestTopicList(body: TopicBody): ResponseBean<PageBean<TopicBean>> {
        return netApi.getTopicList(body)
    }

    /**
     * 首页-我的资讯(无)
     */
    suspend fun requestSpecial(): ResponseBean<List<Special>> {
        return netApi.getInfoList()
    }

    /**
     * 首页-猜你喜欢
     */
    suspend fun requestRecommend(body: ListBody): ResponseBean<PageBean<ItemBean>> {
        return netApi.getRecommend(body)
    }

    /**
     * 首页-红动计
     */
    suspend fun requestHallCount(): ResponseBean<CountBean> {
        return netApi.getHallCount()
    }

    /**
     * 首页-论坛Tab列表
     */
    suspend fun requestHallList(body: PageBody): ResponseBean<PageBean<ItemBean>> {
        // The hall list takes the PageBody as it is, without the ListBody wrapping used for news.
        return netApi.getHallList(body)
    }

    /**
     * 首页-问答Tab列表
     */
    suspend fun requestAskList(body: ListBody): ResponseBean<PageBean<AskItemBean>> {
        return netApi.getAskList(body)
    }

    /**
     * 首页-活动Tab列表
     */
    suspend fun requestActionList(body: ListBody): ResponseBean<PageBean<ActionBean>> {
        // The caller supplies the full ListBody here, as for requestAskList and requestRecommend.
        return netApi.getActionList(body)
    }


}
