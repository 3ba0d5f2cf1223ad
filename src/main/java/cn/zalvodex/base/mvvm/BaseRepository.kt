/*
 * Lets repository subclasses build Retrofit service proxies through RetrofitManager.getInstance().
 */
package cn.zalvodex.base.mvvm

import cn.zalvodex.base.network.RetrofitManager

open class BaseRepository {
    fun <T> createServiceFrom(serviceClass: Class<T>): T {
        return RetrofitManager.getInstance().createServiceFrom(serviceClass)
    }
}
