/*
 * Extension functions that subscribe a Single on the IO scheduler, deliver results on the Android
 * main thread, pass each value through RxAdapter.HandleFuc and recover errors with
 * RxAdapter.HttpResponseFunc. Two variants also end the stream at a lifecycle event of an activity
 * or fragment.
 */
package com.zalvodex.lib_api.network

import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.trello.rxlifecycle4.components.support.RxFragment
import com.zalvodex.lib_api.network.adapter.RxAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The lifecycle binding is applied last, so it covers the mapped and recovered stream; it defaults
 * to DESTROY.
 */
fun <T : Any> Single<T>.bindActivity(activity: RxAppCompatActivity,event: ActivityEvent=ActivityEvent.DESTROY): Single<T>? {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(RxAdapter.HandleFuc<T>())
        .onErrorResumeNext(RxAdapter.HttpResponseFunc<T>())
        .compose(activity.bindUntilEvent(event))
}

/**
 * Defaults to DESTROY_VIEW, so the request ends with the fragment's view rather than the fragment
 * itself.
 */
fun <T : Any> Single<T>.bindFragment(fragment: RxFragment,event: FragmentEvent=FragmentEvent.DESTROY_VIEW): Single<T>? {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(RxAdapter.HandleFuc<T>())
            .onErrorResumeNext(RxAdapter.HttpResponseFunc<T>())
            .compose(fragment.bindUntilEvent(event))
}

/**
 * Same pipeline without a lifecycle binding, so nothing here stops it when a screen goes away.
 */
fun <T : Any> Single<T>.bind(): Single<T>? {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(RxAdapter.HandleFuc<T>())
            .onErrorResumeNext(RxAdapter.HttpResponseFunc<T>())
}
