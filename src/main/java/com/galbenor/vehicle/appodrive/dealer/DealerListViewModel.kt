/*
 * Drives the dealer list screen: it keeps the current coordinates and province/city codes, asks
 * the repository for dealers matching them, and publishes results through LiveData. The dealer
 * list reloads from three entry points: a map my-location change, a one-shot fix from
 * LocationManager, or a province/city picker selection. Picker indices are resolved against the
 * province list cached by loadingDealerCityList, so that load must have succeeded first or a
 * selection does nothing. Service types and provinces are fetched once and kept, while each dealer
 * response overwrites the stored codes with the area it reports.
 */
package com.galbenor.vehicle.appodrive.dealer

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import cn.zalvodex.api.dealer.response.ProvinceItemEntity
import cn.zalvodex.api.dealer.response.ServiceTypeEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.zalvodex.lib_geofence.LocationManager

import kotlinx.coroutines.launch

/*经销商列表 数据处理*/
class DealerListViewModel(application: Application) : BaseViewModel<DealerListRepository>(application),
    AMap.OnMyLocationChangeListener {
    /**
     * Cached after the first successful city-list load; its order defines the picker indices used
     * by loadingDealershipListByCity.
     */
    private var dealerProvinceAndCityTypeList: List<ProvinceItemEntity>? = null
    private var dealerServiceTypeList: List<ServiceTypeEntity>? = null
    private var locationManager: LocationManager? = null
    private var dealerType: String? = null
    /**
     * Coordinates start at 0.0 and are sent as-is if the list is loaded before any location
     * arrives.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private val dealerItemInfoEntityMutableLiveData =
        MutableLiveData<List<DealerItemInfoEntity>>()
    private val dealerProvinceNameMutableLiveData =
        MutableLiveData<String>()
    private val dealerCityNameMutableLiveData =
        MutableLiveData<String>()
    private val dealerItemChangedMutableLiveData =
        MutableLiveData<Map<Int, DealerItemInfoEntity>>()
    private val dealerServiceTypeNameListMutableLiveData =
        MutableLiveData<ArrayList<String>>()
    private val dealerPickerProvinceAndCityMutableLiveData =
        MutableLiveData<PickerProvinceAndCityData>()
    /**
     * Codes sent with every dealer request; replaced by the location fix, the picker, and the
     * codes returned by the server.
     */
    private var provinceCode: String = "0"
    private var cityCode: String = "0"

    override fun initRepository(): DealerListRepository {
        return DealerListRepository()
    }

    /**
     * A null location is ignored; only coordinates change here, so the previous province and city
     * codes are sent again.
     */
    override fun onMyLocationChange(location: Location?) {
        if (location != null) {
            longitude = location.longitude
            latitude = location.latitude
            loadingDealershipList()
        }
    }

    /**
     * Indices must be valid positions in the lists published by loadingDealerCityList; if that
     * list has not loaded, nothing happens.
     */
    fun loadingDealershipListByCity(optionsProvinceIndex: Int, optionsCityIndex: Int) {
        dealerProvinceAndCityTypeList?.get(optionsProvinceIndex)
            ?.let { provinceItem ->
                provinceCode = provinceItem.code
                cityCode = provinceItem.cityList[optionsCityIndex].code
                loadingDealershipList()
            }
    }

    fun loadingLocationDealershipList() {
        if (locationManager == null) {
            // Created once and reused; later calls only start it again.
            locationManager = LocationManager(getApplication(), AMapLocationListener { location: AMapLocation? ->
                location?.let {
                    // Only a fix with error code 0 is used; any other fix is ignored and the
                    // manager keeps running.
                    if (location.errorCode == 0) {
                        println(location)
                        longitude = location.longitude
                        latitude = location.latitude
                        provinceCode = location.adCode
                        // Both codes take the same adCode; the dealer response then replaces them
                        // with the area codes it reports.
                        cityCode = location.adCode
                        // Stopped after the first good fix, so each start yields one reload.
                        locationManager?.stop()
                        loadingDealershipList()
                    }
                }
            })
        }
        locationManager?.start()
    }

    override fun onCleared() {
        // Stops location updates so the listener does not outlive the ViewModel.
        locationManager?.stop()
        super.onCleared()
    }


    private fun loadingDealershipList() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
            when (val dealershipListData = repository.getDealerListByCity(longitude,latitude,provinceCode,cityCode,"1")) {
                is ApiResult.Success -> dealershipListData.response.run {
                    // A non-success code or null data leaves all LiveData and codes unchanged; a
                    // Failure only prints the stack trace.
                    if (code == ApiException.Code.SUCC) {
                        data?.let {
                            dealerItemInfoEntityMutableLiveData.value = it.dealerList
                            // Storing the server's codes means the next coordinate-only reload
                            // reuses the area the server resolved.
                            provinceCode = it.areaCode.provinceCode
                            cityCode = it.areaCode.cityCode
                            dealerProvinceNameMutableLiveData.value = it.areaCode.provinceName
                            dealerCityNameMutableLiveData.value = it.areaCode.cityName
                        }
                    }
                }
                is ApiResult.Failure -> dealershipListData.apiException.printStackTrace()
            }
        }

    }

    fun loadingDealerServiceTypeList() {
        // Returns early once types are cached; if the server returned null data, the field stays
        // null and the next call retries.
        if (dealerServiceTypeList != null) {
            return
        }
        viewModelScope.launch {
            when (val loadingDealerServiceTypeList = repository.getDealerServiceTypeList()) {
                is ApiResult.Success -> loadingDealerServiceTypeList.response.run {
                    if (code == ApiException.Code.SUCC) {
                        dealerServiceTypeList = data
                        dealerServiceTypeList?.let { dealerServiceList ->
                            ArrayList<String>().let { dealerServiceTypeNameList ->
                                dealerServiceList.forEach {
                                    // Names keep server order, so a position in the published list
                                    // matches the same position in dealerServiceTypeList.
                                    dealerServiceTypeNameList.add(it.name)
                                }
                                dealerServiceTypeNameListMutableLiveData.value =
                                    dealerServiceTypeNameList
                            }
                        }
                    }
                }
                is ApiResult.Failure -> loadingDealerServiceTypeList.apiException.printStackTrace()
            }
        }
    }

    fun loadingDealerCityList() {
        if (dealerProvinceAndCityTypeList != null) {
            return
        }
        viewModelScope.launch {
            when (val loadingDealerCityData = repository.getDealerCityList()) {
                is ApiResult.Success -> loadingDealerCityData.response.run {
                    if (code == ApiException.Code.SUCC) {
                        dealerProvinceAndCityTypeList = data
                        // Builds parallel lists: for provinces A(cities a1, a2) and B(b1) it
                        // publishes [A, B] and [[a1, a2], [b1]], so picker indices (0, 1) map back
                        // to A and a2.
                        dealerProvinceAndCityTypeList?.let { provinceList ->
                            ArrayList<String>().let { provinceNameList ->
                                ArrayList<List<String>>().let { cityNameList ->
                                    provinceList.forEach { provinceItem ->
                                        provinceNameList.add(provinceItem.name)
                                        ArrayList<String>().let { tempCityList ->
                                            provinceItem.cityList.forEach {
                                                tempCityList.add(it.name)
                                            }
                                            cityNameList.add(tempCityList)
                                        }
                                    }
                                    dealerPickerProvinceAndCityMutableLiveData.value =
                                        PickerProvinceAndCityData(
                                            provinceNameList,
                                            cityNameList
                                        )
                                }
                            }
                        }

                    }
                }
                is ApiResult.Failure -> loadingDealerCityData.apiException.printStackTrace()
            }
        }
    }

    fun getDealershipInfoListLiveData(): LiveData<List<DealerItemInfoEntity>> =
        dealerItemInfoEntityMutableLiveData

    fun getDealerItemChangedLiveData(): LiveData<Map<Int, DealerItemInfoEntity>> =
        dealerItemChangedMutableLiveData

    fun getDealershipServiceTypeNameListLiveData(): LiveData<ArrayList<String>> =
        dealerServiceTypeNameListMutableLiveData

    fun getDealershipPickerProvinceAndCityLiveData(): LiveData<PickerProvinceAndCityData> =
        dealerPickerProvinceAndCityMutableLiveData

    fun getDealerCityNameLiveData(): LiveData<String> = dealerCityNameMutableLiveData

}
