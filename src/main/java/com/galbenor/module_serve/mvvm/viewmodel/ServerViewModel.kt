/*
 * Fetches weather, the rescue phone number, car-owner service rights, nearest-dealer info and
 * service-screen ads through ServerRepository, and exposes each result as LiveData for the screen
 * to observe. getLocation starts a location request. Its first fix with errorCode 0 triggers both
 * the weather and nearest-dealer lookups, then stops the location manager. Every fetch runs in
 * viewModelScope. onCleared stops and drops the location manager. Most failure paths post null or
 * an empty string so observers can clear their views.
 */
package com.galbenor.module_serve.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.vehicle.response.CarOwnerServiceEntity
import cn.zalvodex.api.vehicle.response.HomeMainContentResponse
import cn.zalvodex.base.network.ApiResult

import com.amap.api.location.AMapLocation
import com.galbenor.module_serve.bean.request.WeatherBody
import com.galbenor.module_serve.bean.response.BotAd
import com.galbenor.module_serve.bean.response.Weather
import com.galbenor.module_serve.mvvm.repository.ServerRepository
import com.galbenor.module_serve.pojo.RescuePhone
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_geofence.LocationManager

import kotlinx.coroutines.launch

class ServerViewModel() : BaseViewModel() {

    /**
     * Created lazily on first use and shared by all fetch methods.
     */
    val repository by lazy { ServerRepository() }

    /**
     * Built by the first getLocation call, reused by later ones, and reset to null in onCleared.
     */
    private var locationManager: LocationManager? = null

    /**
     * Holds the last fix that had errorCode 0; only the location callback writes it.
     */
    var currentAmapLocation: AMapLocation? = null
        private set

    var weatherInfo = MutableLiveData<Weather?>() //所属区域天气情况

    var phoneNum = MutableLiveData<String>()//返回救援电话信息

    private val carOwnerServiceMutableLiveData = MutableLiveData<CarOwnerServiceEntity?>()

    /**
     * Read-only view of carOwnerServiceMutableLiveData, which keeps only the first entry of the
     * returned list.
     */
    val carOwnerServiceLiveData: LiveData<CarOwnerServiceEntity?> get() = carOwnerServiceMutableLiveData

    val dealerNearestInfoMutableLiveData = MutableLiveData<DealerNearestInfoEntity?>()

    //服务界面广告
    val botAdMutableLiveData = MutableLiveData<List<BotAd>?>()

    /**
     * Coordinates are sent as strings, so lon 116.4 becomes "116.4". On SUCCESS a Weather payload
     * is posted, and a payload of another type leaves the old value. On ERROR null is posted. Any
     * other status posts nothing.
     */
    fun getWeatherLiveData(lon: Double, lat: Double) {
        //动态获取天气情况
        val weatherBody = WeatherBody(lon.toString(), lat.toString())
        viewModelScope.launch {
            // The launching coroutine's scope is handed to the repository call.
            val weatherResult = repository.searchWeatherInfo(this, weatherBody)
            if (weatherResult?.requestStatus == RequestStatus.SUCCESS) {
                weatherResult.responseBean?.let {
                    val weather = it.data as? Weather
                    weather?.let { weatherTemp ->
                        weatherInfo.postValue(weatherTemp)
                    }
                }
            } else if (weatherResult?.requestStatus == RequestStatus.ERROR) {
                weatherInfo.postValue(null)
            }
        }
    }

    /**
     * On SUCCESS the rescue number is posted, or an empty string when that number is null. A
     * non-RescuePhone payload posts nothing, and ERROR posts an empty string.
     */
    fun getRescuePhoneNum() {
        viewModelScope.launch {
            val withPhone = repository.getRescuePhone(this)
            if (withPhone?.requestStatus == RequestStatus.SUCCESS) {
                withPhone.responseBean?.let {
                    val rescuePhone = it.data as? RescuePhone
                    rescuePhone?.let { phone ->
                        phoneNum.postValue(phone.rescuePhone ?: "")
                    }
                }
            } else if (withPhone?.requestStatus == RequestStatus.ERROR) {
              phoneNum.postValue("")
            }
        }
    }

