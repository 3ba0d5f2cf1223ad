/*
 * Fetches VIP level, equities, growth history, equity details and upgrade rules. Each call goes
 * through a Retrofit VipService proxied by VipServiceInvocationHandler. Unlike MeRepository, it
 * does not extend BaseRepository and has no second service instance. Results come back as raw
 * ResponseBean values.
 */
package com.galbenor.module_me.repository

import com.galbenor.module_me.bean.EquitiesDetailBean
import com.galbenor.module_me.bean.EquityBean
import com.galbenor.module_me.bean.GrowthBean
import com.galbenor.module_me.bean.VipBean
import com.galbenor.module_me.bean.VipUpdateRule
import com.galbenor.module_me.request.EquityBody
import com.galbenor.module_me.request.VipService
import com.galbenor.module_service.body.Page
import com.galbenor.module_service.body.PageBody
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

class VipRepository{
    /**
     * Same wrapping as in MeRepository: Retrofit's handler is extracted from its proxy and chained
     * behind VipServiceInvocationHandler.
     */
    private val netApi: VipService = NetWorkManager.getInstance()
        .run {
            val service = retrofit.create(VipService::class.java)
            Proxy.newProxyInstance(
                VipService::class.java.classLoader,
                arrayOf<Class<*>>(VipService::class.java),
                VipServiceInvocationHandler(this, Proxy.getInvocationHandler(service))
            ) as VipService
        }

    /**
     * Level and equity requests both send a default-constructed EquityBody, so neither takes
     * caller input.
     */
    suspend fun requestGetVipLevel(): ResponseBean<VipBean> = netApi.getVipLevel(EquityBody())

    suspend fun requestGetVipEquity(): ResponseBean<List<EquityBean>> = netApi.getVipEquity(EquityBody())

    /**
     * Nests paging into the request body. For example, page 1 with pageSize 20 sends Page(page =
     * PageBody(pageNum = 1, pageSize = 20)).
     */
    suspend fun requestGetGrowthList(page: Int, pageSize: Int): ResponseBean<PageBean<GrowthBean>> = netApi.getGrowthList(Page(page = PageBody(pageNum = page, pageSize = pageSize)))

    /**
     * The id is passed straight through to the service. Details and receiving are keyed by the
     * same equity id.
     */
    suspend fun requestGetEquitiesDetail(id: String): ResponseBean<EquitiesDetailBean> = netApi.getEquitiesDetail(id)

    suspend fun requestReceiveEquities(id: String): ResponseBean<Any> = netApi.receiveEquities(id)

    suspend fun requestUpdateRule(): ResponseBean<VipUpdateRule> = netApi.getUpdateRule()

}
