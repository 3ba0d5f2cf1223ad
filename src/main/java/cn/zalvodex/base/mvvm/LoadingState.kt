/*
 * Int codes for loading states: negatives mean no network or no data, zero hides the indicator,
 * and positives pick its style.
 */
package cn.zalvodex.base.mvvm

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class LoadingState {
    companion object {
        //没有网络
        const val NO_NETWORK = -2
        // 没有数据
        const val NO_DATA = -1
        //隐藏加载框
        const val HIDE_LOADING = 0
        //显示加载样式,下拉或初始化加载数据
        const val SHOW_LOADING_INIT = 1
        //显示加载样式,加载更多样式的加载样式
        const val SHOW_LOADING = 2
    }
}
