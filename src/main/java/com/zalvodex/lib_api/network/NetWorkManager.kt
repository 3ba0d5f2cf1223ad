/*
 * Wraps OkHttp and Retrofit behind one shared instance. The init block sets up an OkHttp builder
 * with a per-request header interceptor, body logging, 30-second timeouts and connection retry.
 * Callers chain addInterceptor, baseUrl, addExceptionHandler and setAdapterHandler, then must call
 * build(context), which builds the client and Retrofit; create, get, post, delete, upload and
 * download all depend on that. Services made by create are wrapped in a proxy that, for suspend
 * methods whose result type has a registered ThrowableResolver, swaps the continuation so a
 * failure resumes as a success value instead of throwing. Downloads skip the network when an
 * accepted APK file already exists.
 */
package com.zalvodex.lib_api.network

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.zalvodex.lib_api.network.adapter.IAdapterHandler
import com.zalvodex.lib_api.network.adapter.RxAdapter
import com.zalvodex.lib_api.network.download.DownloadHandler
import com.zalvodex.lib_api.network.download.DownloadListener
import com.zalvodex.lib_api.network.exception.DefaultExceptionHandler
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.exception.ThrowableResolver
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.upload.FileUploadObserver
import com.zalvodex.lib_api.network.upload.MultipartBuilder
import com.zalvodex.lib_api.network.upload.UploadFileRequestBody
import com.zalvodex.lib_api.progressmanager.ProgressManager
import com.zalvodex.lib_api.utils.ApkUtils
import com.zalvodex.lib_api.utils.VersionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求框架的包装Manager
 */
class NetWorkManager : INetWork {

    private lateinit var okHttpClient: OkHttpClient
    /**
     * The client is built from this builder once, in build(); interceptors or settings added after
     * that call do not reach the client that was already built.
     */
    private val okHttpBuilder = ProgressManager.getInstance()
        .with(OkHttpClient.Builder())
    /**
     * Assigned only in build(); reading it earlier throws UninitializedPropertyAccessException, as
     * does every create-based call.
     */
    lateinit var retrofit: Retrofit
    /**
     * Must be set through baseUrl() before build(), because build() passes it to Retrofit.Builder.
     */
    private lateinit var baseUrl: String
    /**
     * Nothing assigns a default, so getAdapterHandler() throws unless setAdapterHandler() was
     * called.
     */
    lateinit var adapterHandler: IAdapterHandler
        private set
    /**
     * Holds at most one handler; build() fills in DefaultExceptionHandler only when none was
     * added.
     */
    private var exceptionHandlers: IExceptionHandler? = null
    /**
     * Set in build(); the header interceptor reads it on every request.
     */
    lateinit var context: Context

