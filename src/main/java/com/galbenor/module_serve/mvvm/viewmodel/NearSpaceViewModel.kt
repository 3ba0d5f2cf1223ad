/*
 * Tracks the device position from the map's location callback and uses it to page through nearby
 * places of three kinds from ServerRepository, publishing the list and paging state as LiveData.
 * refreshData resets the page and replaces the list, while loadMoreList advances the page first
 * and appends. All three loaders share currentPage, keyword, isLoadMore and the list LiveData, so
 * a load-more reuses the keyword saved by the last refreshData. The load-more state is 0 while
 * pages remain, -1 once the current page reaches the page count, and 1 after an error.
 */
package com.galbenor.module_serve.mvvm.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.galbenor.module_serve.bean.request.NearSpaceBody
import com.galbenor.module_serve.bean.request.PageBody
import com.galbenor.module_serve.bean.response.NearSpace
import com.galbenor.module_serve.mvvm.repository.ServerRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class NearSpaceViewModel : BaseViewModel() , AMap.OnMyLocationChangeListener {

    /**
     * Only onMyLocationChange sets these coordinates, so a request made before the first fix sends
     * 0.0, 0.0.
     */
    private var longitude = 0.0
    private var latitude = 0.0


    /**
     * Receives a new value on each non-null fix; note LatLng takes latitude first.
     */
    var currentLocation = MutableLiveData<LatLng>()


    /**
     * Null locations are ignored, and postValue lets the callback arrive off the main thread.
     */
    override fun onMyLocationChange(location: Location?) {

        location?.let {
            var str = "${it.longitude} | ${it.latitude}"
            println(str)
            longitude = it.longitude
            latitude = it.latitude
            currentLocation.postValue(LatLng(latitude, longitude))
        }
    }
    /**
     * Sent as the page number, replaced by the server's page after success, and stepped back after
     * a failed load-more.
     */
    private var currentPage=0
    /**
     * Saved by refreshData so loadMoreList can repeat the same search.
     */
    private var keyword=""




    //周边美食
    fun getNearFoodsListLiveData(keywords:String) {

        // The refresh indicator is shown only for first-page loads, not while appending.
        if (isLoadMore.value!=true){
            isRefreshed.postValue(true)
        }

        // Each request asks for 10 items around the last known coordinates.
        val pageRequst = NearSpaceBody(longitude, latitude, keywords, PageBody(currentPage, 10))

        viewModelScope.launch {

            var response = repository.searcheNearFoods(this, pageRequst)

            when(response?.requestStatus){
                RequestStatus.SUCCESS->{
                    isRefreshed.postValue(false)
                    response?.responseBean?.data?.let { data->
                        if (data.totalCount=="0"&&data.currentPage==1){
                            asyncEmptyState("")
                        }else{
                            // A refresh replaces the list, while a load-more copies the current
                            // items and appends the new page, so 10 shown plus 10 returned gives
                            // 20.
                            if (isLoadMore.value!=true){
                                mNearSpaceMutableLiveData?.postValue(data.record)
                            }else{
                                val nearSpaceList = ArrayList<NearSpace>()
                                mNearSpaceMutableLiveData?.value?.let {
                                    nearSpaceList.addAll(it)
                                }
                                nearSpaceList.addAll(data.record)
                                mNearSpaceMutableLiveData?.value = nearSpaceList
                            }

                            // Syncing to the server's page keeps the next increment in
                            // loadMoreList aligned with what was actually returned.
                            currentPage=(response?.responseBean?.data?.currentPage!!)
                        }
                        // This also runs for an empty result; for example page 2 of 3 gives 0
                        // (more available) and page 3 of 3 gives -1 (no more).
                        messageMoreStateMutableLiveData.value = if ((response?.responseBean?.data?.currentPage!!)<(response?.responseBean?.data?.pageCount!!)){
                            0
                        }else{
                            -1
                        }
                    }
                }
                RequestStatus.ERROR->{
                    isRefreshed.postValue(false)
                    // Undoes the increment made by loadMoreList so the next attempt requests the
                    // same page again.
                    if (isLoadMore.value==true) currentPage--
                    messageMoreStateMutableLiveData.value = 1
                }
                else -> {}

            }

        }

    }

    //充电站
    private fun getChargeData(keywords:String) {

        if (isLoadMore.value!=true){
            isRefreshed.postValue(true)
        }

        // Same flow as the food loader but against searchChargeStation; being private, it is
        // reached only through refreshData and loadMoreList.
        val pageRequest = NearSpaceBody(longitude, latitude, keywords, PageBody(currentPage, 10))

        viewModelScope.launch {

            var response = repository.searchChargeStation(this, pageRequest)

            when(response?.requestStatus){
                RequestStatus.SUCCESS->{
                    isRefreshed.postValue(false)
                    response?.responseBean?.data?.let { data->
                        if (data.totalCount=="0"&&data.currentPage==1){
                            asyncEmptyState("")
                        }else{
                            if (isLoadMore.value!=true){
                                mNearSpaceMutableLiveData?.postValue(data.record)
                            }else{
                                val nearSpaceList = ArrayList<NearSpace>()
                                mNearSpaceMutableLiveData?.value?.let {
                                    nearSpaceList.addAll(it)
                                }
                                nearSpaceList.addAll(data.record)
                                mNearSpaceMutableLiveData?.value = nearSpaceList
                            }
                            currentPage=(response?.responseBean?.data?.currentPage!!)
                        }
                        messageMoreStateMutableLiveData.value = if ((response?.responseBean?.data?.currentPage!!)<(response?.responseBean?.data?.pageCount!!)){
                            0
                        }else{
                            -1
                        }

                    }
                }
                RequestStatus.ERROR->{
                    isRefreshed.postValue(false)
                    // As with the other loaders, a failed load-more returns the page counter to
                    // the last page that loaded.
                    if (isLoadMore.value==true) currentPage--
                    messageMoreStateMutableLiveData.value = 1
                }
                else -> {}

            }

        }

    }


    //周边景点
    fun getNearScenicListLiveData(keywords:String) {
        if (isLoadMore.value!=true){
            isRefreshed.postValue(true)
        }
        // Same flow as the food loader, against searcheNearScenic.
        val pageRequst = NearSpaceBody(longitude, latitude, keywords, PageBody(currentPage, 10))

        viewModelScope.launch {

            var response = repository.searcheNearScenic(this, pageRequst)

            when(response?.requestStatus){
                RequestStatus.SUCCESS->{
                    isRefreshed.postValue(false)
                    response?.responseBean?.data?.let { data->
                        if (data.totalCount=="0"&&data.currentPage==1){
                            asyncEmptyState("")
                        }else{
                            if (isLoadMore.value!=true){
                                mNearSpaceMutableLiveData?.postValue(data.record)
                            }else{
                                val nearSpaceList = ArrayList<NearSpace>()
                                mNearSpaceMutableLiveData?.value?.let {
                                    nearSpaceList.addAll(it)
                                }
                                nearSpaceList.addAll(data.record)
                                mNearSpaceMutableLiveData?.value = nearSpaceList
                            }
                            currentPage=(response?.responseBean?.data?.currentPage!!)

                        }
                        messageMoreStateMutableLiveData.value = if ((response?.responseBean?.data?.currentPage!!)<(response?.responseBean?.data?.pageCount!!)){
                            0
                        }else{
                            -1
                        }

                    }
                }
                RequestStatus.ERROR->{
                    isRefreshed.postValue(false)
                    if (isLoadMore.value==true) currentPage--
                    messageMoreStateMutableLiveData.value = 1
                }
                else -> {}

            }

        }

    }




    /**
     * The list exposed read-only through the getter below; every loader writes to this one
     * LiveData.
     */
    private val mNearSpaceMutableLiveData: MutableLiveData<List<NearSpace>> = MutableLiveData()
    fun getNearSpaceMutableLiveData(): LiveData<List<NearSpace>> {
        return mNearSpaceMutableLiveData
    }

    /**
     * The repository is created on the first request, not with the ViewModel.
     */
    private val repository: ServerRepository by lazy {
        ServerRepository()
    }
    /**
     * Stays true while a first-page request is in flight and is cleared on success or error.
     */
    var isRefreshed = MutableLiveData<Boolean>(false)
    /**
     * Decides whether results replace or append, so it must be set before a loader runs.
     */
    var isLoadMore = MutableLiveData<Boolean>(false)
    /**
     * Holds 0, -1 or 1 as described for the loaders; unset until the first response arrives.
     */
    private val messageMoreStateMutableLiveData = MutableLiveData<Int>()


    fun loadMoreList(type:Int){

        // The flag and page increment happen before dispatch; a type other than FOODS, SCENIC or
        // CHARGE still advances the page but starts no request.
        isLoadMore.value = true
        currentPage++

        if (type == NearSpace.FOODS){
            getNearFoodsListLiveData(keyword)
        }else if (type == NearSpace.SCENIC){
            getNearScenicListLiveData(keyword)
        }else if (type == NearSpace.CHARGE){
            getChargeData(keyword)
        }

    }
    fun refreshData(type:Int,keywords: String){
        this.keyword = keywords
        // Resetting the page and clearing isLoadMore before the loader reads them makes the first
        // page replace the current list.
        currentPage=0
        isLoadMore.value = false
        if (type == NearSpace.FOODS){
            getNearFoodsListLiveData(keywords)
        }else if (type == NearSpace.SCENIC){
            getNearScenicListLiveData(keywords)
        }else if (type == NearSpace.CHARGE){
            getChargeData(keywords)
        }
    }

    /**
     * Read-only view of the load-more state for observers.
     */
    fun getLoadMoreStateLiveData(): LiveData<Int> = messageMoreStateMutableLiveData


}
