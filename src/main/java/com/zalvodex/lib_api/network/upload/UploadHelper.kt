/*
 * Collects files under parameter names, turns them into request bodies, and uploads them in one
 * asynchronous call; call addParameter, then bulider, then sendRequest, because sendRequest sends
 * whatever bulider last stored.
 */
package com.zalvodex.lib_api.network.upload

import com.zalvodex.lib_api.network.CommonService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.progressmanager.ProgressListener
import com.zalvodex.lib_api.progressmanager.ProgressManager
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 多文件上传: addParameter 加入文件(参数名 -> 文件), bulider 组装请求体, sendRequest 异步上传
 */
class UploadHelper {

    /**
     * Insertion order is kept, so parts go out in the order files were added; a repeated key
     * replaces the earlier file.
     */
    private val files = LinkedHashMap<String, File>()
    private val parts = LinkedHashMap<String, RequestBody>()

    fun addParameter(key: String, file: File?): UploadHelper {
        // A null file is skipped rather than adding an empty part.
        if (file != null) files[key] = file
        return this
    }

    /**
     * 每个文件作为一个 part, part 名为参数名, 并带上文件名
     */
    fun bulider(): UploadHelper {
        parts.clear()
        files.forEach { (key, file) ->
            val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            // The key closes the quoted part name and appends the file name, so with key photo and
            // file a.jpg a header written as name="key" reads name="photo"; filename="a.jpg".
            parts["$key\"; filename=\"${file.name}"] = file.asRequestBody(type.toMediaTypeOrNull())
        }
        return this
    }

    /**
     * 上传结果: 成功时为响应体, 失败时为 null
     */
    fun sendRequest(url: String, progressListener: ProgressListener? = null, listener: OnResultListener) {
        val manager = NetWorkManager.getInstance()
        progressListener?.let {
            // ProgressManager matches listeners by the full request URL string, so a relative path
            // is resolved against the base URL first.
            val fullUrl = manager.retrofit.baseUrl().resolve(url)?.toString() ?: url
            ProgressManager.getInstance().addRequestListener(fullUrl, it)
        }
        manager.create(CommonService::class.java).uploadFileMap(url, parts)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // An HTTP error status reports null, the same as a network failure.
                    listener.result(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    listener.result(null)
                }
            })
    }

    interface OnResultListener {
        fun result(body: ResponseBody?)
    }
}