    init {

        // The lambda runs per request, so the timestamp, token, user id and registration id are
        // read fresh for each call rather than fixed at init.
        val headerInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            // addHeader appends, so a header already on the original request stays alongside the
            // added one; a null token is sent as an empty value.
            val build = originalRequest.newBuilder()
                .addHeader(
                    "Content-Type",
                    HttpConfig.PROTOCOL_CONTENT_TYPE
                )
                .addHeader("X-Build-Number", "${VersionUtils.getAppVersionCode(context)}")
                .addHeader("X-App-Version", VersionUtils.getAppVersionName(context))
                .addHeader(
                    "X-Device-System-Info",HttpConfig.getHeaderAppkey()
                )
                .addHeader(
                    "X-Device-Type",HttpConfig.getDeviceType()
                )
                .addHeader("X-Time-Stamp", "${System.currentTimeMillis()}")
                .addHeader("X-Access-Token",HttpConfig.getToken(context)?:"")
                .addHeader(
                    "X-Customer-Id",HttpConfig.getUserId(context))
                .addHeader(
                    "X-Registration-Id",HttpConfig.getRegistrationId(context)
                )
                .addHeader("X-Device-Code", DeviceUtils.getUniqueDeviceId(
                    "acmecar"))
                .addHeader("X-Os-Type",HttpConfig.getOSType())
            // Keeps the original method and body so only the headers differ from the incoming
            // request.
            val request = build.method(originalRequest.method, originalRequest.body).build()
            return@Interceptor chain.proceed(request)
        }
        // Application interceptors run in the order added, so the logger placed after this one
        // sees the added headers.
        okHttpBuilder.addInterceptor(headerInterceptor)
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, not only the lines and headers.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep the access token out of the logs
        loggingInterceptor.redactHeader("X-Access-Token")
        okHttpBuilder.addInterceptor(loggingInterceptor)
        okHttpBuilder.connectTimeout(
            DEFAULT_CONNECT_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        )
        okHttpBuilder.readTimeout(
            DEFAULT_READ_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        )
        okHttpBuilder.writeTimeout(
            DEFAULT_WRITE_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        )
        okHttpBuilder.retryOnConnectionFailure(true)

    }

    /**
     * Added after the header and logging interceptors, so it runs after them; it only has an
     * effect when called before build().
     */
    override fun addInterceptor(interceptor: Interceptor): NetWorkManager {
        okHttpBuilder.addInterceptor(interceptor)
        return this
    }

    override fun baseUrl(baseUrl: String): NetWorkManager {
        this.baseUrl = baseUrl
        return this
    }

    /**
     * A later call replaces the earlier handler instead of adding to it.
     */
    override fun addExceptionHandler(exceptionHandler: IExceptionHandler): NetWorkManager {
        this.exceptionHandlers = exceptionHandler
        return this
    }

    fun exceptionHandler(): IExceptionHandler {
        // Throws NullPointerException if called before build() when no handler was added.
        return exceptionHandlers!!
    }


    override fun setAdapterHandler(adapterHandler: IAdapterHandler): NetWorkManager {
        this.adapterHandler = adapterHandler
        return this
    }

    /**
     * The JVM name avoids clashing with the getter that the public adapterHandler property already
     * generates under the same name.
     */
    @JvmName("adapterHandlerOf")
    fun getAdapterHandler(): IAdapterHandler {
        return adapterHandler
    }


    override fun build(context: Context) {
        this.context = context
        if (this.exceptionHandlers == null) {
            exceptionHandlers = DefaultExceptionHandler()
        }

        okHttpClient = okHttpBuilder.build()

        // This registration is what lets proxyRetrofit find a resolver for suspend methods
        // returning ResponseBean.
        FactoryRegistry.registerThrowableResolver(BaseAPIThrowableResolverFactory())

        // NullOnEmptyConverterFactory comes first so it sees each response body before Gson and
        // hands non-empty bodies on to the next converter.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * retrofit 协程异常捕获兼容
     * 动态代理处理方法
     */
    inline fun <reified T> T.proxyRetrofit(): T {
        // Works only because Retrofit services are java.lang.reflect.Proxy instances; a non-proxy
        // receiver makes this throw IllegalArgumentException.
        val retrofitHandler = Proxy.getInvocationHandler(this)

        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf(T::class.java),
            InvocationHandler { proxy, method, args ->
                if (method.isSuspendMethod()) {
                    // For `suspend fun f(): ResponseBean<User>` the last parameter is
                    // `Continuation<? super ResponseBean<User>>`, and this yields
                    // `ResponseBean<User>`.
                    val type = method.getSuspendReturnType()
                    if (type != null) {
                        val resolver = FactoryRegistry.getThrowableResolver(type)
                        if (resolver != null) {
                            // A suspend method's continuation is always its last argument.
                            val cIndex = args.lastIndex
                            val c = (args.last() as Continuation<Any>).intercepted()
                            // Replacing the argument in place means Retrofit resumes the wrapper,
                            // which turns failures into the resolver's value.
                            args.updateAt(cIndex, FakeSuccessContinuationWrapper(c, resolver))
                        }
                    }
                }
                // Non-suspend methods and result types without a resolver reach Retrofit's handler
                // unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }) as T

    }


    inline fun <reified T> create(service: Class<T>): T {
        // get, post, delete, upload and download call this each time, so every request builds a
        // fresh service proxy.
        val retrofitService = retrofit.create(service)
        return retrofitService.proxyRetrofit()
    }

    @JvmName("retrofitOf")
    fun getRetrofit(): Retrofit = retrofit

    fun getBaseUrl(): String {
        // Returns Retrofit's parsed HttpUrl in string form, which can differ in form from the
        // string passed to baseUrl().
        return retrofit.baseUrl().toString()
    }

    /**
     * get请求
     */
    override fun <T : Any> get(
        url: String,
        getType: (() -> Type),
        params: Map<String, String>?,
        headers: Map<String, String>?,
    ): Single<T>? {
        // The Single is returned unsubscribed and without schedulers; the caller subscribes and
        // picks the threads, unlike the upload methods.
        return create(CommonService::class.java).get(url, params, headers)
            ?.map(RxAdapter.ResponseFunction<T>(getType()))
    }


    /**
     * post请求
     */
    override fun <T : Any> post(
        url: String,
        getType: (() -> Type),
        params: Map<String, String>?,
        headers: Map<String, String>?
    ): Single<T>? {
        return create(CommonService::class.java).post(url, params, headers)
            ?.map(RxAdapter.ResponseFunction<T>(getType()))
    }

    /**
     * delete请求
     */
    override fun <T : Any> delete(
        url: String,
        getType: (() -> Type),
        params: Map<String, String>?,
        headers: Map<String, String>?
    ): Single<T>? {
        return create(CommonService::class.java).delete(url, params, headers)
            ?.map(RxAdapter.ResponseFunction<T>(getType()))
    }

    /**
     * 上传文件
     */
    override fun uploadFile(
        url: String,
        file: File,
        fileUploadObserver: FileUploadObserver<ResponseBody>?
    ) {
        // The same observer is given to the request body and later used as the subscriber.
        val uploadFileRequestBody = UploadFileRequestBody(file, fileUploadObserver)
        create(CommonService::class.java).uploadFile(
            url,
            MultipartBuilder.fileToMultipartBody(file, uploadFileRequestBody)
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.let { if (fileUploadObserver != null) it.subscribe(fileUploadObserver) else it.subscribe({ }, { }) }

    }


    /**
     * 多文件上传
     * @param files 上传的文件列表
     * @param fileUploadObserver 上传回调
     **/
    override fun uploadFiles(
        url: String,
        files: List<File>,
        fileUploadObserver: FileUploadObserver<ResponseBody>?
    ) {
        create(CommonService::class.java).uploadFiles(
            url,
            (MultipartBuilder.filesToMultipartBody(
                files,
                fileUploadObserver
            ))
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.let { if (fileUploadObserver != null) it.subscribe(fileUploadObserver) else it.subscribe({ }, { }) }
    }

    /**
     * 下载文件
     */
    override fun download(url: String, file: File, listener: DownloadListener): Call<ResponseBody>? {
        // A missing file that can be created is downloaded; a missing file that cannot be created
        // also fails isApkCompleteExits and is downloaded; only an existing, accepted file skips
        // the network and reports onFinish with a null call.
        return if (!FileUtils.isFileExists(file) && FileUtils.createOrExistsFile(file)) {
            realDownload(listener, url, file)
        } else if (!isApkCompleteExits(file)) {
            realDownload(listener, url, file)
        } else {
            listener.onFinish(file.path)
            null
        }
    }

    private fun realDownload(
        listener: DownloadListener,
        url: String,
        file: File
    ): Call<ResponseBody> {
        // onStart fires before the request is queued, even if it later fails.
        listener.onStart()
        val call: Call<ResponseBody> = create(CommonService::class.java).download(url)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // onResponse fires for any HTTP status, so the response goes to DownloadHandler
                // unchanged; shutdown() still lets the queued write finish.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    DownloadHandler.writeResponseToDisk(file, response, listener)
                }
                executor.shutdown()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The listener gets a fixed message; the throwable itself is not passed on.
                listener.onFail("网络错误")
                ProgressManager.getInstance().notifyOnErorr(url, null)
            }
        })
        return call
    }

    /**
     * Returns true only when the file exists and getUninatllApkInfo accepts it; a rejected file is
     * deleted first, so the following download writes a fresh file.
     */
    fun isApkCompleteExits(file: File): Boolean {
        if (file.exists() && !ApkUtils.getUninatllApkInfo(
                context,
                file.absolutePath
            )
        ) {
            FileUtils.delete(file)
            return file.exists() && ApkUtils.getUninatllApkInfo(context, file.absolutePath)
        }
        return file.exists() && ApkUtils.getUninatllApkInfo(context, file.absolutePath)
    }


    companion object {

        private const val DEFAULT_CONNECT_TIMEOUT = 30
        private const val DEFAULT_READ_TIMEOUT = 30
        private const val DEFAULT_WRITE_TIMEOUT = 30

        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without the lock.
         */
        @Volatile
        private var netWorkManager: NetWorkManager? = null

        @JvmStatic
        fun getInstance(): NetWorkManager = instance

        @get:JvmName("instance")
        val instance: NetWorkManager
            get() {
                // Double-checked locking: the outer check skips the lock once set, the inner one
                // stops two threads that both passed the first check from creating two instances.
                if (netWorkManager == null) {
                    synchronized(NetWorkManager::class.java) {
                        if (netWorkManager == null) {
                            netWorkManager = NetWorkManager()
                        }
                    }
                }
                return netWorkManager!!
            }
    }

    /**
     * Turns a body with content length exactly 0 into null; an unknown length of -1 still goes to
     * the next converter.
     */
    class NullOnEmptyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, Any?> {
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            return Converter { body ->
                if (body.contentLength() == 0L) null
                else delegate.convert(body)
            }
        }
    }

    // 扩展 Method 添加 isSuspendMethod() 方法
    fun Method.isSuspendMethod(): Boolean {
        // A compiled suspend function carries its continuation as a final generic parameter of
        // type Continuation<...>.
        val parameterTypes = genericParameterTypes
        return (parameterTypes.lastOrNull() as? ParameterizedType)?.rawType == Continuation::class.java
    }

    /**
     * Property form of the same check for callers that prefer property syntax.
     */
    val Method.isSuspendMethod: Boolean
        @JvmName("isSuspendMethodValue") get() = isSuspendMethod()

    /**
     * Returns null when the last parameter is not parameterized or its type argument is not a
     * wildcard.
     */
    fun Method.getSuspendReturnType(): Type? {
        val parameterTypes = genericParameterTypes
        val parameterType = (parameterTypes.lastOrNull() as? ParameterizedType) ?: return null
        // The return type appears as the lower bound of `? super T` in the continuation's type.
        val wildcardType = parameterType.actualTypeArguments.firstOrNull() as? WildcardType
        return wildcardType?.lowerBounds?.firstOrNull()
    }

    fun Array<Any?>.updateAt(index: Int, updated: Any?) {
        this[index] = updated
    }

    /**
     * The extension isSuspendMethod() already compiles to a JVM method with this signature, so
     * this overload needs its own JVM name; the two below follow the same pattern.
     */
    @JvmName("isSuspendMethodOf")
    fun isSuspendMethod(method: Method): Boolean = method.isSuspendMethod()

    @JvmName("getSuspendReturnTypeOf")
    fun getSuspendReturnType(method: Method): Type? = method.getSuspendReturnType()

    @JvmName("updateAtOf")
    @Suppress("UNCHECKED_CAST")
    fun updateAt(array: Array<out Any?>, index: Int, updated: Any?) = (array as Array<Any?>).updateAt(index, updated)

    class BaseAPIThrowableResolverFactory :
        ThrowableResolver.Factory<ResponseBean<*>> {

        override fun create(type: Type): ThrowableResolver<ResponseBean<*>>? {
            // Only parameterized ResponseBean types match; for example `ResponseBean<User>` gets a
            // Resolver, while a plain String or a raw type gets null.
            val pType = type as? ParameterizedType
            val rawType = pType?.rawType
            if (rawType != null && rawType == ResponseBean::class.java) {
                return Resolver()
            }
            return null
        }

        inner class Resolver : ThrowableResolver<ResponseBean<*>> {
            override fun resolve(throwable: Throwable): ResponseBean<*> {
                // Every failure becomes the same bean with code -1 and the fixed message, with the
                // original throwable kept inside it.
                return ResponseBean<Int>(-1, "网络异常", "网络异常", null, throwable)
            }
        }
    }

    class FakeSuccessContinuationWrapper<T>(
        private val original: Continuation<T>,
        private val resolver: ThrowableResolver<T>
    ) : Continuation<T> {
        /**
         * Reuses the original context so the coroutine's dispatcher and job stay unchanged.
         */
        override val context: CoroutineContext = original.context
        override fun resumeWith(result: Result<T>) {
            // Successful results pass straight through; a failure is resumed as a success built by
            // the resolver, so the suspend call returns a value rather than throwing.
            if (result.isSuccess) original.resumeWith(result)
            result.exceptionOrNull()?.let {
                val fakeSuccessResult = resolver.resolve(it)
                return original.resumeWith(Result.success(fakeSuccessResult))
            }
        }
    }
}
