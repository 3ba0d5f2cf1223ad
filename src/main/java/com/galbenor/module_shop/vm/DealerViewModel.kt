/*
 * Backs a dealer list screen. It loads dealers, a province and city picker, dealer types and a
 * city code for a coordinate pair, and posts each result to its own LiveData. The private filter
 * fields (codes, dealer type, coordinates, shop type) are shared between methods. getDealerList
 * and the two picker lookups write them, and changeDealerList reads them back. getDealerList
 * should run before changeDealerList, and getDealerCityList and getDealerTypeList before their
 * position lookups; otherwise the defaults and fallbacks below are used.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_service.api.AmapBody
import com.galbenor.module_service.bean.AreasBean
import com.galbenor.module_service.bean.LocationBean
import com.galbenor.module_shop.api.body.DealerBody
import com.galbenor.module_shop.api.body.DealerCityBody
import com.galbenor.module_shop.api.repository.DealerRepository
import com.galbenor.module_shop.bean.DealerListBean
import com.galbenor.module_shop.bean.DealerTypeBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

/**
 *描述：经销商列表
 */
class DealerViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository exists only once a request method runs.
     */
    private val repository: DealerRepository by lazy {
        DealerRepository()
    }

    //经销商列表
    private val dealerState = MutableLiveData<DealerListBean>()
    val observerDealer: LiveData<DealerListBean> get() = dealerState

    //地方地址列表
    private val cityState = MutableLiveData<PickerProvinceAndCityData>()
    /**
     * Raw area list from the last successful getDealerCityList. It stays null until then, and
     * getCityPosition indexes into it.
     */
    var originalCityData: List<AreasBean>? = null

    val observerCity: LiveData<PickerProvinceAndCityData> get() = cityState

    //经销商类型列表
    private val typeState = MutableLiveData<List<DealerTypeBean>>()

    /**
     * Reads the loaded type at the given index and stores its type as the current filter, falling
     * back to "1" when the list is not loaded yet. An index outside a loaded list throws from
     * List.get. Returns the display name, or null if nothing is loaded.
     */
    fun getTypePosition(position: Int): String? {
        val dealerTypeBean = typeState.value?.get(position)
        currentType = dealerTypeBean?.type ?: "1"
        return dealerTypeBean?.name
    }

    /**
     * The first index picks the province and the second picks a city in it; for example (1, 0)
     * picks the first city of the second province. Both codes are stored as filters, and an empty
     * string is stored when the data is missing. No request is sent here; changeDealerList applies
     * the new filters.
     */
    fun getCityPosition(position: Int, cityPosition: Int): String? {
        val areasBean = originalCityData?.get(position)
        val cityListBean = areasBean?.cityList?.get(cityPosition)
        currentCityCode = cityListBean?.code ?: ""
        currentProvinceCode = areasBean?.code ?: ""
        return cityListBean?.name
    }

    val observerType: LiveData<List<DealerTypeBean>> get() = typeState

    /**
     * Re-runs the dealer query with the stored filters. Unlike getDealerList, no geocoding step
     * runs first, so the city and province codes come from the last lookup or picker choice.
     */
    fun changeDealerList(id: String) {
        asyncLoadingState(true)
        viewModelScope.launch {
            val dealerResponse = repository.requestDealerList(
                DealerBody(
                    id = id,
                    type = currentShopType,
                    longitude = currentLongitude,
                    latitude = currentLatitude,
                    provinceCode = currentProvinceCode,
                    cityCode = currentCityCode,
                    dealerType = currentType,
                )
            )
            // Sorts the raw response into the success, app-error or error branch below.
            val dealerApiResponse = ApiResponse.create(dealerResponse)
            when (dealerApiResponse) {
                is ApiResponse.ApiSuccessResponse -> {
                    // Posted even when the list is empty or null, so observers also see a cleared
                    // result.
                    dealerState.value = dealerResponse.data

                    // A null or empty dealer list switches to the empty state instead of ending
                    // the loading state.
                    if (dealerResponse.data?.dealerList.isNullOrEmpty()) {
                        asyncEmptyState("")
                    } else {
                        asyncLoadingState(false)
                    }

                }
                is ApiResponse.ApiAppErrorResponse -> {
                    val defExceptionConvert = NetWorkManager.getInstance().exceptionHandler()
                    // The throwable may be null here. In that case neither handler nor error state
                    // runs, and the loading state started above is left as is.
                    if (dealerApiResponse.throwable != null) {
                        val exceptionHandler = NetWorkManager.getInstance().adapterHandler
                        exceptionHandler.handlerException(
                            defExceptionConvert,
                            dealerApiResponse.throwable!!
                        )
                    }
                    dealerApiResponse.throwable?.let { asyncErrorState(it) }

                }
                is ApiResponse.ApiErrorResponse -> {
                    val defExceptionConvert = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        defExceptionConvert,
                        dealerApiResponse.throwable
                    )
                    // The converted throwable drives the error state; if conversion returns null,
                    // no error state is posted.
                    val responseThrowable =
                        defExceptionConvert.handleException(dealerApiResponse.throwable)
                    if (responseThrowable != null) {
                        asyncErrorState(responseThrowable)
                    }


                }

            }

        }
    }


    /**
     * Filter state shared by getDealerList, the picker lookups and changeDealerList. Type and shop
     * type start at "1", and the codes start empty.
     */
    private var currentCityCode = ""
    private var currentProvinceCode = ""
    private var currentType = "1"
    private var currentLongitude: String? = ""
    private var currentLatitude: String? = ""
    private var currentShopType = "1"

    private val cityCodeState = MutableLiveData<LocationBean>()
    val observerCityCode: LiveData<LocationBean> get() = cityCodeState


    /**
     * Reverse-geocodes the coordinates. On success it posts the city code (empty if absent)
     * together with the same coordinates; on any other result nothing is posted.
     */
    fun getAmapCode(longitude: String, latitude: String) {
        viewModelScope.launch {
            val response = repository.requestAmapCode(
                AmapBody(longitude, latitude)
            )
            when (ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val cityCode = response.data?.cityCode ?: ""
                    cityCodeState.value = LocationBean(cityCode, longitude, latitude)
                }

                else -> {}
            }
        }
    }

    /**
     *  描述：获取城市列表
     */
    fun getDealerCityList(id: String, type: String) {
        viewModelScope.launch {
            val response = repository.requestDealerCityList(
                DealerCityBody(id, type)
            )
            val dealerCityApiResponse = ApiResponse.create(response)
            when (dealerCityApiResponse) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A null data payload posts nothing and leaves originalCityData unchanged.
                    response.data?.let { dealerAddressBeans ->
                        originalCityData = dealerAddressBeans

                        // 省份名称列表与对应的城市名称列表，供选择器使用
                        val options1Items = mutableListOf<String>()
                        // One inner list per province, in the same order as the province names.
                        // Picker indices therefore map straight back to originalCityData in
                        // getCityPosition.
                        val options2Items = mutableListOf<List<String>>()
                        dealerAddressBeans.forEach { areasBean ->
                            options1Items.add(areasBean.name)
                            val options2Items2 = mutableListOf<String>()
                            areasBean.cityList.forEach { cityListBean ->
                                options2Items2.add(cityListBean.name)
                            }
                            options2Items.add(options2Items2)
                        }
                        cityState.value =
                            PickerProvinceAndCityData(options1Items, options2Items, dealerAddressBeans)
                    }
                }
                else -> {

                }
            }
        }

    }

    /**
     *  描述：经销商列表
     */
    fun getDealerList(body: DealerBody) {
        // The loading state starts before the geocode call, so it covers both requests made by
        // this method.
        asyncLoadingState(true)
        viewModelScope.launch {
            // The coordinates and shop type are stored first so that later changeDealerList calls
            // reuse them.
            currentLongitude = body.longitude
            currentLatitude = body.latitude
            currentShopType = body.type

            // Null coordinates are sent as empty strings.
            val amapResponse = repository.requestAmapCode(
                AmapBody(
                    body.longitude ?: "",
                    body.latitude ?: ""
                )
            )
            val amapCodeApiResponse = ApiResponse.create(amapResponse)
            when (amapCodeApiResponse) {
                is ApiResponse.ApiSuccessResponse -> {
                    // On success the body's codes are overwritten, and they become null if the
                    // payload lacks them. On any other result the caller's own codes are kept.
                    body.cityCode = amapResponse.data?.cityCode
                    body.provinceCode = amapResponse.data?.provinceCode

                }
                is ApiResponse.ApiAppErrorResponse -> {

                }
                is ApiResponse.ApiErrorResponse -> {
                    val defExceptionConvert = NetWorkManager.getInstance().exceptionHandler()
                    // The converted result is not used, so a failed lookup does not stop the
                    // dealer request below.
                    defExceptionConvert.handleException(amapCodeApiResponse.throwable)

                }
                else -> {

                }
            }

            // Copied after the geocode step, so the stored filters match what is actually sent in
            // this request.
            currentCityCode = body.cityCode ?: ""
            currentProvinceCode = body.provinceCode ?: ""
            currentType = body.dealerType

            // Runs only after the geocode call returns, because both calls are sequential in one
            // coroutine.
            val dealerResponse = repository.requestDealerList(
                body
            )
            val dealerApiResponse = ApiResponse.create(dealerResponse)
            when (dealerApiResponse) {
                is ApiResponse.ApiSuccessResponse -> {
                    dealerState.value = dealerResponse.data

                    if (dealerResponse.data?.dealerList.isNullOrEmpty()) {
                        asyncEmptyState("")
                    } else {
                        asyncLoadingState(false)
                    }

                }
                is ApiResponse.ApiAppErrorResponse -> {
                    val defExceptionConvert = NetWorkManager.getInstance().exceptionHandler()
                    if (dealerApiResponse.throwable != null) {
                        val exceptionHandler = NetWorkManager.getInstance().adapterHandler
                        exceptionHandler.handlerException(
                            defExceptionConvert,
                            dealerApiResponse.throwable!!
                        )
                    }
                    dealerApiResponse.throwable?.let { asyncErrorState(it) }

                }
                is ApiResponse.ApiErrorResponse -> {
                    val defExceptionConvert = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        defExceptionConvert,
                        dealerApiResponse.throwable
                    )
                    val responseThrowable =
                        defExceptionConvert.handleException(dealerApiResponse.throwable)
                    if (responseThrowable != null) {
                        asyncErrorState(responseThrowable)
                    }


                }
                else -> {

                }
            }
        }
    }

    /**
     * 获取经销商类型列表
     */
    fun getDealerTypeList() {
        viewModelScope.launch {
            val response = repository.requestDealerTypeList()
            val dealerTypeListApiResponse = ApiResponse.create(response)
            // Only a success replaces the type list; a failure keeps whatever was loaded before.
            if (dealerTypeListApiResponse is ApiResponse.ApiSuccessResponse) {
                typeState.value = response.data
            }
        }
    }

    /**
     * Picker payload in which provinceNameList, cityNameList and areasBeans share the same index
     * order, as built in getDealerCityList.
     */
    class PickerProvinceAndCityData(
        val provinceNameList: List<String>,
        val cityNameList: List<List<String>>,
        val areasBeans: List<AreasBean>
    )
}
