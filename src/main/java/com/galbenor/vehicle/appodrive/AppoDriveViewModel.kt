/*
 * Loads the data for a form that books an appointment and submits it: area codes, reverse-geocode
 * data, the vehicle model list and the dealer nearest to the device. Each loader runs a repository
 * call in viewModelScope and publishes only usable results to LiveData that the UI observes.
 * Submission goes through commitAppoInfoV2 or commitAppoInfo, and both report their outcome
 * through appoStatus. The location manager is created on the first dealer lookup, stopped after
 * the first good fix, and stopped again in onCleared.
 */
package com.galbenor.vehicle.appodrive

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.vehicle.body.AppoBody
import cn.zalvodex.api.vehicle.response.AppoVehicleModelResponse
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.galbenor.module_service.api.AmapBody
import com.galbenor.module_service.api.vehicle.AppoBodyV2
import com.galbenor.module_service.bean.AmapBean
import com.galbenor.module_service.bean.AreasBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_geofence.LocationManager
import kotlinx.coroutines.launch

class AppoDriveViewModel(application: Application) :
    BaseViewModel<AppoDriveRepository>(application) {

    /**
     * Created once by loadingDealerNearestInfo and reused by later calls, so the same listener
     * handles every fix.
     */
    private var locationManager: LocationManager? = null
    /**
     * Holds the last fix whose errorCode was 0, and is null until one arrives.
     */
    private var currentAmapLocation: AMapLocation? = null
    internal val dealerNearestInfoMutableLiveData = MutableLiveData<DealerNearestInfoEntity>()
    private val appoVehicleModelListMutableLiveData = MutableLiveData<List<AppoVehicleModelResponse>>()
    /**
     * Both submit paths set this with postValue: true on success and false on an error response or
     * failure.
     */
    val appoStatus = MutableLiveData<Boolean>()

    private val amapRegeoData = MutableLiveData<AmapBean>()
    val observerAmapRegeo: LiveData<AmapBean> = amapRegeoData

    private val areasCodeData = MutableLiveData<List<AreasBean>>()
    val observerAreasData: LiveData<List<AreasBean>> = areasCodeData

    fun getCurrentAmapLocation(): AMapLocation? {
        return currentAmapLocation
    }

    override fun initRepository(): AppoDriveRepository {
        return AppoDriveRepository();
    }

    /**
     * Area data is published only when the response wraps as a success. An app-level error passes
     * its throwable to the adapter handler only when it is non-null. A general error also goes
     * through the exception handler's handleException.
     */
    fun requestAreasData(){
        viewModelScope.launch {
            val bean = repository.requestAreasCode()
            val responseSuccess = ApiResponse.create(bean)
            if(responseSuccess is ApiResponse.ApiSuccessResponse){
                areasCodeData.value = bean.data
            }
            // The same bean is wrapped again to choose the error branch, so a success skips both
            // branches.
            val response = ApiResponse.create(bean)
            if (response is ApiResponse.ApiAppErrorResponse)
                response.apply {
                    NetWorkManager.getInstance().exceptionHandler().apply {
                        throwable?.let { NetWorkManager.getInstance().adapterHandler.handlerException(this, it) }
                    }
                }
            else if (response is ApiResponse.ApiErrorResponse){
                response.apply {
                    NetWorkManager.getInstance().exceptionHandler().apply {
                        NetWorkManager.getInstance().adapterHandler.handlerException(this, throwable)
                    }.handleException(throwable)
                }
            }
        }
    }

    /**
     * Only a success updates amapRegeoData, so after a failed request observers keep the previous
     * value.
     */
    fun requestCpspAmap(body:AmapBody) {
        viewModelScope.launch {
            val bean = repository.requestCpspAmapRegeo(body)
            val responseSuccess = ApiResponse.create(bean)
            if (responseSuccess is ApiResponse.ApiSuccessResponse) {
                amapRegeoData.value = bean.data
            }
        }

    }

    fun getVehicleModelListLiveData(): MutableLiveData<List<AppoVehicleModelResponse>> {
        return appoVehicleModelListMutableLiveData
    }

    /**
     * The list is published only for a Success whose code equals SUCC and whose data is non-null.
     * A Success with any other code changes nothing, and a Failure is only printed.
     */
    fun loadAppoVehicleModelList() {
        viewModelScope.launch {
            when (val apiResult = repository.getAppoVehicleModelList()) {
                is ApiResult.Success -> {
                    if (apiResult.response.code == ApiException.Code.SUCC) {
                        apiResult.response.data?.let {
                            appoVehicleModelListMutableLiveData.value = it
                        }
                    }
                }
                is ApiResult.Failure -> {
                    apiResult.apiException.printStackTrace()
                }
            }
        }
    }

    /**
     * A response that wraps as neither success nor an error type leaves appoStatus unchanged.
     */
    fun commitAppoInfoV2(bodyV2: AppoBodyV2){
        viewModelScope.launch {
            val bean = repository.requestCommitAppoInfo(bodyV2)
            val responseSuccess =ApiResponse.create(bean)
            if (responseSuccess is ApiResponse.ApiSuccessResponse) {
                appoStatus.postValue(true)
            }
            val response = ApiResponse.create(bean)
            if (response is ApiResponse.ApiAppErrorResponse) {
                response.apply {
                    NetWorkManager.getInstance().exceptionHandler().apply {
                        throwable?.let { NetWorkManager.getInstance().adapterHandler.handlerException(this, it) }
                    }

                }
                appoStatus.postValue(false)
            }
            else if (response is ApiResponse.ApiErrorResponse){
                response.apply {
                    NetWorkManager.getInstance().exceptionHandler().apply {
                        NetWorkManager.getInstance().adapterHandler.handlerException(this, throwable)
                    }.handleException(throwable)

                }
                appoStatus.postValue(false)
            }
        }
    }

    fun commitAppoInfo(vehicleModelName:String,vehicleModelId:String,dealerCode:String,dealerName:String,driverName:String,driverPhone:String) {
        // The constant "1" comes first, and the argument order differs from the parameter order:
        // dealer code and name come before model id and model name.
        val body=AppoBody("1",
                dealerCode,
                dealerName,
                vehicleModelId,
                vehicleModelName,
                driverName,
                driverPhone)

        viewModelScope.launch {
            val apiResult = repository.commitAppoInfo(body)
            if (apiResult is ApiResult.Success) {
                // A Success with a code other than SUCC posts nothing, so observers get no result
                // for that case.
                if (apiResult.response.code == ApiException.Code.SUCC) {
                    appoStatus.postValue(true)
                }
            } else if (apiResult is ApiResult.Failure) {

                appoStatus.postValue(false)
                apiResult.apiException.printStackTrace()
            }
        }

    }

    fun getDealerNearestInfoLiveData(): LiveData<DealerNearestInfoEntity> {
        return dealerNearestInfoMutableLiveData
    }

    /**
     * Each call starts the manager. For example, a fix with a nonzero errorCode posts null and
     * leaves the manager running. A later fix with errorCode 0 is stored, starts the dealer lookup
     * and stops the manager.
     */
    fun loadingDealerNearestInfo() {
        if (locationManager == null) {
            locationManager = LocationManager(getApplication(),
                    AMapLocationListener { amapLocation ->
                        amapLocation?.let {
                            if (it.errorCode == 0) {
                                currentAmapLocation = it
                                viewModelScope.launch {
                                    // Longitude is passed before latitude.
                                    when (val apiResult = repository.getDealerNearest(it.getLongitude(), it.getLatitude())) {
                                        is ApiResult.Success -> {
                                            if (apiResult.response.code == ApiException.Code.SUCC) {
                                                dealerNearestInfoMutableLiveData.value = apiResult.response.data
                                            }
                                        }
                                        is ApiResult.Failure -> {
                                            // Posting null replaces any earlier dealer, so
                                            // observers can tell the lookup failed. A non-SUCC
                                            // Success keeps the old value.
                                            dealerNearestInfoMutableLiveData.value = null
                                            apiResult.apiException.printStackTrace()
                                        }
                                    }
                                }
                                // One successful fix is enough to look up the nearest dealer
                                locationManager?.stop()
                            } else {
                                // The manager is not stopped here, so a later fix can still
                                // trigger the lookup.
                                dealerNearestInfoMutableLiveData.value = null
                            }
                        }
                    })
        }
        locationManager?.start()
    }

    override fun onCleared() {
        // Stopping the manager here ends location updates for a listener that would otherwise
        // launch work in a scope that is being cancelled.
        locationManager?.stop()
        super.onCleared()
    }

}
