/*
 * Repository that builds the serve API and exposes its calls to the view layer. The init block
 * creates Retrofit's implementation of ServerRequstService and takes its invocation handler. It
 * then puts a ServerRepositoryInvocationHandler in front of that handler through a JDK dynamic
 * proxy, so every netApi call passes through it first. Most methods run the call in the caller's
 * scope context and pass the response through handle. getDealerNearest and getServeAd return their
 * results unchanged.
 */
package com.galbenor.module_serve.mvvm.repository

import cn.zalvodex.api.dealer.body.DealerNearestBody
import cn.zalvodex.api.service.IDealerAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import com.galbenor.module_serve.bean.request.NearSpaceBody
import com.galbenor.module_serve.bean.request.WeatherBody
import com.galbenor.module_serve.mvvm.ServerRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ServerRepository : BaseRepository() {
    private val netApi: ServerRequstService
    private val dealerApi: IDealerAPIService

    /**
     * The order matters: Proxy.getInvocationHandler can only read the handler from an existing
     * proxy, so the Retrofit service must be created first.
     */
    init {
        val transactionManager = NetWorkManager.instance
        val serverApi =
            transactionManager.getRetrofit().create(ServerRequstService::class.java)
        val invocationHandler = ServerRepositoryInvocationHandler(
            transactionManager,
            Proxy.getInvocationHandler(serverApi)
        )
        // The proxy implements only ServerRequstService, so each method call on netApi reaches
        // invocationHandler, which then forwards it to Retrofit.
        netApi=Proxy.newProxyInstance(
            ServerRequstService::class.java.classLoader,
            arrayOf(ServerRequstService::class.java),
            invocationHandler
        ) as ServerRequstService
        dealerApi= createServiceFrom(IDealerAPIService::class.java)

    }
    /**
     * withContext runs the request under the given scope's context, so that scope's dispatcher and
     * Job apply to the call.
     */
    suspend fun getRescuePhone(scope: CoroutineScope) = withContext(scope.coroutineContext) {
        handle(netApi.getRescuePhone())
    }

    suspend fun searcheNearFoods(
            scope: CoroutineScope,
            body: NearSpaceBody
    ) = withContext(scope.coroutineContext) { handle(netApi.getNearFoods(body)) }

    suspend fun searchChargeStation(
            scope: CoroutineScope,
            body: NearSpaceBody
    ) = withContext(scope.coroutineContext) { handle(netApi.getChargeStation(body)) }

    suspend fun searcheNearScenic(
            scope: CoroutineScope,
            body: NearSpaceBody
    ) = withContext(scope.coroutineContext) { handle(netApi.getNearScenic(body)) }

    suspend fun searchWeatherInfo(
            scope: CoroutineScope,
            body: WeatherBody
    ) = withContext(scope.coroutineContext) { handle(netApi.getWeathers(body)) }

    suspend fun getUserServeRight(
            scope: CoroutineScope
    ) = withContext(scope.coroutineContext) { handle(netApi.getUserServeRight()) }

    /**
     * Unlike the netApi methods, this call skips withContext and handle and returns whatever
     * dealerApi returns.
     */
    suspend fun getDealerNearest(
        longitude: Double,
        latitude: Double
    )= dealerApi.getDealerNearest(DealerNearestBody(longitude, latitude))

    /**
     * Goes through the proxy but is not passed to handle, so callers receive the ResponseBean
     * itself.
     */
    suspend fun getServeAd() = netApi.getServeAd()
}
