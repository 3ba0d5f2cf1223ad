/*
 * Parcelable jump target; ModelJumpUtils uses className as the route path and params as its
 * extras.
 */
package cn.zalvodex.arouter.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidModel(
    val className: String,
    val params: List<ExtParam>
): Parcelable
