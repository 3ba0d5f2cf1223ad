/*
 * Wraps one AndroidModel and, unlike the types it holds, is not Parcelable.
 */
package cn.zalvodex.arouter.utils

data class ExtModel(
    val androidModel: AndroidModel
)
