/*
 * Adds the common headers to every request in the chain (build number, app version, device info,
 * timestamp, access token, customer id, device code and OS type) and then forwards the rebuilt
 * request. Unlike the interceptor inside HandleFileManager, it reads its Context from
 * DbManager.mContext and sends a fixed device code.
 */
package com.zalvodex.lib_api.network

import android.util.Log
import com.zalvodex.lib_api.db.DbManager
import com.zalvodex.lib_api.utils.VersionUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The original method and body are carried over unchanged, so only headers differ from the
        // incoming request.
        val requestBuilder = originalRequest.newBuilder()
            // 在请求头中添加token等通用参数

            .addHeader("Content-Type", HttpConfig.PROTOCOL_CONTENT_TYPE)
            .addHeader("X-Build-Number", VersionUtils.getAppVersionCode(DbManager.mContext).toString())
            .addHeader("X-App-Version", VersionUtils.getAppVersionName(DbManager.mContext))
            .addHeader("X-Device-System-Info", HttpConfig.getHeaderAppkey())
            .addHeader("X-Device-Type", HttpConfig.getDeviceType())
            .addHeader("X-Time-Stamp", System.currentTimeMillis().toString())
            .addHeader("X-Access-Token", HttpConfig.getToken(DbManager.mContext))
            .addHeader("X-Customer-Id", HttpConfig.getUserId(DbManager.mContext))
            .addHeader("X-Device-Code", "12345")
            .addHeader("X-Os-Type", HttpConfig.getOSType())
            .method(originalRequest.method, originalRequest.body)

        val request = requestBuilder.build()
        // Logs at error level with the tag "TAG" once per request, in every build type.
        Log.e("TAG", "intercept: 添加请求头")
        return chain.proceed(request)
    }

}
