/*
 * A single process-wide object keeps one Disposable per key in an insertion-ordered map; cancel
 * disposes the entry and then forgets it.
 */
package com.zalvodex.lib_api.network.cancel

import io.reactivex.rxjava3.disposables.Disposable

object RxCancelRequest : ICancelRequest {

    private var cancelMap: LinkedHashMap<String, Disposable> = LinkedHashMap()

    override fun add(key: String, disposable: Disposable) {
        // Adding a key that already exists replaces the old Disposable without disposing it.
        cancelMap[key] = disposable
    }

    override fun cancel(key: String) {
        // An unknown key is ignored.
        cancelMap.get(key)?.dispose()
        remove(key)
    }

    override fun remove(key: String) {
        if (cancelMap.containsKey(key)) {
            cancelMap.remove(key)
        }
    }
}
