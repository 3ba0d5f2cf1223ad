/*
 * Declares the Retrofit endpoint that lists a user's repositories, as an RxJava Single and as a
 * suspend call returning ResponseBean.
 */
package com.galbenor.android.demo

import com.zalvodex.lib_api.network.response.ResponseBean
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface Service {
    @GET("users/{user}/repos")
    fun getJson(@Path("user") user: String): Single<List<Repo>>

    @GET("users/{user}/repos")
    suspend fun getJsonSuspend(@Path("user") user: String): ResponseBean<List<Repo>>
}
