/*
 * Combines the latest values of four LiveData sources into one through a combiner. Whenever any
 * source emits, the other three current values are read. If all three are non-null, the combiner's
 * result is published; otherwise null is. The emitting value itself goes to the combiner without a
 * null check.
 */
package com.zalvodex.lib_common.utils.livedate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 四个LiveData合而为一
 */
open class CombineLatestMediatorLiveDataOfFour<T1,T2,T3,T4,R>(source1 : LiveData<T1>, source2 : LiveData<T2>, source3 : LiveData<T3>,
                                                              source4 : LiveData<T4>, combiner: (T1,T2,T3,T4) -> R) : MediatorLiveData<R>() {

    init {
        addSource(source1){ x ->
            val y = source2.value
            val z = source3.value
            val p = source4.value
            // If source1 emits while source4 has never been set, p is null, so the output becomes
            // null rather than keeping its previous value.
            value = if (y != null && z!= null && p!= null) combiner(x, y, z, p) else null
        }
        addSource(source2){ y ->
            val x = source1.value
            val z = source3.value
            val p = source4.value
            value = if (x != null && z!= null && p!= null) combiner(x, y, z, p) else null
        }
        addSource(source3){ z ->
            val x = source1.value
            val y = source2.value
            val p = source4.value
            value = if (x != null && y!= null && p!= null) combiner(x, y, z, p) else null
        }
        addSource(source4){ p ->
            val x = source1.value
            val y = source2.value
            val z = source3.value
            value = if (x != null && y!= null && z!= null) combiner(x, y, z, p) else null
        }
    }
}
