/*
 * Two-source form of the same pattern: each emission is combined with the other source's current
 * value, or yields null when that value is null.
 */
package com.zalvodex.lib_common.utils.livedate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 两个LiveData合而为一，被观察者合并时候可以调用此函数
 */
open class CombineLatestMediatorLiveDataOfTwo<T1, T2, R>(source1: LiveData<T1>, source2: LiveData<T2>,
                                                         combiner: (T1, T2) -> R) : MediatorLiveData<R>() {

    init {
        addSource(source1) { x ->
            val y = source2.value
            value = if (y != null) combiner(x, y) else null
        }
        addSource(source2) { y ->
            val x = source1.value
            value = if (x != null) combiner(x, y) else null
        }
    }
}
