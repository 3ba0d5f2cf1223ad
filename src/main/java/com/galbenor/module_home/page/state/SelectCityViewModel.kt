/*
 * Backs a city picker: it turns coordinates into a location, loads the full city list grouped by
 * index letter, and runs city searches, all through CityRepository. Location and search requests
 * run as coroutines in viewModelScope, classify the response with ApiResponse.create, and publish
 * either data or an error message to LiveData that the screen reads through the observe methods.
 * The city list instead comes back as a fresh LiveData from requestCity, which also fills
 * letterList as a side effect. Callers should therefore read letterList only after that list has
 * been delivered.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.CityBean
import com.galbenor.module_home.page.pojo.CityListBean
import com.galbenor.module_home.page.pojo.LocationBean
import com.galbenor.module_home.page.pojo.SearchCityBean
import com.galbenor.module_home.page.request.body.LocationBody
import com.galbenor.module_home.page.request.body.SearchCityBody
import com.galbenor.module_home.page.request.repository.CityRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class SelectCityViewModel:BaseViewModel() {
    /**
     * function
     */
    private val repository: CityRepository by lazy {
        CityRepository()
    }

    /**
     * data
     */
    val letterList = arrayListOf<String>()

    /**
     * Observable data
     */
    private val _regeoLiveData = MutableLiveData<LocationBean>()

    @Suppress("MemberVisibilityCanBePrivate")//"MemberVisibilityCanBePrivate"就是警告告诉你方法或变量可定义为private访问权限
    private val _errorLiveData = MutableLiveData<String>()
    /**
     * Search failures get their own channel, so a failed search does not fire observers of
     * location errors and the reverse.
     */
    private val _searcherrorLiveData = MutableLiveData<String>()

    val isStartSearch = ObservableField<Boolean>(false)
    private val _searchCityListLiveData =
        MutableLiveData<List<SearchCityBean>>()

    fun observeError(): LiveData<String> {
        return _errorLiveData
    }

    fun observeRegeo(): LiveData<LocationBean> {
        return _regeoLiveData
    }

    fun observeSearchError(): LiveData<String> {
        return _searcherrorLiveData
    }

    fun observeSearchCityList(): LiveData<List<SearchCityBean>> {
        return _searchCityListLiveData
    }

    /**
     * 获取经纬度对应城市名称
     */
    fun requestLocation(longitude: String, latitude: String) {
        viewModelScope.launch {
            // viewModelScope resumes on the main dispatcher, so the assignments to value below
            // happen on the main thread, as LiveData requires.
            val bean = repository.requestLocationRegeo(LocationBody(longitude, latitude))
            val responseStatus = ApiResponse.create(bean)
            if (responseStatus is ApiResponse.ApiSuccessResponse) {
                // A success with null data posts nothing, and observers keep their previous
                // location.
                bean.data?.let {
                    _regeoLiveData.value = it as LocationBean
                }
            }
            // This check is separate from the success check above. An app-level error may carry no
            // throwable, in which case the handler is skipped and null is posted as the message.
            if (responseStatus is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                responseStatus.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler,
                        it
                    )
                }
                _errorLiveData.value = responseStatus.throwable?.tMessage
            } else if (responseStatus is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(
                    exceptionHandler,
                    responseStatus.throwable
                )
                _errorLiveData.value = exceptionHandler.handleException(
                    responseStatus.throwable
                )?.tMessage
            }
        }
    }

    /**
     * 获取城市列表
     */
    fun requestCity(): LiveData<List<CityBean>> {
        // Each call builds a new MediatorLiveData and subscribes to a new repository request, so
        // observers of an earlier call receive nothing from later ones.
        val ld = MediatorLiveData<List<CityBean>>()
        ld.addSource(repository.requestCityList(viewModelScope)) {
            // Only SUCCESS is handled, and other statuses leave the value unset.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                val list = arrayListOf<CityBean>()
                it.responseBean?.let {
                    val result = it.data as List<CityListBean>?
                    if (result != null) {
                        result.forEach {
                            // Titles are appended without clearing, so a second successful load
                            // repeats every letter in letterList.
                            letterList.add(it.title)
                            val sideBarText = it.title
                            it.list.forEach {
                                // Each city is flattened with its group title. For example, a
                                // group titled "A" with two cities yields two CityBean entries
                                // whose first is "A", plus one "A" in letterList.
                                list.add(CityBean(name = it.name, cityCode = it.adcode, first = sideBarText))
                            }
                        }
                        // A null result posts nothing, while an empty group list posts an empty
                        // list.
                        ld.value = list
                    }
                }
            }
        }
        return ld
    }

    /**
     * 获取搜索城市列表
     */
    fun requestSearchCity(content: String) {
        // Follows the same success and error steps as requestLocation but writes to the search
        // LiveData, so each call's outcome reaches observers independently of location results.
        viewModelScope.launch {
            val bean = repository.requestSearchCityList(SearchCityBody(content))
            val responseStatus = ApiResponse.create(bean)
            if (responseStatus is ApiResponse.ApiSuccessResponse) {
                bean.data?.let {
                    _searchCityListLiveData.value = it as List<SearchCityBean>
                }
            }
            if (responseStatus is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                responseStatus.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler,
                        it
                    )
                }
                _searcherrorLiveData.value = responseStatus.throwable?.tMessage
            } else if (responseStatus is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(
                    exceptionHandler,
                    responseStatus.throwable
                )
                // The handler's translated message is posted, and it may be null if
                // handleException returns null.
                _searcherrorLiveData.value = exceptionHandler.handleException(
                    responseStatus.throwable
                )?.tMessage
            }
        }
    }
}
