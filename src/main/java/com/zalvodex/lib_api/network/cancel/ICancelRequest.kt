/*
 * Contract for tracking Disposables under string keys so that requests can be cancelled by key.
 */
package com.zalvodex.lib_api.network.cancel

import io.reactivex.rxjava3.disposables.Disposable

interface ICancelRequest {

    fun add(key:String,disposable: Disposable)

    fun cancel(key:String)

    fun remove(key:String)

}
