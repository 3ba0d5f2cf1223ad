/*
 * Parcelable extra for a jump. ModelJumpUtils reads only name and value, and ignores className and
 * type.
 */
package cn.zalvodex.arouter.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtParam(
    val name: String,
    val value: String,
    val className: String,
    val type: String
) : Parcelable
