/*
 * Sets up the start screen's bottom tabs and runs two start-up jobs: a device-count update and
 * caching a location-based ad. getTabListData builds the tabs, records a fragment class for each
 * one, and publishes the list through tabData. getAdToCache waits for a location callback and then
 * requests the ad. It either stores the ad as JSON under "cache_ad" and preloads its image into
 * Glide's disk cache, or it removes that key. currentItemIndex holds the selected tab position.
 */
package com.galbenor.android.page.state

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galbenor.android.R
import com.galbenor.android.page.request.DisplayRepository
import com.galbenor.android.page.request.body.DisplayAdBody
import com.google.gson.Gson
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.tab.bottom.TabBottomInfo
import kotlinx.coroutines.launch

class StartViewModel : BaseViewModel() {

    val tabData = MutableLiveData<List<TabBottomInfo<Int>>>()

    private val currentItemIndexData = MutableLiveData<Int>()
    /**
     * Reads 0 until a value is set. The setter assigns value directly, so it must be called on the
     * main thread.
     */
    var currentItemIndex: Int
        get() = currentItemIndexData.value ?: 0
        set(value) {
            currentItemIndexData.value = value
        }

    private val api = DisplayRepository()

    /**
     * The same list instance is cleared, refilled and posted on every getTabListData call, so
     * observers always receive this one mutated object.
     */
    private val infoList = arrayListOf<TabBottomInfo<Int>>()


    /**
     * 更新设备信息
     */
    fun updateDeviceCount() {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Its result is ignored.
        viewModelScope.launch {
            api.requestUpdateCount()
        }
    }

    fun getAdToCache(context: Activity) {
        // The ad request is made only inside the location callback, so nothing is fetched or
        // cleared until a location is delivered.
        context.location({ location: AMapLocation ->
            viewModelScope.launch {
                //获取广告信息
                val response = api.getAd(
                    DisplayAdBody(
                        location.longitude.toString(),
                        location.latitude.toString()
                    )
                )
                Log.e("TAG", "getAdToCache: ${response?.responseBean?.data?.toString()}")

                response?.responseBean?.data?.let {
                    // An ad is cached only when both checks pass. For example, urlType 0 or an
                    // empty fileUrl removes any cached ad instead.
                    if (it.fileUrl.isNotNullNorEmpty() && it.urlType > 0) {
                        //缓存广告
                        SPUtils.put(context, "cache_ad", Gson().toJson(it))

                        // DATA stores the original downloaded bytes, so a later Glide load of the
                        // same URL can be served from disk.
                        Glide.with(context).load(it.fileUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .preload()
                    } else {
                        SPUtils.remove(context, "cache_ad")
                    }
                }

                // A null response or a null data payload also clears the key, so an older ad does
                // not stay cached.
                if (response?.responseBean?.data == null) {
                    SPUtils.remove(context, "cache_ad")
                }
            }
        })
    }

    fun getTabListData(context: Context) {
        infoList.clear()

        val tabBottomDefaultColor = context.resources.getColor(R.color.tabBottomDefaultColor)
        val tabBottomTintColor = context.resources.getColor(R.color.tabBottomTintColor)

        val tab1 = TabBottomInfo(
            context.resources.getString(R.string.tab_home),
            R.mipmap.res_tab_home_default,
            R.mipmap.res_tab_home,
            tabBottomDefaultColor,
            tabBottomTintColor
        )

        // Only the class of the routed object is kept on the tab; the instance returned by
        // navigation() is discarded.
        ARouter.getInstance()
            .build("/home/homeFragment")
            .navigation().let {
                tab1.fragment = (it as Fragment)::class.java
            }

        // The shop tab is built but not added to the tab list
        val tab2 = TabBottomInfo(
            context.resources.getString(R.string.tab_shop),
            R.mipmap.res_tab_shop_default,
            R.mipmap.res_tab_shop,
            tabBottomDefaultColor,
            tabBottomTintColor
        )

        ARouter.getInstance()
            .build("/shop/entry")
            .navigation().let {
                tab2.fragment = (it as Fragment)::class.java
            }

        val tab3 = TabBottomInfo(
            context.resources.getString(R.string.tab_vehicle),
            R.mipmap.res_tab_car_default,
            R.mipmap.res_tab_car,
            tabBottomDefaultColor,
            tabBottomTintColor
        )

        ARouter.getInstance()
            .build("/vehicle/HomeVehicleFragment")
            .navigation()
            .let {
                tab3.fragment = (it as Fragment)::class.java
            }

        val tab4 = TabBottomInfo(
            context.resources.getString(R.string.tab_serve),
            R.mipmap.res_tab_serve_default,
            R.mipmap.res_tab_serve,
            tabBottomDefaultColor,
            tabBottomTintColor
        )

        ARouter.getInstance()
            .build("/serve/ServeMian")
            .navigation().let {
                tab4.fragment = (it as Fragment)::class.java
            }

        val tab5 = TabBottomInfo(
            context.resources.getString(R.string.tab_me),
            R.mipmap.res_tab_me_default,
            R.mipmap.res_tab_me,
            tabBottomDefaultColor,
            tabBottomTintColor
        )
        ARouter.getInstance()
            .build("/me/meMainFragment")
            .navigation()
            .let {
                tab5.fragment = (it as Fragment)::class.java
            }

        // The order of these adds sets the tab order to home, vehicle, serve, me. That gives four
        // tabs, with indices 0 to 3 for currentItemIndex.
        infoList.add(tab1)
        infoList.add(tab3)
        infoList.add(tab4)
        infoList.add(tab5)
        // postValue lets this method be called off the main thread; observers get the list on the
        // main thread.
        tabData.postValue(infoList)
    }


}
