/*
 * Describes a network client configured by chaining: each setter returns the same INetWork, and
 * build(context) completes setup before any request. post, get and delete are generic, and the
 * caller passes a lambda giving the reflective Type for T. Their params and headers default to new
 * empty HashMaps, so omitted arguments are empty maps rather than null. Uploads report through a
 * FileUploadObserver. download takes a target File and a DownloadListener and returns a nullable
 * Call.
 */
package com.zalvodex.lib_api.network

import android.content.Context
import com.zalvodex.lib_api.network.adapter.IAdapterHandler
import com.zalvodex.lib_api.network.download.DownloadListener
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.upload.FileUploadObserver
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.lang.reflect.Type
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 网络请求类
 */
interface INetWork {
    fun addInterceptor(interceptor: Interceptor): INetWork

    fun baseUrl(baseUrl: String): INetWork

    fun addExceptionHandler(exceptionHandler: IExceptionHandler): INetWork

    fun setAdapterHandler(adapterHandler: IAdapterHandler): INetWork

    fun build(context: Context)

    fun <T : Any> post(
        url: String,
        getType: () -> Type,
        params: Map<String, String>? = HashMap(),
        headers: Map<String, String>? = HashMap()
    ): Single<T>?

    operator fun <T : Any> get(
        url: String,
        getType: () -> Type,
        params: Map<String, String>? = HashMap(),
        headers: Map<String, String>? = HashMap()
    ): Single<T>?

    fun <T : Any> delete(
        url: String,
        getType: () -> Type,
        params: Map<String, String>? = HashMap(),
        headers: Map<String, String>? = HashMap()
    ): Single<T>?

    fun uploadFile(url: String, file: File, fileUploadObserver: FileUploadObserver<ResponseBody>?)

    fun uploadFiles(url: String, files: List<File>, fileUploadObserver: FileUploadObserver<ResponseBody>?)

    fun download(url: String,file:File,listener: DownloadListener): Call<ResponseBody>?

}
