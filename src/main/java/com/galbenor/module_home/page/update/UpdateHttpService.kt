/*
 * Bridges the app's network layer to XUpdate's IUpdateHttpService. asyncPost ignores its url and
 * params, calls RequestService.checkUpdate in a main-dispatcher coroutine, and passes the response
 * data back to the callback as a JSON string. download registers a ProgressManager listener keyed
 * by the download URL, which reports progress and errors. It then starts a NetWorkManager download
 * whose listener reports start, finish and failure. The returned Call is stored in call so that
 * cancelDownload can cancel it.
 */
package com.galbenor.module_home.page.update

import com.galbenor.module_home.page.request.service.RequestService
import com.google.gson.Gson
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.download.DownloadListener
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.progressmanager.ProgressListener
import com.zalvodex.lib_api.progressmanager.ProgressManager
import com.zalvodex.lib_api.progressmanager.body.ProgressInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 更新检查请求
 */

class UpdateHttpService : IUpdateHttpService {

    /**
     * Holds the Call of the latest download. Each download call overwrites it, so cancelDownload
     * ignores its url argument and only cancels the most recent download.
     */
    var call: Call<ResponseBody>? = null
    /**
     * The service is created once per instance from the shared NetWorkManager and serves every
     * check.
     */
    private val netApi: RequestService = NetWorkManager.getInstance().create(RequestService::class.java)

    override fun asyncGet(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.Callback) {
    }

    override fun asyncPost(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.Callback) {
        // This is a fresh scope that is not bound to any lifecycle, and the callbacks run on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // A thrown exception, such as a network failure, goes straight to onError and ends the
            // coroutine, so the code below only sees responses that arrived.
            val response = try {
                netApi.checkUpdate()
            } catch (e: Exception) {
                callBack.onError(e)
                return@launch
            }
            // The callback takes a String, so the payload is serialised back to JSON. A success
            // with null data is reported as an error with a null throwable.
            if (ApiResponse.create(response) is ApiResponse.ApiSuccessResponse<*>) {
                val data = response.data
                if (data != null) {
                    callBack.onSuccess(Gson().toJson(data))
                } else {
                    callBack.onError(null)
                }
            }
            // The same response is wrapped again so the two error kinds can be told apart below.
            val apiResponse = ApiResponse.create(response)
            if (apiResponse is ApiResponse.ApiAppErrorResponse<*>) {
                // For an app-level error, the throwable, if present, goes to the shared adapter
                // handler, and then the raw throwable is sent to the callback.
                val ex = NetWorkManager.getInstance().exceptionHandler()
                apiResponse.throwable?.let { throwable ->
                    NetWorkManager.getInstance().adapterHandler.handlerException(ex, throwable)
                }
                callBack.onError(apiResponse.throwable)
            } else if (apiResponse is ApiResponse.ApiErrorResponse<*>) {
                val ex = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(ex, apiResponse.throwable)
                // For a transport error, the callback gets the result of handleException rather
                // than the raw throwable.
                callBack.onError(ex.handleException(apiResponse.throwable))
            }
        }
    }

    override fun download(
            url: String,
            path: String,
            fileName: String,
            callback: IUpdateHttpService.DownloadCallback
    ) {
        // onSuccess always receives this file, whatever path onFinish reports.
        val file = File(path, fileName)
        // Progress comes from ProgressManager, matched by URL, not from DownloadListener. The
        // percent is scaled to a fraction, so 45 becomes 0.45f, passed with contentLength as the
        // total.
        ProgressManager.getInstance().addResponseListener(url, object : ProgressListener {
            override fun onProgress(progressInfo: ProgressInfo?) {
                progressInfo?.run {
                    callback.onProgress(this.percent.toFloat() / 100f, this.contentLength)
                }
            }

            // Any error that ProgressManager raises for this URL, including the "cancel" one sent
            // by UpdatePrompter, reaches the callback as a RuntimeException that keeps only the
            // message.
            override fun onError(id: Long, e: java.lang.Exception?) {
                callback.onError(RuntimeException(e?.message))
            }
        })
        call = NetWorkManager.getInstance().download(
                url,
                file,
                object : DownloadListener {
                    override fun onStart() {
                        callback.onStart()
                    }

                    override fun onProgress(progress: Long, total: Long) {

                    }

                    override fun onFinish(path: String?) {
                        callback.onSuccess(file)
                    }

                    override fun onFail(errorInfo: String?) {
                        callback.onError(RuntimeException(errorInfo))
                    }
                }
        )
    }

    /**
     * If no download has been started, call is null and nothing happens.
     */
    override fun cancelDownload(url: String) {
        call?.run {
            this.cancel()
        }
    }

}
