/*
 * Tests whether a fragment is in the manager's current fragment list, and the negation of that
 * test.
 */
package com.zalvodex.lib_common.box.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.isFragmentAdded(fragment: Fragment) = this.fragments.contains(fragment)

fun FragmentManager.isFragmentNotAdded(fragment: Fragment) = !this.isFragmentAdded(fragment)
