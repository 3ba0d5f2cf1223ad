/*
 * Lists fragments and looks them up by tag in a FragmentActivity's support fragment manager.
 */
package com.zalvodex.lib_common.box.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Gives an empty list when the manager is null.
 */
val FragmentActivity.fragments
    get() = supportFragmentManager?.fragments ?: emptyList<Fragment>()

fun FragmentActivity.findFragmentByTag(tag: String?) =
    supportFragmentManager.findFragmentByTag(tag)

/**
 * True only while a fragment with that tag is registered in the manager.
 */
fun FragmentActivity.hasFragment(tag: String?) = findFragmentByTag(tag) != null
