/*
 * Builds one shared Retrofit instance and hands out service proxies from it. The constructor runs
 * once, inside the lazily loaded holder object. It sets up Gson to read dates from millisecond
 * numbers, an OkHttp client whose first interceptor stamps app, device and user headers on every
 * request, and the ApiResult call adapter factory. Services come from createServiceFrom, so every
 * call shares this client and its headers.
 */
package cn.zalvodex.base.network

import android.content.Context
import android.os.Build

import cn.zalvodex.base.BaseApplication
import cn.zalvodex.database.user.UserDatabaseManager

import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.zalvodex.lib_api.utils.SPUtils

import java.net.Proxy
import java.util.Date

import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor() {

    /**
     * Runs on every request through the header interceptor; the integer version code is sent as
     * its decimal text.
     */
    private fun getAppVersionCode(): String {
        val pm = BaseApplication.instance.packageManager
        val packInfo = pm.getPackageInfo(BaseApplication.instance.packageName, 0)
        return packInfo.versionCode.toString()
    }

    /**
     * Falls back to an empty string when the package has no version name, so the header value is
     * never null.
     */
    private fun getAppVersionName(): String {
        val pm = BaseApplication.instance.packageManager
        val packInfo = pm.getPackageInfo(BaseApplication.instance.packageName, 0)
        return packInfo.versionName ?: ""
    }

    private fun getRegistrationId(mContext: Context): String {
        return SPUtils.get(mContext, "registrationId","") as String
    }

    /**
     * Inner's instance is created the first time Inner is accessed, which happens through the
     * companion getter, giving one lazily built manager.
     */
    private object Inner {
        val instance = RetrofitManager()
    }

    private val retrofit: Retrofit

    init {
        // 日期以毫秒时间戳解析
        val dateTypeAdapter = JsonDeserializer<Date> { json, typeOfT, context ->
            Date(json.asJsonPrimitive.asLong)
        }

        // With this adapter any Date field in a response body is read from a JSON number, e.g. 0
        // becomes the epoch instant.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Date::class.java, dateTypeAdapter)
        val gson = gsonBuilder.create()

        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val original = chain.request()
                // Headers are computed per request, so the token and customer id are read from the
                // database at send time; addHeader appends, and method plus body are copied from
                // the original request.
                val request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("X-Build-Number", getAppVersionCode())
                    .addHeader("X-App-Version", getAppVersionName())
                    .addHeader(
                        "X-Device-System-Info",
                        Build.BRAND + " " + Build.MODEL + "|Android" + Build.VERSION.RELEASE
                    )
                    .addHeader("X-Device-Type", Build.MODEL)
                    .addHeader("X-Time-Stamp", System.currentTimeMillis().toString())
                    .addHeader(
                        "X-Access-Token",
                        UserDatabaseManager.getInstance().getToken().toString()
                    )
                    .addHeader(
                        "X-Customer-Id",
                        UserDatabaseManager.getInstance().getUserId().toString()
                    )
                    .addHeader("X-Device-Code", DeviceUtils.getUniqueDeviceId("carmaker"))
                    .addHeader("X-Os-Type", "2")
                    .method(original.method, original.body)
                    .build()

                // Passes the rewritten request on, so the logging interceptor added after this one
                // sees the added headers.
                chain.proceed( request )
            }

            .addInterceptor(LoggingInterceptor.Builder().setLevel(Level.BASIC).log(Platform.INFO).request("Http-Request-Carmaker").response("Http-Response-Carmaker").build())


            .proxy(Proxy.NO_PROXY)
            .retryOnConnectionFailure(true)

        // The built client ignores system proxy settings and lets OkHttp retry connection
        // failures.
        val okHttpClient = httpClient.build()

        // The system property galbenor.api.url points the app at another server (e.g. a local one).
        val builder = Retrofit.Builder().client(okHttpClient)
            .baseUrl(System.getProperty("galbenor.api.url", "https://tspgw.carmaker.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiCallAdapterFactory())

        retrofit = builder.build()

    }

    /**
     * The JvmName on the getter names the Java accessor instance, avoiding a clash with the
     * explicit getInstance below; both return the same object.
     */
    companion object {
        @get:JvmName("instance")
        val instance: RetrofitManager
            get() = Inner.instance

        @JvmStatic
        fun getInstance(): RetrofitManager = instance
    }

    /**
     * Retrofit returns a proxy implementing the interface, backed by this manager's shared client.
     */
    fun <T> createServiceFrom(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * Reified overload: Kotlin callers write createServiceFrom<T>() and the class is taken from
     * the type argument.
     */
    inline fun <reified T : Any> createServiceFrom(): T {
        return createServiceFrom(T::class.java)
    }
}
