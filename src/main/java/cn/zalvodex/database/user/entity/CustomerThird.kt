/*
 * Holds one third-party account record tied to a customer, parceled between Android components.
 */
package cn.zalvodex.database.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each property is nullable, so partial records can still be built.
 */
@Parcelize
data class CustomerThird(
    val id: Int?,
    val customerId: Int?,
    val source: Int?,
    val openId: String?,
    val unionId: Int?,
    val nickName: String?,
    val createTime: String?,
    val modifyTime: String?,
    val deleted: Boolean?,
    val bindStatus: Boolean?,
): Parcelable {
    fun getThirdName(): String {
        return ""
    }
}
