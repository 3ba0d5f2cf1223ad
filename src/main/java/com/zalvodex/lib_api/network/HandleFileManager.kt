/*
 * Holds one shared Retrofit setup. The constructor configures an OkHttp builder with a
 * header-adding interceptor, optional debug logging, 30-second timeouts and SSL settings, and the
 * chained setters add interceptors, a base URL, an exception handler and an adapter handler.
 * build(context) must come after those setters, because it turns the builder into an OkHttpClient,
 * wraps that client in Retrofit with the stored base URL, and supplies the context the header
 * interceptor reads on every request. create and getBaseUrl only work after build.
 */
package com.zalvodex.lib_api.network

import android.content.Context
import com.zalvodex.lib_api.BuildConfig
import com.zalvodex.lib_api.network.adapter.IAdapterHandler
import com.zalvodex.lib_api.network.exception.DefaultExceptionHandler
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.utils.VersionUtils
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

  class HandleFileManager {
    private val okHttpBuilder = OkHttpClient.Builder()

    private lateinit var okHttpClient: OkHttpClient
    private lateinit var adapterHandler: IAdapterHandler
    /**
     * Set only in build, so getBaseUrl or create called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Must be set through baseUrl before build, which reads it.
     */
    private lateinit var baseUrl: String
    /**
     * Stays null until addExceptionHandler or build runs, and build fills in
     * DefaultExceptionHandler only when none was supplied.
     */
    private var exceptionHandlers: IExceptionHandler ?= null
    /**
     * The header interceptor reads this on every request, so a request sent before build throws.
     */
    lateinit var context :Context

    init {
        // Added in init, so it runs ahead of anything passed to addInterceptor. It rebuilds each
        // request with version, device, token and user headers, and it sends an empty
        // X-Access-Token when HttpConfig.getToken returns null.
        val headerInterceptor = Interceptor { chain ->
            val originalRequest: Request = chain.request()
            val requestBuilder =
                originalRequest.newBuilder().addHeader("Content-Type", HttpConfig.PROTOCOL_CONTENT_TYPE)
                    .addHeader("X-Build-Number", VersionUtils.getAppVersionCode(context).toString())
                    .addHeader("X-App-Version", VersionUtils.getAppVersionName(context))
                    .addHeader("X-Device-System-Info", HttpConfig.getHeaderAppkey())
                    .addHeader("X-Device-Type", HttpConfig.getDeviceType())
                    .addHeader("X-Time-Stamp", System.currentTimeMillis().toString())
                    .addHeader("X-Access-Token", HttpConfig.getToken(context) ?:"")
                    .addHeader("X-Customer-Id", HttpConfig.getUserId(context))
                    .addHeader("X-Device-Code", "")
                    .addHeader("X-Os-Type", HttpConfig.getOSType())
                    .method(originalRequest.method, originalRequest.body)

            val request = requestBuilder.build()
            chain.proceed(request)
        }
        okHttpBuilder.addInterceptor(headerInterceptor)
        // Added after the header interceptor, so in debug builds the logged request already
        // carries those headers. HEADERS level logs headers but no bodies, which keeps multipart
        // uploads and streamed downloads out of the log.
        if (BuildConfig.DEBUG) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            okHttpBuilder.addInterceptor(loggingInterceptor)
        }
        // Connect, read and write timeouts are each 30 seconds, so a streamed download fails if a
        // single read waits 30 seconds for bytes.
        okHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.retryOnConnectionFailure(true)
        // The socket factory and trust manager both come from SSLContextUtil and are passed to
        // OkHttp as a pair, and hostname checks use SSLContextUtil's verifier.
        val sslSocketFactory = SSLContextUtil.getDefaultSLLContext().socketFactory
        val trustManager: X509TrustManager = SSLContextUtil.trustManagers
        okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        okHttpBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
    }

    /**
     * Takes effect only before build, because the built client keeps the interceptor list it had
     * at that moment.
     */
    fun addInterceptor(interceptor: Interceptor): HandleFileManager {
        okHttpBuilder.addInterceptor(interceptor)
        return this
    }

    fun baseUrl(baseUrl: String): HandleFileManager {
        this.baseUrl = baseUrl
        return this
    }

    fun addExceptionHandler(exceptionHandler: IExceptionHandler): HandleFileManager {
        exceptionHandlers = exceptionHandler
        return this
    }
    /**
     * Non-null only after addExceptionHandler or build, and calling it before either throws
     * NullPointerException.
     */
    fun exceptionHandler(): IExceptionHandler {
        return exceptionHandlers!!
    }
    fun setAdapterHandler(adapterHandler: IAdapterHandler): HandleFileManager {
        this.adapterHandler = adapterHandler
        return this
    }

    /**
     * build sets no default adapter handler, so this throws unless setAdapterHandler was called
     * first.
     */
    fun getAdapterHandler(): IAdapterHandler {
        return adapterHandler
    }

    fun build(context: Context) {
        this.context = context
        if (exceptionHandlers == null) {
            exceptionHandlers = DefaultExceptionHandler()
        }
        okHttpClient = okHttpBuilder.build()
        // NullOnEmptyConverterFactory is registered before Gson, so Retrofit asks it first for
        // every response type, and it hands non-empty bodies on to Gson. Retrofit's baseUrl throws
        // IllegalArgumentException if the URL's path does not end in '/'.
        retrofit = Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(NullOnEmptyConverterFactory()) //空响应体转为 null
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl).build()
    }

    fun getBaseUrl(): String {
        return retrofit.baseUrl().toString()
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    /**
     * Wraps the next converter so that a body with contentLength 0 converts to null instead of
     * reaching Gson. A length of -1, meaning unknown as with chunked responses, still goes to the
     * delegate even when the stream turns out empty.
     */
    class NullOnEmptyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // nextResponseBodyConverter skips this factory and returns the next one that matches,
            // so another converter must follow it or the lookup throws.
            val delegate: Converter<ResponseBody, Any?> =
                retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            return Converter<ResponseBody, Any?> { body ->
                if (body.contentLength() == 0L) null else delegate.convert(
                    body
                )
            }
        }
    }


    companion object {
        private const val DEFAULT_CONNECT_TIMEOUT = 30
        private const val DEFAULT_WRITE_TIMEOUT = 30
        private const val DEFAULT_READ_TIMEOUT = 30
        private var netWorkManager: HandleFileManager? = null
        /**
         * Creates the shared instance lazily. The unlocked read returns an existing instance, and
         * the synchronized block checks again so that two threads racing on first access store
         * only one.
         */
        val instance: HandleFileManager
            get() {
                netWorkManager?.let { netWorkManager ->
                    return netWorkManager
                }
                synchronized(HandleFileManager::class.java) {
                    return netWorkManager ?: HandleFileManager()
                        .also { netWorkManager = it }
                }
            }
    }
}
