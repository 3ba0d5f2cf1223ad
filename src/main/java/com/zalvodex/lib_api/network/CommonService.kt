/*
 * Declares Retrofit endpoints where every method except deleteJava takes its target through @Url,
 * so an absolute URL bypasses the base URL and a relative one is resolved against it. post, get
 * and delete return the raw Response<ResponseBody> in a Single, which leaves status checks and
 * parsing to the caller. The upload methods emit the body through an Observable, while
 * uploadFileMap, deleteJava and download return a Call to execute or enqueue. deleteJava alone has
 * a fixed relative path, and it sends FileBody through the Retrofit request converter.
 */
package com.zalvodex.lib_api.network

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 通用接口
 */
interface CommonService {
    @FormUrlEncoded
    @POST
    fun post(
        @Url url: String,
        @FieldMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>? = null
    ): Single<Response<ResponseBody>>?

    @GET
    operator fun get(
        @Url url: String,
        @QueryMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>? = null
    ): Single<Response<ResponseBody>>?

    @DELETE
    fun delete(
        @Url url: String, @QueryMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>? = null
    ): Single<Response<ResponseBody>>?

    /**
     * 批量上传
     */
    @Multipart
    @POST
    fun uploadFiles(
        @Url url: String,
        @Part body: List<MultipartBody.Part>?
    ): Observable<ResponseBody>?

    /**
     * 单文件上传
     */
    @Multipart
    @POST
    fun uploadFile(
        @Url url: String,
        @Part body: MultipartBody.Part?
    ): Observable<ResponseBody>?

    //使用java网络请求框架 支持文件格式和参数类型的各种多样化请求
    @Multipart
    @POST
    fun uploadFileMap(
        @Url url: String,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): Call<ResponseBody>

    // 带请求体的 DELETE，删除服务器上的文件
    @HTTP(method = "DELETE", path = "system/v1/files/v1/delete", hasBody = true)
    fun deleteJava(
        @Body body: FileBody
    ): Call<ResponseBody>

    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>
}