    //获取当前车主信息（没有权益，有权益）
    fun getUserServerRight() {
        // Unlike the other fetches, a failed request posts nothing here, so the previous value
        // stays.
        viewModelScope.launch {
            val responseBody = repository.getUserServeRight(this)
            if (responseBody?.requestStatus == RequestStatus.SUCCESS) {
                responseBody.responseBean?.let {
                    val baseEntity = it.data as? HomeMainContentResponse
                    baseEntity?.let { homeMainContent ->
                        if (homeMainContent.carOwnerService.isNotEmpty()) {
                            carOwnerServiceMutableLiveData.value = homeMainContent.carOwnerService[0]
                        } else {
                            carOwnerServiceMutableLiveData.value = null
                        }
                    }
                }
            }
        }
    }

    /**
     * A Success whose response code is not 20000 leaves the value unchanged. A Failure clears it
     * and prints the exception.
     */
    private  fun loadingDealerNearestInfo(longitude: Double,lantitude: Double){
        viewModelScope.launch {
            when(val result  = repository.getDealerNearest(longitude, lantitude)) {
                is ApiResult.Success -> {
                    if(result.response.code == 20000){
                        dealerNearestInfoMutableLiveData.value = result.response.data
                    }
                }
                is ApiResult.Failure ->{
                    dealerNearestInfoMutableLiveData.value = null
                    result.apiException.printStackTrace()
                }
            }
        }
    }

    fun getServeAd(){
        viewModelScope.launch {
            val responseBean = repository.getServeAd()
            // ApiResponse.create is applied to the same bean twice: once here to post data on
            // success, and again below to route the error kinds.
            if (ApiResponse.create(responseBean) is ApiResponse.ApiSuccessResponse) {
                responseBean.data?.let {
                    botAdMutableLiveData.postValue(it)
                }
            }
            when (val apiResponse = ApiResponse.create(responseBean)) {
                is ApiResponse.ApiAppErrorResponse<*> ->{
                    val handler : IExceptionHandler = NetWorkManager.instance.exceptionHandler()
                    // App-level errors reach the adapter handler only when a throwable is present.
                    // Null is posted either way.
                    apiResponse.throwable?.let { it->
                        NetWorkManager.instance.adapterHandler.handlerException(handler,
                            it)
                    }
                    botAdMutableLiveData.postValue(null)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler: IExceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(handler,
                        apiResponse.throwable)

                    // Network errors are passed both to the adapter handler and straight to the
                    // exception handler.
                    handler.handleException(apiResponse.throwable)

                    botAdMutableLiveData.postValue(null)

                }
                else -> {}
            }
        }
    }

    /**
     * The manager is built on the first call only, and every call starts it. A good fix stops it
     * again, so a fresh fix needs another call.
     */
    fun getLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(mActivity) {
                it?.let { location ->
                    if (location.errorCode == 0) {
                        currentAmapLocation = location
                        //查询位置天气情况
                        getWeatherLiveData(location.longitude, location.latitude)
                        //查询最近站点
                        loadingDealerNearestInfo(longitude = location.longitude, lantitude = location.latitude)
                        //关闭定位
                        locationManager?.stop()
                    } else {
                        // A failed fix clears only the dealer info. Weather and
                        // currentAmapLocation keep their earlier values.
                        dealerNearestInfoMutableLiveData.value = null
                    }
                }
            }
        }
        locationManager?.start()
    }

    /**
     * Stopping and dropping the manager keeps its callback from firing lookups for a cleared view
     * model.
     */
    override fun onCleared() {
        locationManager?.stop()
        locationManager = null
        super.onCleared()
    }

}
