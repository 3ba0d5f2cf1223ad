/*
 * Backs the vehicle home screen. It asks the repository for the user's current order and turns the
 * answer into a home state: "0" when an order with an id exists, "1" otherwise. It then starts
 * three loads side by side: vehicle model options, the nearest dealer (found from an AMap location
 * fix) and the home content configuration. Results reach the UI through LiveData. The per-model
 * URL maps and lists are rebuilt from each model-options response, and the id-keyed getters read
 * from them. Each loader launches its own coroutine and returns at once, so its results can arrive
 * after the loader call has returned.
 */
package com.galbenor.vehicle.home.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.vehicle.response.BrandNewsEntity
import cn.zalvodex.api.vehicle.response.CarOwnerServiceEntity
import cn.zalvodex.api.vehicle.response.CarPurchaseGuideEntity
import cn.zalvodex.api.vehicle.response.ChargingServiceEntity
import cn.zalvodex.api.vehicle.response.FloatingWindowEntity
import cn.zalvodex.api.vehicle.response.HomeMainModelOptionsResponse
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasConfigureEntity
import cn.zalvodex.api.vehicle.response.VehicleModelMainPictureConfigureEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.galbenor.module_service.bean.vehicle.VehicleModelConfigEntity
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.vehicle.atlas.CarType
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_geofence.LocationManager

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class MainContentViewModel constructor(application: Application) : BaseViewModel<MainContentRepository>(application) {
    /**
     * Set only from the location callback when a fix has errorCode 0, so it stays null until the
     * first good fix.
     */
    var currentAmapLocation: AMapLocation? = null
        private set
    /**
     * Created lazily by loadingDealerNearestInfo and reused after that; onCleared stops it and
     * drops it.
     */
    private var locationManager: LocationManager? = null
    internal val dealerNearestInfoMutableLiveData = MutableLiveData<DealerNearestInfoEntity?>()
    private val vehicleModelNameListMutableLiveData = MutableLiveData<List<String?>?>()
    private val vehicleModelOptionsEntityListMutableLiveData =
        MutableLiveData<List<VehicleModelMainPictureConfigureEntity>?>()
    private val carOwnerServiceMutableLiveData = MutableLiveData<CarOwnerServiceEntity?>()
    private val chargingServiceListMutableLiveData = MutableLiveData<List<ChargingServiceEntity>?>()
    private val brandNewListMutableLiveData = MutableLiveData<List<BrandNewsEntity?>?>()
    private val carPurchaseGuideListMutableLiveData = MutableLiveData<List<CarPurchaseGuideEntity>?>()
    private val floatingWindowListMutableLiveData = MutableLiveData<List<FloatingWindowEntity?>?>()
    private val floatingWindowMutableLiveData = MutableLiveData<FloatingWindowEntity?>()
    /**
     * These maps are keyed by model id. A reload overwrites the entry for each id it returns but
     * never clears the maps, so an id missing from a newer response keeps its old value.
     */
    private val detailsUrlMap: MutableMap<String?, String?> = LinkedHashMap()
    private val bannerUrlMap: MutableMap<String?, String?> = LinkedHashMap()
    private val configureUrlMap: MutableMap<String?, String?> = LinkedHashMap()
    private val vehicleModelAtlasConfigureMap: MutableMap<String?, List<VehicleModelAtlasConfigureEntity>?> = LinkedHashMap()
    /**
     * Cleared and refilled on every successful model-options load, holding one entry per model in
     * response order.
     */
    val vehicleModelConfigList = ArrayList<VehicleModelConfigEntity>()
    var carCurrent : Int = 0
    var carInfoList: MutableList<CarType> = ArrayList()
    /**
     * Mirrors the last value posted to homeState, so callers can read it synchronously without
     * observing. "0" means an order exists, "1" means none.
     */
    var homeStateRecord : String = "1"
    /**
     * Forces the no-order state and reloads the model options without querying the order again.
     */
    fun orderTimerRefreshHome() {

        // setValue must run on the main thread; this method is expected to be called from there.
        homeState.setValue("1")
        homeStateRecord = "1"

        viewModelScope.launch {

            loadingHomeMainVehicleModelOptions()
        }


    }

    override fun initRepository(): MainContentRepository {
        return MainContentRepository()
    }


    private val requestState = MutableLiveData<Boolean>()

    private val homeState = MutableLiveData<String>()

    private var orderState = MutableLiveData<VehicleOrder>()

    private val deleteOrderState = MutableLiveData<Boolean>()

    val observeDeleteOrderState: LiveData<Boolean>
        get() = deleteOrderState

    val observeOrderState: LiveData<VehicleOrder>
        get() = orderState

    val observeHomeState: LiveData<String>
        get() = homeState

    val observeRequestState: LiveData<Boolean>
        get() = requestState

    /**
     * On success it posts true and then calls orderTimerRefreshHome, which puts the screen back in
     * the no-order state and reloads the models. On either error type it posts false.
     */
    fun deleteHomeOrder(){
        viewModelScope.launch {
            val response = repository.deleteHomeOrder()
            // ApiResponse.create sorts the raw response into success, app error or error, and the
            // when branches on that kind.
            when(val apiResponse = ApiResponse.create(response)){
                is ApiResponse.ApiSuccessResponse -> {
                    response.data
                    deleteOrderState.setValue(true)
                    orderTimerRefreshHome()

                }
                is ApiResponse.ApiAppErrorResponse -> {
                    // For an app error the adapter handler runs only when a throwable is present.
                    // The plain error branch below also calls handleException on the same
                    // exception object.
                    val exception = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            exception,
                            it)
                    }
                    deleteOrderState.setValue(false)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exception = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exception, apiResponse.throwable)
                    exception.handleException(apiResponse.throwable)
                    deleteOrderState.setValue(false)

                }
            }
        }
    }

    fun requestHomeOrder(){
        viewModelScope.launch {

            val response = repository.getHomeOrder()
            // The first pass only stores the order. orderData and orderState change only when the
            // returned orderId is non-empty, so otherwise the previous order stays in orderData.
            when(ApiResponse.create(response)){
                is ApiResponse.ApiSuccessResponse -> {

                    response.data?.let{
                        if (it.orderId.isNotNullNorEmpty()){
                            orderData = it
                            orderState.setValue(it)
                        }

                    }
                }
            }

            // The second pass derives the home state from the same response. For example, orderId
            // "A1" gives "0", while an empty orderId, null data, any error or any other response
            // kind gives "1".
            when (val apiResponse = ApiResponse.create(response)){
                is ApiResponse.ApiSuccessResponse -> {
                    response.data?. let{
                        if (it.orderId.isNullOrEmpty()){
                            homeState.setValue("1")
                            homeStateRecord = "1"
                        }else{
                            homeState.setValue("0")
                            homeStateRecord = "0"
                        }
                    }?: let {
                        homeState.setValue("1")
                        homeStateRecord = "1"
                    }
                }
                is ApiResponse.ApiAppErrorResponse -> {
                    homeState.setValue("1")
                    homeStateRecord = "1"
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exception = NetWorkManager.instance.exceptionHandler()
                    exception.handleException(apiResponse.throwable)
                    homeState.setValue("1")
                    homeStateRecord = "1"
                }
                else-> {
                    homeState.setValue("1")
                    homeStateRecord = "1"
                }
            }
            // The three loaders run as sibling async children of this coroutine. Because each
            // loader only launches its own work and returns, awaitAll finishes once all three have
            // started.
            listOf<Deferred<Unit>>(
                async { loadingHomeMainVehicleModelOptions() },
                async { loadingDealerNearestInfo() },
                async { loadingHomeMainContentConfig() }
            ).awaitAll()
            // Signals that the request round has run; it is posted after awaitAll, not after the
            // loaded data arrives.
            requestState.value = true
        }
    }

    /**
     * Holds the last order that had a non-empty orderId. It is never reset to null here, including
     * after deleteHomeOrder.
     */
    var orderData : VehicleOrder? = null


    /**
     * Launches a new coroutine in viewModelScope and returns without waiting for the network call.
     * A response counts only when it is an ApiResult.Success with code SUCC and non-null data.
     */
    suspend fun loadingHomeMainVehicleModelOptions() {
        viewModelScope.launch {
            val result = repository.getHomeMainVehicleModelOptions()
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    result.response.data?.let {
                        val vehicleModelMainNameList = ArrayList<String?>()
                        val vehicleModelMainPictureConfigureEntityList = ArrayList<VehicleModelMainPictureConfigureEntity>()
                        // carModelOptions, vehicleModelConfigList and carInfoList are cleared
                        // before refilling, so they always reflect only the latest response.
                        carModelOptions.clear()
                        carModelOptions.addAll(it)
                        vehicleModelConfigList.clear()
                        carInfoList.clear()
                        // Each option adds one entry to every list in the same pass, so index i in
                        // the name list, the picture list, carInfoList and vehicleModelConfigList
                        // all refer to the same model.
                        it.forEach {modelOptions ->
                            carInfoList.add(CarType(modelOptions.id,modelOptions.name))
                            vehicleModelMainNameList.add(modelOptions.name)
                            val tempInformationConfigure = modelOptions.informationConfigure
                            vehicleModelMainPictureConfigureEntityList.add(tempInformationConfigure.vehicleModelMainPictureConfigure)
                            detailsUrlMap[modelOptions.id] = tempInformationConfigure.detailsUrl
                            bannerUrlMap[modelOptions.id] =
                                tempInformationConfigure.vehicleHomeBackgroundPicture
                            vehicleModelConfigList.add(
                                VehicleModelConfigEntity(
                                    modelOptions.id,
                                    modelOptions.name,
                                    tempInformationConfigure.configureImg
                                )
                            )
                            configureUrlMap[modelOptions.id] = tempInformationConfigure.configureImg

                            vehicleModelAtlasConfigureMap[modelOptions.id] =
                                tempInformationConfigure.vehicleModelAtlasConfigure
                        }
                        vehicleModelOptionsEntityListMutableLiveData.setValue(
                            vehicleModelMainPictureConfigureEntityList
                        )
                        vehicleModelNameListMutableLiveData.setValue(vehicleModelMainNameList)
                    }
                }
            } else if (result is ApiResult.Failure) {
                // On failure only the picture list is posted as null; the name list and the cached
                // maps keep their previous values.
                result.apiException.printStackTrace()
                vehicleModelOptionsEntityListMutableLiveData.setValue(null)
            }
        }
    }

    val carModelOptions: MutableList<HomeMainModelOptionsResponse> = ArrayList()

    /**
     * Launches its own coroutine like the model loader. Of carOwnerService only the first entry is
     * posted, and only when the list is not empty; otherwise that LiveData keeps its old value.
     */
    suspend fun loadingHomeMainContentConfig() {
        viewModelScope.launch {
            val result = repository.getHomeMainContentConfig()
            if (result is ApiResult.Success) {
                if (result.response.code == ApiException.Code.SUCC) {
                    result.response.data?.let {
                        if (it.carOwnerService.isNotEmpty()) {
                            carOwnerServiceMutableLiveData.setValue(it.carOwnerService[0])
                        }
                        chargingServiceListMutableLiveData.setValue(it.chargingService)
                        brandNewListMutableLiveData.setValue(it.brandNews)
                        carPurchaseGuideListMutableLiveData.setValue(it.carPurchaseGuide)
                        floatingWindowListMutableLiveData.setValue(it.floatingWindow)
                        // The full floating window list is posted above, and the single-window
                        // LiveData gets its first element when the list is non-null and non-empty.
                        it.floatingWindow?.let{ itL->
                            if (itL.isNotEmpty()) {
                                floatingWindowMutableLiveData.setValue(it.floatingWindow!![0])
                            }
                        }

                    }
                }
            } else if (result is ApiResult.Failure) {
                result.apiException.printStackTrace()
            }
        }
    }

    /**
     * Builds the location manager on the first call and starts it on every call. The callback
     * ignores a null location, and posts null for a fix with a non-zero errorCode. On success it
     * records the location and asks the repository for the dealer nearest to its longitude and
     * latitude.
     */
    suspend fun loadingDealerNearestInfo() {
        if (locationManager == null) {
            locationManager = LocationManager(
                getApplication<Application>(), AMapLocationListener { aMapLocation ->
                    if (aMapLocation != null) {
                        if (aMapLocation.errorCode == 0) {
                            currentAmapLocation = aMapLocation
                            //请求该定位下的经销商信息
                            viewModelScope.launch {
                                val result = repository.getDealerNearest(
                                    aMapLocation.longitude, aMapLocation.latitude
                                )
                                if (result is ApiResult.Success) {
                                    if (result.response.code == ApiException.Code.SUCC) {
                                        // Only a SUCC code posts the data. A Success with any
                                        // other code leaves the dealer LiveData unchanged, while a
                                        // Failure posts null.
                                        dealerNearestInfoMutableLiveData.setValue(result.response.data)

                                    }
                                } else if (result is ApiResult.Failure) {
                                    dealerNearestInfoMutableLiveData.setValue(null)
                                    result.apiException.printStackTrace()
                                }
                            }
                            // Stops updates after the first good fix, so one call yields at most
                            // one dealer request. Calling loadingDealerNearestInfo again restarts
                            // the same manager.
                            locationManager?.stop()
                            return@AMapLocationListener
                        }
                        dealerNearestInfoMutableLiveData.setValue(null)
                    }
                })
        }
        locationManager?.start()
    }

    /**
     * Each id-keyed lookup returns null before the first successful model load, or for an id the
     * loads never returned.
     */
    fun getDetailsUrl(id: String): String? {
        return detailsUrlMap[id]
    }

    fun getBannerUrl(id: String): String? {
        return bannerUrlMap[id]
    }

    fun getVehicleModelAtlasList(id: String): List<VehicleModelAtlasConfigureEntity>? {
        return vehicleModelAtlasConfigureMap[id]
    }

    fun getBrandServerConfigurationUrl(id: String): String? {
        return configureUrlMap[id]
    }


    val vehicleModelOptionsListLiveData: LiveData<List<VehicleModelMainPictureConfigureEntity>?>
        get() = vehicleModelOptionsEntityListMutableLiveData

    val vehicleModelNameListLiveData: LiveData<List<String?>?>
        get() = vehicleModelNameListMutableLiveData

    val dealerNearestInfoLiveData: LiveData<DealerNearestInfoEntity?>
        get() = dealerNearestInfoMutableLiveData

    val carOwnerServiceLiveData: LiveData<CarOwnerServiceEntity?>
        get() = carOwnerServiceMutableLiveData

    val chargingServiceLiveData: LiveData<List<ChargingServiceEntity>?>
        get() = chargingServiceListMutableLiveData

    val brandNewsListLiveData: LiveData<List<BrandNewsEntity?>?>
        get() = brandNewListMutableLiveData

    /**
     * Exposes the guide list as read-only LiveData, so only this ViewModel can set it.
     */
    fun getcarPurchaseGuideListLiveData(): LiveData<List<CarPurchaseGuideEntity>?> {
        return carPurchaseGuideListMutableLiveData
    }

    fun getfloatingWindowLiveData(): LiveData<FloatingWindowEntity?> {
        return floatingWindowMutableLiveData
    }

    /**
     * Stops location updates before the ViewModel is cleared, so the listener does not run again
     * after the scope is cancelled.
     */
    override fun onCleared() {
        locationManager?.stop()
        locationManager = null
        super.onCleared()
    }
}
