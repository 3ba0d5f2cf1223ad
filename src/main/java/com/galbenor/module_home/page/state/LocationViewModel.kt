/*
 * Runs AMap POI searches and turns their results into LocationInfo items for locationList.
 * searchLocation runs a nationwide keyword search with 50 results per page. getNearLocation
 * searches within 10 km of a point with 20 results per page. Both register this ViewModel as the
 * listener, so every search ends in onPoiSearched and the last callback to arrive decides the
 * list.
 */
package com.galbenor.module_home.page.state

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galbenor.module_home.page.pojo.LocationInfo
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class LocationViewModel : BaseViewModel(),PoiSearch.OnPoiSearchListener {

    val isStartSearch: ObservableField<Boolean> = ObservableField(false)
    val locationList: MutableLiveData<List<LocationInfo>> = MutableLiveData()

    var city: String? = null

    fun searchLocation(content: Context, keywords: String = "") {
        // Errors from building or starting the search are printed and dropped, and locationList is
        // left unchanged.
        try {
            city = keywords
            val query = PoiSearch.Query(keywords, "地名地址信息", null)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.pageSize = 50
            val poiSearch = PoiSearch(content, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    fun getNearLocation(content: Context,latitude:Double,longitude:Double,city:String?=null,keywords: String = "") {
        this.city = city
        val query = PoiSearch.Query(keywords, "地名地址信息", city)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.pageSize = 20
        val poiSearch = PoiSearch(content, query)
        val point = LatLonPoint(latitude,longitude)
        // The bound radius is in meters, so 10000 restricts results to about 10 km around the
        // given latitude and longitude.
        poiSearch.bound = PoiSearch.SearchBound(point,10000)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        val items = result?.pois
        val locationList = arrayListOf<LocationInfo>()
        items?.forEach {
            var address = ""
            val cityName = it.cityName
            val cityCode = it.adName
            val businessArea = it.businessArea
            val snippet = it.snippet
            val title = it.title
            val latLonPoint = it.latLonPoint
            // cityName, adName, businessArea and snippet are joined without separators; for
            // example "A", "B", "C" and "D" give "ABCD".
            address = cityName + cityCode + businessArea + snippet
            val latitude = latLonPoint.latitude
            val longitude = latLonPoint.longitude
            val locationInfo = LocationInfo(title, address, latitude, longitude)
            locationList.add(locationInfo)
        }
        // A null result or one with no pois still replaces the list, with an empty one rather than
        // the old results.
        this.locationList.value = locationList
    }

    /**
     * Single POI lookups are never started here, so this callback does nothing.
     */
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }


}
