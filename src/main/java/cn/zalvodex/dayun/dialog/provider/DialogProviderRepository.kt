package cn.zalvodex.dayun.dialog.provider

import cn.zalvodex.api.agreement.body.AgreementVersionBody
import cn.zalvodex.api.dialog.body.DialogModuleBody
import cn.zalvodex.api.service.IDialogAPIService
import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.HasBeBindBody
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.dayun.dialog.IApiService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class DialogProviderRepository : BaseRepository() {
    private val api = createServiceFrom(IVehicleAPIService::class.java)
    private val dialogApi = createServiceFrom(IDialogAPIService::class.java)
    /**
     * Retrofit's generated service is wrapped in a second proxy, so suspend calls can get a new
     * continuation before Retrofit's own handler runs.
     */
    private val agreementApi: IApiService =
        NetWorkManager.instance.let { manager ->
            val service = manager.retrofit.create<IApiService>(IApiService::class.java)
            // Retrofit's handler is kept so that every call, changed or not, is still passed to
            // it.
            val handler = Proxy.getInvocationHandler(service)
            Proxy.newProxyInstance(
                IApiService::class.java.classLoader,
                arrayOf<Class<*>>(IApiService::class.java),
                InvocationHandler { proxy, method, args ->
                    // For suspend calls with a registered resolver, swap the continuation
                    // for a wrapper that turns failures into results
                    method.takeIf { manager.isSuspendMethod(it) }
                        ?.let { manager.getSuspendReturnType(it) }
                        ?.let { FactoryRegistry.getThrowableResolver(it) }
                        ?.let { throwableResolver ->
                            @Suppress("UNCHECKED_CAST")
                            val continuation = (args.last() as Continuation<Any>).intercepted()
                            // The continuation is always the last argument of a compiled suspend
                            // method, so the wrapper goes into the last slot of args.
                            manager.updateAt(
                                args,
                                args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                            )
                        }
                    // Non-suspend methods, and suspend methods with no resolver for their return
                    // type, reach here unchanged.
                    handler.invoke(proxy, method, args)
                }
            ) as IApiService
        }

    suspend fun getHasBeBind(phone: String) = api.checkHasBeBind(HasBeBindBody(phone))

    suspend fun getModuleDialog(longitude: Double, latitude: Double, module: Int) =
        dialogApi.getModuleDialog(DialogModuleBody(longitude, latitude, module))

    suspend fun getAgreementCheck(firstOpen: String) = agreementApi.getAgreementCheck(firstOpen)
    suspend fun requestAgreementConsentAndVersion(ids: String) =
        agreementApi.setAgreementConsentAndVersion(AgreementVersionBody(ids))

}
