/*
 * Runs the app's network layers against the backend. LoginRepository calls go through
 * NetWorkManager, and BaseRepository services go through Retrofit with ApiCallAdapterFactory. A
 * direct Retrofit client tries a closed port, an old local database is reopened, and a file is
 * uploaded and then downloaded. Token expiry is observed through an EventBus subscriber registered
 * for one test. Results are awaited with runBlocking, or by idling until the listener callbacks
 * have fired.
 */
package com.zalvodex.lib_api

import android.database.sqlite.SQLiteDatabase
import cn.zalvodex.api.city.body.LocationBody
import cn.zalvodex.api.service.ICityAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiCallAdapterFactory
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.database.user.UserDatabaseManager
import com.google.gson.Gson
import com.zalvodex.lib_api.bean.UploadBean
import com.zalvodex.lib_api.bean.User
import com.zalvodex.lib_api.db.DbManager
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.download.DownloadListener
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_api.network.response.handle
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_api.progressmanager.ProgressListener
import com.zalvodex.lib_api.progressmanager.body.ProgressInfo
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.TokenExpiredEvent
import com.zalvodex.module_login.request.repository.LoginRepository
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.Support

/**
 * The network jobs as the app sets them up at start (AppModuleApplication: NetWorkManager on
 * galbenor.api.url with the app's adapter handler; RetrofitManager on the same setting), against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {

    /**
     * An EventBus subscriber that collects the code of each TokenExpiredEvent posted while it is
     * registered.
     */
    class Expired {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(event: TokenExpiredEvent) {
            codes += event.code
        }
    }

    @Test
    fun requestsCarryTheSessionAndARejectedTokenEndsIt() = runBlocking {
        val expired = Expired().also { EventBusUtils.register(it) }
        val repository = LoginRepository()

        // Before sign-in the call is rejected with code 60000, which handle() turns into a
        // ResponseThrowable.
        val signedOut = repository.jumpSetLoginPassword().handle()
        assertEquals(60000, (signedOut.error as ResponseThrowable).code)
        // The same rejection posts exactly one token-expired event carrying that code.
        assertEquals(listOf(60000), expired.codes)

        val user = Support.signIn("13800000001")
        val app = RuntimeEnvironment.getApplication()
        // Signing in updates both the UserManager and the user database records of the session.
        assertTrue(UserManager.isLogin(app) && UserDatabaseManager.getInstance().isLogin())
        assertEquals(user.token, UserDatabaseManager.getInstance().getToken())
        // With the token attached, the same call succeeds, and the backend marks the customer as
        // having skipped the password.
        assertEquals(RequestStatus.SUCCESS, repository.jumpSetLoginPassword().handle().requestStatus)
        assertTrue(Support.backend().store.find("customers", "id", "1")!!.get("hasSkipPassword").asBoolean)

        // Logging out clears both session records; the subscriber is then unregistered so later
        // tests cannot feed it.
        UserManager.logout(app)
        assertFalse(UserManager.isLogin(app) || UserDatabaseManager.getInstance().isLogin())
        EventBusUtils.unregister(expired)
    }

    @Test
    fun retrofitManagerServicesAnswerInApiResult() = runBlocking {
        val api = BaseRepository().createServiceFrom(ICityAPIService::class.java)
        // The cast asserts that the call adapter wrapped the answer as ApiResult.Success.
        val result = api.getRegeo(LocationBody("116.47", "39.92")) as ApiResult.Success
        assertEquals(20000, result.response.code)
        assertEquals("朝阳区", result.response.data!!.areaName)
    }

    @Test
    fun aCallThatCannotConnectIsANetworkError() = runBlocking {
        // Binding to port 0 gets a free port, which use closes again at once, so connections to it
        // are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:$closedPort/app/")
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(ApiCallAdapterFactory())
            .build().create(ICityAPIService::class.java)
        // Through ApiCallAdapterFactory, the refused connection returns as ApiResult.Failure
        // carrying the network error code, not as a thrown exception.
        val result = api.getRegeo(LocationBody("116.47", "39.92")) as ApiResult.Failure
        assertEquals(ApiException.Code.ERROR_CODE_NET_ERROR, result.apiException.errorCode)
    }

    @Test
    fun aSignedInUserWithAVehicleCanBeSerialized() {
        val user = Support.signIn("13800000001")
        assertTrue(user.vehicle != null)
        // writeObject throws NotSerializableException if anything reachable from the user cannot
        // be serialized, which fails the test.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(user)
    }

    /** An upgrade finds the version-1 local database of the earlier app: it still opens. */
    @Test
    fun theLocalDatabaseOfAnEarlierVersionOpens() {
        val app = RuntimeEnvironment.getApplication()
        // The database file is created at the path the app uses, with its parent directories.
        val file = app.getDatabasePath(DbManager.APP_DATABASE_NAME).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // The file is left at version 1 with a user table holding only uid and first_name.
            it.execSQL("CREATE TABLE user (uid INTEGER PRIMARY KEY NOT NULL, first_name TEXT)")
            it.version = 1
        }
        // Opening through DbManager has to bring this file up to the current schema for the insert
        // and lookup to work.
        val users = DbManager.getInstance().getUserDao()!!
        users.insert(User(1, "Li", "Wei"))
        assertEquals("Wei", users.findByUid(1)?.lastName)
    }

    @Test
    fun filesGoUpAndComeBackDown() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "note.txt").apply { writeText("hello upload") }
        var uploaded: String? = null
        var progress: ProgressInfo? = null
        // Uploads the file as parameter "1"; progress reports and the response body come back
        // through the two listeners.
        UploadHelper().addParameter("1", file).bulider().sendRequest("cpsp/v1/files/v1/upload",
            object : ProgressListener {
                override fun onProgress(progressInfo: ProgressInfo) {
                    progress = progressInfo
                }

                override fun onError(id: Long, e: Exception) {
                }
            },
            object : UploadHelper.OnResultListener {
                override fun result(body: ResponseBody?) {
                    // A null body is recorded as "failed" so the wait still ends, and the JSON
                    // parse below then fails.
                    uploaded = body?.string() ?: "failed"
                }
            })
        // Both the body and a finished progress report are awaited, since they may arrive in
        // either order.
        Support.idleUntil("the upload") { uploaded != null && progress?.isFinish == true }
        val bean = Gson().fromJson(uploaded, UploadBean::class.java)
        assertEquals("note.txt", bean.data.single().fileName)

        val target = File(app.cacheDir, "down/note.txt")
        var finished: String? = null
        // Downloads the URL returned by the upload into a new subdirectory of the cache.
        NetWorkManager.getInstance().download(bean.data.single().fileUrl, target, object : DownloadListener {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFinish(path: String?) {
                finished = path
            }

            override fun onFail(errorInfo: String?) {
                // A failure also ends the wait, and the reason appears in the mismatch of the path
                // assertion.
                finished = "failed: $errorInfo"
            }
        })
        Support.idleUntil("the download") { finished != null }
        // The listener reports the target path, and the downloaded text matches what was uploaded.
        assertEquals(target.path, finished)
        assertEquals("hello upload", target.readText())
    }
}
