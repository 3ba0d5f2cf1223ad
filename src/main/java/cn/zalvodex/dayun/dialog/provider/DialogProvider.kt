/*
 * Shows the app's dialogs: confirm and safe-password dialogs, a splash-time agreement check, and
 * promotional popups for the community, vehicle, service and "me" tabs. The tab entry points first
 * call openLocation, which writes the shared lat and lng fields and then runs a callback. Inside
 * that callback they request the module dialog for that position and module type. When a popup is
 * due, it goes to DialogHandler together with the continuation; otherwise the continuation runs
 * directly. init must be called first, because openLocation does nothing while context is null.
 */
package cn.zalvodex.dayun.dialog.provider

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.dayun.dialog.ConfirmDialogFragment
import cn.zalvodex.dayun.dialog.SafePasswordDialogFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_geofence.LocationManager

import cn.zalvodex.base.BaseDialogFragment
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.dayun.dialog.AgreementCheckDialogFragment
import cn.zalvodex.dayun.dialog.DialogHandler
import cn.zalvodex.dayun.dialog.module.ModuleDialogFragment

import cn.zalvodex.database.user.UserDatabaseManager
import com.blankj.utilcode.util.SPUtils
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.yl.lib.sentry.hook.PrivacySentry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/dialog/provider", name = "弹窗服务")
class DialogProvider : IDialogProvider {
    /**
     * Set only by init; while it is null, openLocation neither requests a location nor invokes its
     * callback.
     */
    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }
    /**
     * Coordinates of the last successful fix, shared by every call on this provider; a failed fix
     * leaves the previous values, or 0.0 if no fix ever succeeded.
     */
    var lat:Double = 0.0
    var lng:Double = 0.0
    /**
     * One-shot location request: the callback records coordinates only when errorCode is 0, then
     * stops and drops the manager, then runs runnable whether or not a fix was obtained.
     */
    private fun openLocation(runnable: Runnable){
        context?.let {
            // Declared as a nullable var before construction so the callback lambda can refer to
            // the same manager and clear it after the first result.
            var locationManager: LocationManager?= null
            locationManager = LocationManager(it) { location ->
                if (location != null) {
                    if (location.errorCode == 0) { // 获取定位信息成功
                        lng = location.getLongitude();
                        lat = location.getLatitude();
                    }
                }
                if (locationManager != null) {
                    locationManager?.stop();
                    locationManager = null;
                }
                // The module-dialog callers start their own CoroutineScope(Dispatchers.Main)
                // inside this runnable, so their UI work is posted to the main thread.
                runnable.run();
            };
            locationManager?.start();
        }
    }

    override fun showConfirmDialog(
        title: String,
        msg: String,
        listener: IDialogProvider.CallBackListener,
        manager: FragmentManager
    ) {
        // The canonical class name is used as the fragment tag.
        ConfirmDialogFragment(title, msg, listener).show(
            manager,
            ConfirmDialogFragment::class.java.canonicalName
        )
    }

    override fun showSafePasswordDialog(
        listener: IDialogProvider.SafePasswordCallBackListener,
        manager: FragmentManager
    ) {
        SafePasswordDialogFragment(listener).show(
            manager,
            SafePasswordDialogFragment::class.java.canonicalName
        )
    }

    /**
     * Queries the agreement-check endpoint. A dialog is shown only when the returned agreement has
     * content; every other success or error path marks the privacy prompt as shown and then runs
     * runnable.
     */
    override fun loadingDialogAndAdPupupBySplash(
        manager: FragmentManager,
        runnable: () -> Unit
    ) {
        val viewModel = DialogProviderRepository()
        if (LogAssistant.isLogEnabled) {
            Log.d(LogAssistant.logPrefix, composeLogMessage("loadingDialogAndAdPupupBySplash"))
        }
        CoroutineScope(Dispatchers.Main).launch {
            // "0" is sent for a logged-in user and "1" otherwise.
            val loginType = if (UserDatabaseManager.getInstance().isLogin()) "0" else "1"
            val result = viewModel.getAgreementCheck(loginType)
            // Wraps the raw result so the success, app-error and generic-error cases below can be
            // told apart by type.
            val apiResponse = ApiResponse.create(result)
            if (apiResponse is ApiResponse.ApiSuccessResponse) {
                val data = result.data
                data?.let {
                    if (LogAssistant.isLogEnabled) {
                        Log.d(
                            LogAssistant.logPrefix,
                            composeLogMessage("getAgreementCheck: ${it.agreement.title}")
                        )
                    }
                    // Non-null content means a dialog is needed. The isAgreePrivacy preference is
                    // reset to false, and runnable is handed to DialogHandler instead of being
                    // called here.
                    if (it.agreement.content != null) {
                        SPUtils.getInstance().put("isAgreePrivacy", false)
                        if (LogAssistant.isLogEnabled) {
                            Log.d(
                                LogAssistant.logPrefix,
                                composeLogMessage("getAgreementCheck: 查询协议更新情况")
                            )
                        }
                        DialogHandler().addHandler(AgreementCheckDialogFragment(it.agreement))
                            .build(
                                manager,
                                runnable
                            )
                    } else {
                        // No agreement text, so the privacy state is updated and the caller
                        // continues immediately.
                        PrivacySentry.Privacy.updatePrivacyShow()
                        runnable()
                    }
                }
                // A successful response with no data follows the same continue path as empty
                // agreement content.
                if (data == null) {
                    PrivacySentry.Privacy.updatePrivacyShow()
                    runnable()
                }
            }
            // An app-error response reports its throwable only when one is present, and logs the
            // throwable's tMessage directly.
            if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler,
                        it
                    )
                }
                val responseThrowable = apiResponse.throwable
                if (LogAssistant.isLogEnabled) {
                    Log.d(
                        LogAssistant.logPrefix,
                        composeLogMessage("getAgreementCheck: 接口错误 ${responseThrowable?.tMessage}")
                    )
                }
                PrivacySentry.Privacy.updatePrivacyShow()
                runnable()
            } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                // A generic error always has a throwable. It is passed to the adapter handler and
                // then converted by handleException to get the message that is logged.
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(
                    exceptionHandler,
                    apiResponse.throwable
                )
                val responseThrowable = exceptionHandler.handleException(apiResponse.throwable)
                if (LogAssistant.isLogEnabled) {
                    Log.d(
                        LogAssistant.logPrefix,
                        composeLogMessage("getAgreementCheck: 接口错误 ${responseThrowable?.tMessage}")
                    )
                }
                PrivacySentry.Privacy.updatePrivacyShow()
                runnable()
            }
        }
    }

    /**
     * 圈子
     */
    override fun loadingDialogAndAdPupupByCommunity(
        manager: FragmentManager,
        runnable: () -> Unit
    ) {
        // Module type 1; the vehicle, service and "me" tabs use 2, 3 and 4.
        loadingModuleDialog(1, manager, runnable)
    }

    /**
     * 车辆
     */
    override fun loadingDialogAndAdPupupByVehicle(
        manager: FragmentManager,
        runnable: () -> Unit
    ) {
        loadingModuleDialog(2, manager, runnable)

    }

    /**
     * 服务
     */
    override fun loadingDialogAndAdPupupByService(
        manager: FragmentManager,
        runnable: () -> Unit
    ) {
        loadingModuleDialog(3, manager, runnable)
    }
    /**
     * 我的tab
     */
    override fun loadingDialogAndAdPupupByMe(
        phone: String,
        manager: FragmentManager,
        runnable: () -> Unit
    ) {
        // An empty phone goes through the shared popup path with module type 4; a non-empty phone
        // gets its own flow below.
        if (phone.isEmpty()) {//未登录
            loadingModuleDialog(4, manager, runnable)
        }else {//已登录
            openLocation { //定位
                val viewModel = DialogProviderRepository()
                CoroutineScope(Dispatchers.Main).launch {
                    var beBindDialog: BaseDialogFragment? = null
                    // This call is made and awaited before the module request, so the two requests
                    // run one after the other.
                    viewModel.getHasBeBind(
                        phone
                    )
                    // lng and lat are read here, after openLocation has already written them from
                    // the current fix if one succeeded.
                    val result = viewModel.getModuleDialog(
                        lng,
                        lat,
                        4
                    )
                    var moduleDialog: BaseDialogFragment? = null
                    // moduleDialog is set only for a SUCC code with data and a non-empty imageUrl;
                    // in every other case it stays null.
                    if (result is ApiResult.Success) {
                        val apiResponse = result.response
                        if (apiResponse.code == ApiException.Code.SUCC) {//成功
                            val data = apiResponse.data
                            val imgUrl = data?.imageUrl
                            if (data != null && !imgUrl.isNullOrEmpty()){
                                //需要弹窗
                                moduleDialog = ModuleDialogFragment.newInstance(imgUrl, data.linkUrl)
                            }
                        }
                    } else {
                        if (result is ApiResult.Failure) {
                            result.apiException.printStackTrace()
                        }
                    }
                    //处理弹窗先后
                    DialogHandler()
                        .addHandler(beBindDialog)
                        .addHandler(moduleDialog)
                        .build(manager, runnable)
                }
            }
        }
    }
    /**
     * 广告弹窗总入口
     */
    private fun loadingModuleDialog(
        moduleType: Int,
        manager: FragmentManager,
        runnable: () -> Unit
    ) {
        // The repository is created before the location request and captured by the callback.
        val viewModel = DialogProviderRepository()
        openLocation {
            CoroutineScope(Dispatchers.Main).launch {
                val result = viewModel.getModuleDialog(
                    lng,
                    lat,
                    moduleType
                )
                // Every outcome without a popup calls runnable directly: a failure result, a
                // non-SUCC code, missing data, or an empty imageUrl. For example, code SUCC with
                // imageUrl "" takes the else branch and continues at once.
                if (result is ApiResult.Success) {
                    val apiResponse = result.response
                    if (apiResponse.code == ApiException.Code.SUCC) {//成功
                        val data = apiResponse.data
                        val imgUrl = data?.imageUrl
                        if (data != null && !imgUrl.isNullOrEmpty()){
                            //需要弹窗
                            DialogHandler().addHandler(
                                ModuleDialogFragment.newInstance(imgUrl, data.linkUrl)
                            ).build(
                                manager,
                                runnable
                            )
                        }else{
                            runnable()
                        }
                    }else{
                        runnable()
                    }
                } else {
                    if (result is ApiResult.Failure) {
                        // The failure is printed only, and the caller still continues.
                        result.apiException.printStackTrace()
                    }
                    runnable()
                }
            }
        }
    }
}
