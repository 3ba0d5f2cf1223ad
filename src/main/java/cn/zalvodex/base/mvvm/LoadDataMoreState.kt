/*
 * Int codes for a load-more result; SOURCE retention drops the annotation after compilation.
 */
package cn.zalvodex.base.mvvm

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class LoadDataMoreState {
    companion object {
        //加载成功
        const val LOADING_MORE_SUCCESS = 0
        //加载失败
        const val LOADING_MORE_FAIL = 1
        // 没有更多数据
        const val LOADING_MORE_END = -1
    }
}
