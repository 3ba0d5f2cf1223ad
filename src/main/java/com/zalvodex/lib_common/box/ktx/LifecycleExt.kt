/*
 * Runs a callback when an activity's or fragment's Lifecycle emits ON_DESTROY by adding an
 * observer to that Lifecycle. Also provides a cast helper to FragmentActivity.
 */
package com.zalvodex.lib_common.box.ktx

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 在 Activity（需为 LifecycleOwner）销毁时执行
 */
fun Activity.doOnDestroy(action: () -> Unit) {
    (this as? LifecycleOwner)?.lifecycle?.doOnDestroy(action)
}

/**
 * 在 Fragment 销毁时执行
 */
fun Fragment.doOnDestroy(action: () -> Unit) {
    // Uses the fragment's own lifecycle rather than its view lifecycle, so the action waits for
    // the fragment itself to be destroyed.
    lifecycle.doOnDestroy(action)
}

private fun Lifecycle.doOnDestroy(action: () -> Unit) {
    addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) action()
    })
}

/**
 * Returns null for a null receiver or for any activity that is not a FragmentActivity.
 */
fun Activity?.asFragmentActivity(): FragmentActivity? = this as? FragmentActivity
