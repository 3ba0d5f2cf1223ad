/*
 * Holds a serializable customer profile and derives display text from it: a label from the gender
 * code, and a hyphen-joined region built from the optional province, city and area names. Only
 * stared can change after construction.
 */
package com.zalvodex.lib_api.moudel.comm.entity

import java.io.Serializable

data class Customer(
    val id: String,
    val nickName: String,
    val phone: String,
    val avatar: String,
    val gender: String,
    val birthday: String,
    val enableStatus: Int,
    val introduce: String,
    val status: Int,
    val forbiddenTime: String,
    val celebrity: Boolean,
    val official: Int,
    val followNums: Int,
    val fansNums: Int,
    val publishNums: Int,
    val collectNums: Int,
    val provinceCode: String?,
    val provinceName: String?,
    val cityCode: String?,
    val cityName: String?,
    val areaCode: String?,
    val areaName: String?,
    val coverImageUrl: String,
    var stared: Boolean,
    val integral: Int,
    val growth: Int
) : Serializable {

    /**
     * Maps gender code "1" or "2" to a fixed label; any other code returns an empty string.
     */
    fun getGenderName():String {
        when(gender) {
            "1" -> return "\u7537"
            "2" -> return "\u5973"
            else -> return ""
        }
    }

    fun getAdress():String? {
        // Uses only a leading run of province, city and area. For example, a province and area
        // with an empty city match no branch and return null.
        if (!provinceName.isNullOrEmpty() && !cityName.isNullOrEmpty() && !areaName.isNullOrEmpty()) {
            return provinceName + "-" + cityName + "-" + areaName
        } else if (!provinceName.isNullOrEmpty() && !cityName.isNullOrEmpty() && areaName.isNullOrEmpty()) {
            return provinceName + "-" + cityName
        } else if (!provinceName.isNullOrEmpty() && cityName.isNullOrEmpty() && areaName.isNullOrEmpty()) {
            return provinceName
        }
        return null
    }
}
