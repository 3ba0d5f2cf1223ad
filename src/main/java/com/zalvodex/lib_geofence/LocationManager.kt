/*
 * Wraps an AMap location client that is set up only once the user has agreed to the privacy
 * policy. Fixes are delivered to the supplied listener. start, stop and destroy are passed on to
 * that client. Without agreement no client exists, so those three calls do nothing and the
 * listener is called once from the constructor instead.
 */
package com.zalvodex.lib_geofence

import android.content.Context
import android.location.Location
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.SPUtils

class LocationManager(val context: Context, val listener: AMapLocationListener) {
    private  var mLocationClient : AMapLocationClient? = null

    init {
        // A missing key reads as false, so the no-client branch is taken until agreement has been
        // saved.
        val isAgreePrivacy = SPUtils.getInstance().getBoolean("isAgreePrivacy")
        //用于判断是否弹框提示用户已阅读合同
        if (isAgreePrivacy) {
            //传入true表示用户已经同意隐私政策，不弹窗；
            AMapLocationClient.updatePrivacyShow(context, true, true)
            //传入true表示用户已经同意隐私政策；
            AMapLocationClient.updatePrivacyAgree(context, true)

            // The client is created only here, after both privacy calls have been made; it stays
            // null on the other branch.
            mLocationClient = AMapLocationClient(context)
            mLocationClient!!.setLocationListener(listener)
            //初始化定位参数
            val mLocationOption = AMapLocationClientOption()
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //获取最近3s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
            mLocationOption.setOnceLocationLatest(true)
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        } else {
            // This runs synchronously during construction and hands the listener an AMapLocation
            // built from a bare Location with no fix, so the caller gets a callback even though no
            // client exists.
            listener.onLocationChanged(AMapLocation(Location("0")))
        }
    }

    fun start() {
        mLocationClient?.startLocation()
    }

    fun stop() {
        mLocationClient?.stopLocation()
    }

    fun destroy() {
        mLocationClient?.onDestroy()
    }
}
