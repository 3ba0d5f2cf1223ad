/*
 * Shows a stored ad with a skip countdown, and fetches the next ad for a later launch. setAd
 * parses the JSON it is given, clears the stored copy, publishes the bean and its file address,
 * then starts a timer whose subscription destroy can cancel. When the timer ends, the page opens
 * the start route and closes. requestNextAd runs separately: after a location fix it requests an
 * ad, saves it under the key setAd clears, and preloads its file into Glide's disk cache.
 */
package com.galbenor.android.page.state

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.arouter.utils.AndroidModel
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galbenor.android.page.request.DisplayRepository
import com.galbenor.android.page.request.body.DisplayAdBody
import com.galbenor.android.page.request.pojo.DisplayAdBean
import com.google.gson.Gson
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class DisplayAdViewModel : BaseViewModel() {

    /**
     * Number of countdown ticks, and also the first value shown, because the map step yields count
     * minus the tick index.
     */
    private val count = 5
    var disposable: Disposable? = null
    val url = ObservableField<String>()
    val taskTime = ObservableField<String>()

    val adLiveData = MutableLiveData<DisplayAdBean>()

    fun setAd(cache: String, activity: Activity) {
        // The stored ad is removed before parsing, so each saved ad is shown once; requestNextAd
        // writes the next one.
        SPUtils.remove(context, "cache_ad")
        val displayAdBean = Gson().fromJson(cache, DisplayAdBean::class.java)
        adLiveData.value = displayAdBean

        url.set(displayAdBean.fileUrl)
        val disposable: Observer<Long> = object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                // Keeps the subscription so destroy can stop the countdown before onComplete
                // navigates.
                this@DisplayAdViewModel.disposable = d
            }

            override fun onNext(aLong: Long) {
                taskTime.set("跳过(" + aLong + "s)")
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                // Passes the AndroidModel extra this activity received on to the start page, then
                // finishes the ad page.
                ARouter.getInstance().build("/splash/start")
                    .withParcelable(AndroidModel::class.java.canonicalName, activity.intent.getParcelableExtra(AndroidModel::class.java.canonicalName))
                    .navigation()
                activity.finish()
            }
        }

        // Counts down the remaining seconds, then leaves the ad page
        Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(count.toLong())
            .map {
                // Ticks 0 to 4 map to 5, 4, 3, 2, 1, so the label goes from 5s down to 1s. The
                // first tick is immediate, so onComplete runs about four seconds after
                // subscribing.
                count - it
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposable)
    }

    /**
     * Without this call the countdown keeps running, and onComplete still navigates and finishes
     * the activity.
     */
    fun destroy() {
        disposable?.dispose()
    }

    fun requestNextAd(activity: Activity){
        // Fetches the ad for the current location, caches it and preloads its file for the next launch
        activity.location(
            {
                    location: AMapLocation ->
                val displayApi = DisplayRepository()
                viewModelScope.launch {
                    // The location callback may arrive after the page has closed; in that case
                    // nothing is fetched.
                    if (activity.isFinishing) return@launch

                    val result = displayApi.getAd(DisplayAdBody(location.longitude.toString(), location.latitude.toString()))
                    val adBean = result?.responseBean?.data
                    // Only a real ad is cached, by the rule of StartViewModel.getAdToCache.
                    if (adBean == null || !adBean.fileUrl.isNotNullNorEmpty() || adBean.urlType <= 0) return@launch
                    SPUtils.put(activity, "cache_ad", Gson().toJson(adBean))
                    // Checked again after the suspending request, because Glide.with rejects a
                    // destroyed activity.
                    if (activity.isFinishing || activity.isDestroyed) return@launch
                    Glide.with(activity).load(adBean.fileUrl).diskCacheStrategy(DiskCacheStrategy.DATA).preload()
                }
            })
    }

}
