/*
 * Loads and filters a dealership list for a map-and-list screen and exposes the results to the UI
 * through LiveData. A location, which comes from the map's my-location callback or from a one-shot
 * LocationManager fix, sets the coordinates and the province and city codes. The picker selections
 * can replace the codes and the service type. Each change ends in loadingDealershipList, which
 * sends the shared longitude, latitude, provinceCode, cityCode and dealerType to the repository.
 * The service-type and province/city lists are fetched once and cached, and the picker indexes
 * passed back must match their order.
 */
package cn.zalvodex.dayun.dealership.city

import android.app.Application
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.city.body.LocationBody
import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import cn.zalvodex.api.dealer.response.ProvinceItemEntity
import cn.zalvodex.api.dealer.response.ServiceTypeEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.zalvodex.lib_geofence.LocationManager

import kotlinx.coroutines.launch

/**
 * Acts as the AMap my-location listener, so the map view can push location changes straight into
 * this ViewModel.
 */
class DealershipListCityMapViewModel(application: Application) :
    BaseViewModel<DealershipListCityMapRepository>(application),
    AMap.OnMyLocationChangeListener {

    /**
     * Cached province list; the indexes sent to loadingDealershipListByCity refer to this list's
     * order. It stays null until a successful fetch.
     */
    private var dealerProvinceAndCityTypeList: List<ProvinceItemEntity>? = null
    private var dealerServiceTypeList: List<ServiceTypeEntity>? = null
    private var locationManager: LocationManager? = null
    private val dealerItemInfoEntityMutableLiveData=MutableLiveData<List<DealerItemInfoEntity>>()
    private val dealerProvinceNameMutableLiveData=MutableLiveData<String>()
    private val dealerCityNameMutableLiveData=MutableLiveData<String>()
    private val dealerItemChangedMutableLiveData=MutableLiveData<Map<Int,DealerItemInfoEntity>>()
    private val dealerServiceTypeNameListMutableLiveData=MutableLiveData<ArrayList<String>>()
    private val dealerPickerProvinceAndCityMutableLiveData=MutableLiveData<PickerProvinceAndCityData>()
    private var _emptyLiveData= MutableLiveData<Boolean>()
    val emptyLiveData:LiveData<Boolean>
        get() = _emptyLiveData
    /**
     * Both the map callback and getLocation post here. The UI observes it to move the camera or
     * the marker.
     */
    var currentLocation = MutableLiveData<LatLng>()
    /**
     * Stays 0.0 until a location arrives, so list requests made before a fix send zero
     * coordinates.
     */
    var longitude: Double = 0.0
        private set
    var latitude: Double = 0.0
        private set
    /**
     * Sent with every list request. Location results, picker choices and the server's areaCode in
     * each non-empty list response overwrite these.
     */
    private var provinceCode:String="00"
    private var cityCode:String="00"
    private var dealerType:String?="1"
    override fun initRepository(): DealershipListCityMapRepository {
        return DealershipListCityMapRepository()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any location updates still running when the screen goes away.
        locationManager?.stop()
    }

    override fun onMyLocationChange(location: Location?) {
        if (location != null) {
            Log.i("xxx","--------------1111------------")
            longitude = location.longitude
            latitude = location.latitude
            // Resolves the codes for the new position; getCityCodeByLat then reloads the list, so
            // each location change costs two requests.
            getCityCodeByLat(longitude,latitude)
            currentLocation.postValue(LatLng(latitude,longitude))
        }
    }


    fun loadingDealershipListByType(optionsIndex:Int){
        // Only the type at optionsIndex is used; the index must follow the order of the names
        // published by loadingDealerServiceTypeList.
        dealerType=dealerServiceTypeList?.get(optionsIndex)?.type.toString()
        loadingDealershipList()
    }
    fun loadingDealershipListByCity(optionsProvinceIndex:Int,optionsCityIndex:Int){
        // Does nothing if the city list has not loaded yet. The city index is looked up within the
        // chosen province's cityList, so it must come from the second column of
        // PickerProvinceAndCityData.
        val provinceItem=dealerProvinceAndCityTypeList?.get(optionsProvinceIndex)
        provinceItem?.let {
            provinceCode=it.code
            cityCode=provinceItem.cityList[optionsCityIndex].code
            loadingDealershipList()
        }
    }

    /**
     * 获取地理位置
     */
    fun loadingLocationDealershipList() {
        // getLocation and this method share one locationManager, created once. Whichever runs
        // first fixes the listener, and the other only restarts it.
        if (locationManager == null) {
            locationManager = LocationManager(getApplication(), AMapLocationListener {
                if (it != null) {
                    if (it.errorCode == 0) {
                        println(it)
                        longitude = it.longitude
                        latitude = it.latitude
                        // Both codes take the same adCode from the location result; the list
                        // response can later replace them with the server's areaCode.
                        provinceCode=it.adCode
                        cityCode=it.adCode
                        // Stops after the first good fix, so each start gives one reload. Results
                        // with a nonzero errorCode are ignored, and updates keep running.
                        locationManager?.stop()
                        loadingDealershipList()
                    }
                }
            })
        }
        locationManager?.start()
    }

    fun getLocation(){
        if (locationManager == null) {
            locationManager = LocationManager(getApplication(), AMapLocationListener {
                if (it != null) {
                    if (it.errorCode == 0) {
                        println(it)
                        longitude = it.longitude
                        latitude = it.latitude
                        // Only publishes the position; unlike loadingLocationDealershipList, it
                        // does not reload the list.
                        currentLocation.postValue(LatLng(latitude,longitude))
                        locationManager?.stop()
                    }
                }
            })
        }
        locationManager?.start()
    }
    private fun getCityCodeByLat(longitude :Double,latitude:Double){
        viewModelScope.launch {
            when (val result = repository.getCurrentCity(LocationBody(longitude.toString(),latitude.toString()))) {
                is ApiResult.Success -> {
                    // The codes change only when the response code is 20000 and data is present;
                    // otherwise the previous codes are kept.
                    if(result.response.code==ApiException.Code.SUCC){
                        result.response.data?.let { data ->
                            provinceCode=data.provinceCode?:provinceCode
                            cityCode=data.cityCode?:cityCode
                        }
                    }
                    // Reloads on every Success, even when the response code fails, so the list
                    // still refreshes with the new coordinates and the old codes.
                    loadingDealershipList()
                }
                is ApiResult.Failure -> result.apiException.printStackTrace()

            }
        }
    }
    /**
     * 经销商列表
     */
    fun loadingDealershipList() {
        // Results land on LiveData from viewModelScope, so setValue is used rather than postValue.
        viewModelScope.launch {

            when (val result = repository.getDealerListByCity(longitude,latitude,provinceCode,cityCode,dealerType)) {
                is ApiResult.Success -> {

                    if (result.response.code == ApiException.Code.SUCC) {
                        result.response.data?.let {
                            // An empty or null list still replaces the shown list and raises the
                            // empty flag. The codes and the area names are left as they were.
                            if(it.dealerList.isNullOrEmpty()){
                                dealerItemInfoEntityMutableLiveData.value=it.dealerList
                                _emptyLiveData.value=true
                            }else{
                                dealerItemInfoEntityMutableLiveData.value=it.dealerList
                                _emptyLiveData.value=false
                                // The server's areaCode becomes the current codes, so later
                                // requests keep the area the server resolved.
                                provinceCode=it.areaCode.provinceCode
                                cityCode=it.areaCode.cityCode
                                dealerProvinceNameMutableLiveData.value=it.areaCode.provinceName
                                dealerCityNameMutableLiveData.value=it.areaCode.cityName
                            }

                        }


                    }
                }
                is ApiResult.Failure -> result.apiException.printStackTrace()


            }
        }
    }

    fun onDealerCollectAndUnCollect(position:Int,item:DealerItemInfoEntity){
        viewModelScope.launch {
            // Sends 2 when the item is already collected and 1 otherwise. For example,
            // isCollect=true sends 2, and on success the copy has isCollect=false.
            val result=repository.onDealerCollect(item.id.toString(),if(item.isCollect) 2 else 1)
            when(result){
                is ApiResult.Success->{
                    if(result.response.code==ApiException.Code.SUCC){
                        // Emits a single-entry map from position to the toggled copy, so the UI
                        // can update that one row instead of reloading the whole list. On any
                        // failure, nothing is emitted and the row keeps its state.
                        val map=HashMap<Int,DealerItemInfoEntity>()
                        map[position]=item.copy(isCollect = !item.isCollect)
                        dealerItemChangedMutableLiveData.value=map
                    }

                }
                is ApiResult.Failure->result.apiException.printStackTrace()
            }
        }
    }


    /**
     * 获取经销商服务类型
     */
    fun loadingDealerServiceTypeList() {
        // Fetches at most once after a success. A failed or non-success response leaves the cache
        // null, so the next call tries again.
        if(dealerServiceTypeList!=null)return
        viewModelScope.launch {
            when (val result = repository.getDealerServiceTypeList()) {
                is ApiResult.Success -> {
                    if (result.response.code == ApiException.Code.SUCC) {
                        dealerServiceTypeList = result.response.data
                        dealerServiceTypeList?.let {
                            // The names keep the list's order, so a picker index maps straight
                            // back to dealerServiceTypeList.
                            val typeStrList= arrayListOf<String>()
                            dealerServiceTypeList?.forEach {
                                typeStrList.add(it.name)
                            }
                            dealerServiceTypeNameListMutableLiveData.value=typeStrList
                        }
                    }
                }
                is ApiResult.Failure -> result.apiException.printStackTrace()
            }
        }
    }
    /**
     * 获取经销商省级城市列表
     */
    fun loadingDealerCityList() {
        // Same caching as the service types: once a fetch succeeds, later calls return at once.
        if(dealerProvinceAndCityTypeList!=null)return
        viewModelScope.launch {
            when (val result = repository.getDealerCityList()) {
                is ApiResult.Success -> {
                    if (result.response.code == ApiException.Code.SUCC) {
                        dealerProvinceAndCityTypeList = result.response.data
                        dealerProvinceAndCityTypeList?.let {
                            // Builds two parallel lists for a two-level picker. For example,
                            // provinces [A(cities x, y), B(z)] give names [A, B] and cities [[x,
                            // y], [z]].
                            val provinceNameList= arrayListOf<String>()
                            val cityNameList= arrayListOf<ArrayList<String>>()
                            dealerProvinceAndCityTypeList?.forEach {
                                //经销商省级城市列表
                                provinceNameList.add(it.name)
                                //经销商市级级城市列表
                                val tempCityNameList= arrayListOf<String>()
                                for (city in it.cityList){
                                    tempCityNameList.add(city.name)
                                }
                                cityNameList.add(tempCityNameList)

                            }
                            dealerPickerProvinceAndCityMutableLiveData.value= PickerProvinceAndCityData(
                                provinceNameList,cityNameList
                            )
                        }
                    }
                }
                is ApiResult.Failure -> result.apiException.printStackTrace()
            }
        }
    }

    /**
     * Each getter returns its mutable holder typed as read-only LiveData, so only this ViewModel
     * can write to it.
     */
    fun getDealershipInfoListLiveData():LiveData<List<DealerItemInfoEntity>>{
        return dealerItemInfoEntityMutableLiveData
    }

    /**
     * Carries single-row updates from onDealerCollectAndUnCollect.
     */
    fun getDealerItemChangedLiveData():LiveData<Map<Int,DealerItemInfoEntity>>{
        return dealerItemChangedMutableLiveData
    }

    fun getDealershipServiceTypeNameListLiveData():LiveData<ArrayList<String>>{
        return dealerServiceTypeNameListMutableLiveData
    }
    fun getDealershipPickerProvinceAndCityLiveData():LiveData<PickerProvinceAndCityData>{
        return dealerPickerProvinceAndCityMutableLiveData
    }

    /**
     * Updated only by non-empty list responses.
     */
    fun getDealerCityNameLiveData():LiveData<String>{
        return dealerCityNameMutableLiveData
    }
}
