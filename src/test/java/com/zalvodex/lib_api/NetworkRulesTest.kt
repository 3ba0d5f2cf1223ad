/*
 * Defines how NetWorkManager sorts responses and reports errors. Each test runs with a plain
 * Application and a NetWorkManager rebuilt on the base URL from a system property. Its adapter
 * handler records every throwable it receives. ApiResponse.create sorts the beans and handle()
 * turns them into ResultData. Suspend calls through the Api interface resolve HTTP failures into
 * beans, and requestLiveData is followed from its start through the cache to the network result.
 */
package com.zalvodex.lib_api

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.adapter.IAdapterHandler
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.exception.DefaultExceptionHandler
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.POST
import testsupport.Support

/**
 * The rules every NetWorkManager request rests on: how a ResponseBean is sorted, what handle() and
 * requestLiveData make of it, and the suspend proxy that turns a failed call into a result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {

    /**
     * Declares one route the backend serves and one it does not, for the suspend-call test.
     */
    interface Api {
        @GET("cpsp/v1/areas/v1")
        suspend fun areas(): ResponseBean<List<Any>>

        @POST("no/such/path")
        suspend fun missing(): ResponseBean<Any>
    }

    /**
     * Holds every throwable the adapter handler is given, in order; JUnit builds a new instance
     * per test, so the list starts empty each time.
     */
    private val handled = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // What blankj's UtilsFileProvider does at start in a merged manifest; the header interceptor needs it.
        Utils.init(RuntimeEnvironment.getApplication())
        // NetWorkManager is rebuilt for each test so that its handler writes to this instance's
        // list.
        NetWorkManager.getInstance()
            .baseUrl(System.getProperty("galbenor.api.url")!!)
            .setAdapterHandler(object : IAdapterHandler {
                override fun handlerException(exception: IExceptionHandler, t: Throwable) {
                    handled += t
                }
            })
            .build(RuntimeEnvironment.getApplication())
    }

    @Test
    fun beansAreSortedAndErrorsReachTheAdapterHandler() {
        // 20000 is the success code, and with a non-empty list the response is a full success.
        val full = ResponseBean(20000, null, "ok", listOf(1))
        assertEquals(ApiResponse.ApiSuccessResponse::class.java, ApiResponse.create(full).javaClass)
        assertEquals(RequestStatus.SUCCESS, full.handle().requestStatus)

        // No data, or an empty list, is an empty success.
        for (empty in listOf(ResponseBean<List<Int>>(20000, null, "ok", null), ResponseBean(20000, null, "ok", emptyList<Int>()))) {
            // Both null data and an empty list count as an empty response, which is also a
            // success.
            val response = ApiResponse.create(empty)
            assertTrue(response is ApiResponse.ApiEmptyResponse && response is ApiResponse.ApiSuccessResponse)
            assertEquals(RequestStatus.EMPTY, empty.handle().requestStatus)
        }
        // None of these successes reached the adapter handler.
        assertTrue(handled.isEmpty())

        // A code other than the success code is an app error carrying the server's code and message.
        val refused = ResponseBean<Any>(60000, null, "登录已过期", null)
        // The server's code 60000 and its message travel in the throwable.
        val appError = ApiResponse.create(refused) as ApiResponse.ApiAppErrorResponse
        assertEquals(60000, appError.throwable!!.code)
        assertEquals("登录已过期", appError.throwable!!.message)
        val result = refused.handle()
        assertEquals(RequestStatus.ERROR, result.requestStatus)
        assertEquals(60000, (result.error as ResponseThrowable).code)
        // handle() also passes the app error to the adapter handler, exactly once.
        assertEquals(60000, (handled.single() as ResponseThrowable).code)

        // A bean carrying a throwable is a network error; handle() converts it, the adapter handler gets it raw.
        val io = IOException("reset")
        // The fifth argument attaches the throwable, which makes the bean a network error.
        val failed = ResponseBean<Any>(-1, "网络异常", "网络异常", null, io)
        assertSame(io, (ApiResponse.create(failed) as ApiResponse.ApiErrorResponse).throwable)
        // handle() turns the raw IOException into a ResponseThrowable with the code UNKNOWN.
        assertEquals(DefaultExceptionHandler.UNKNOWN, (failed.handle().error as ResponseThrowable).code)
        // The adapter handler receives the IOException itself, not the converted throwable.
        assertSame(io, handled.last())
    }

    @Test
    fun anEmptyResultHasNoMorePagesAndAFirstLikeCountsOne() {
        // With zero counts and an empty list, isMore() reports no further page.
        assertFalse(PageBean(1, 10, 0, 0, emptyList<Any>(), "").isMore())
        // The like count starts as an empty string and the status as "0"; flipping the status and
        // handling the like gives "1".
        val item = Gson().fromJson("{\"likeCount\":\"\",\"likeStatus\":\"0\"}", ItemBean::class.java)
        item.flipLikeStatus()
        item.handleLike()
        assertEquals("1", item.likeCount)
    }

    @Test
    fun suspendCallsResolveFailuresIntoResults() = runBlocking {
        // Services created by NetWorkManager resolve failed suspend calls into beans instead of
        // throwing.
        val api = NetWorkManager.getInstance().create(Api::class.java)

        val areas = api.areas()
        assertEquals(RequestStatus.SUCCESS, areas.handle().requestStatus)
        assertTrue(areas.data!!.isNotEmpty())

        // The backend has no such route: the call resumes with a failed bean instead of throwing.
        val missing = api.missing()
        // The missing route comes back as code -1 with a 404 HttpException, and nothing is thrown.
        assertEquals(-1, missing.code)
        assertEquals(404, (missing.throwable as HttpException).code())
        val result = missing.handle()
        assertEquals(DefaultExceptionHandler.HTTP_ERROR, (result.error as ResponseThrowable).code)
        // handle() maps the failure to HTTP_ERROR and passes the original HttpException to the
        // adapter handler.
        assertSame(missing.throwable, handled.single())
    }

    @Test
    fun requestLiveDataServesTheCacheThenTheResultAndSavesIt() {
        val api = NetWorkManager.getInstance().create(Api::class.java)
        val saved = mutableListOf<List<Any>>()
        val seen = mutableListOf<ResultData<List<Any>>>()
        // The request is launched on Dispatchers.Main, and the idle wait below lets it run.
        CoroutineScope(Dispatchers.Main).requestLiveData<List<Any>> {
            api { api.areas() }
            loadCache { MutableLiveData(listOf<Any>("cached")) }
            // updateCacheRules returns false here, yet saveCache is still called once, as the last
            // assertion shows.
            updateCacheRules { false }
            saveCache { saved += it }
        }.observeForever { seen += it }

        Support.idleUntil("the network result") { seen.any { !it.isCache && it.requestStatus == RequestStatus.SUCCESS } }
        // The emissions come in order: START first, then the cached value flagged isCache, then
        // the network result.
        assertEquals(RequestStatus.START, seen[0].requestStatus)
        // The second emission is the cached value, marked as coming from the cache.
        assertEquals(listOf("cached"), seen[1].responseBean!!.data)
        assertTrue(seen[1].isCache)
        // The network data was saved exactly once, and it equals the data of the last emission.
        assertEquals(seen.last().responseBean!!.data, saved.single())
    }
}
